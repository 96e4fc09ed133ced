/*
 * Lets the user pick a residence city, either by tapping an entry in a two-page city list or by
 * taking a GPS fix and geocoding it. initViews configures the title bar for the requested page
 * style, links the tab indicator to the pager, may start locating at once, loads the city list and
 * looks up any default location passed in. A GPS fix goes to getAddress, then to
 * viewModel.queryLocationId, and returns through locationIdLiveData to onItemSelected, the same
 * place list taps end up. The page closes in one of three ways: setResultData hands the chosen
 * CityBean back to the caller, or saveResidence leads to resultLiveData, or the jump button calls
 * openMain directly.
 */
package com.obterex.teamup.module.usercenter.lbs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityResidenceSelectBinding
import com.obterex.teamup.extention.addClickAlphaFeedback
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.R as LibR
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.AsyncDo
import com.obterex.teamup.library.utils.LocationHelper
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.usercenter.lbs.adapter.CityPageAdapter
import com.obterex.teamup.module.usercenter.lbs.model.CityBean
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * This route string is repeated literally in launch and launchWithResult, so all three must change
 * together.
 */
@Route(path = "/user/residence")
class ResidenceSelectActivity : BaseInjectActivity<IEmptyPresenter, ActivityResidenceSelectBinding>() {
    private val locationHelper by lazy { LocationHelper() }

    /**
     * Holds the last geocoded Address; the locationIdLiveData observer copies its coordinates onto
     * whatever bean comes back.
     */
    private var address: Address? = null
    private val viewModel: LBSViewModel by lazy {
        ViewModelProviders.of(this)[LBSViewModel::class.java]
    }
    private val tabNavigator by lazy {
        // A tab click sets the pager page to the same index, so tab order and page order must
        // match.
        ResidenceTabNavigator(this) {
            binding.viewPager.currentItem = it
        }
    }
    private val pageAdapter by lazy {
        // A list tap clears address so that a later locationIdLiveData result does not receive
        // stale GPS coordinates.
        CityPageAdapter(this) {
            address = null
            onItemSelected(it)
        }
    }
    /**
     * One of "un_targeted", "positioning", "targeted" or "error"; changeLocationBtnStyle ignores
     * any other value.
     */
    private var locationStatus = "un_targeted"

    private val pageStyle by lazy { intent.getStringExtra(INTENT_PAGE_STYLE) }

    /**
     * Repaints the icon, text colour, label, GPS tip and spinner to match locationStatus; only
     * "positioning" starts the rotation, and every other state clears it.
     */
    private fun changeLocationBtnStyle() {
        when (locationStatus) {
            "error" -> {
                binding.imgLocation.setImageResource(R.mipmap.icon_location)
                binding.textLocation.setTextColor(RR.getColor(LibR.color.color_222C43))
                binding.textLocation.text = getString(R.string.location_null)
                binding.textGpsTip.showOrHide(true)
                binding.imgLocation.clearAnimation()
            }
            "positioning" -> {
                binding.imgLocation.setImageResource(R.mipmap.icon_gray_loading)
                binding.textLocation.setTextColor(RR.getColor(LibR.color.color_8C94AA))
                binding.textLocation.text = getString(R.string.gps_positioning)
                binding.textGpsTip.showOrHide(false)
                binding.imgLocation.startAnimation(AnimationUtil.strRotation())
            }
            "targeted" -> {
                binding.imgLocation.setImageResource(R.mipmap.icon_location)
                binding.textLocation.setTextColor(RR.getColor(LibR.color.color_222C43))
                // The label is left blank here because onItemSelected writes the city name right
                // after this call.
                binding.textLocation.text = ""
                binding.textGpsTip.showOrHide(true)
                binding.imgLocation.clearAnimation()
            }
            "un_targeted" -> {
                binding.imgLocation.setImageResource(R.mipmap.icon_gps_blue)
                binding.textLocation.setTextColor(RR.getColor(R.color.color_007AFF))
                binding.textLocation.text = getString(R.string.use_current_location)
                binding.textGpsTip.showOrHide(false)
                binding.imgLocation.clearAnimation()
            }
        }
    }

    /**
     * AsyncDo.call passes the geocoder's result list to the callback; a null or empty list ends in
     * the "error" state.
     */
    private fun getAddress(loc: Location) {
        AsyncDo.call({ locationHelper.getAddress(this, loc) }, {
            if (it == null || it.isEmpty()) {
                locationStatus = "error"
                changeLocationBtnStyle()
            } else {
                // Only the first geocoder candidate is used; the city id is then resolved from a
                // string built from that address.
                address = it[0]
                viewModel.queryLocationId(getLocationStr(address), null)
            }
        })
    }

    private fun getLocation() {
        // Stops a second tap from starting a parallel request while one is still in progress.
        if (locationStatus == "positioning") return
        locationStatus = "positioning"
        changeLocationBtnStyle()
        locationHelper.getLocation(this, object : LocationHelper.ILocationListener {
            // A location failure resets to "un_targeted", not "error"; "error" comes only from a
            // failed geocode.
            override fun onErrorLocation(msg: String) {
                locationStatus = "un_targeted"
                changeLocationBtnStyle()
                ToastUtil.showToast(getString(R.string.location_null))
            }

            override fun onSuccessLocation(loc: Location?) {
                if (loc != null) getAddress(loc) else {
                    ToastUtil.showToast(getString(R.string.location_null))
                    locationStatus = "un_targeted"
                    changeLocationBtnStyle()
                }
            }
        })
    }

    private fun updateCityPages(data: LBSViewModel.CityListData) {
        // Page 0 is the default list and page 1 the common list.
        pageAdapter.update(mutableListOf<List<CityBean>>(data.defaultList, data.commonList))
    }

    private fun initGPSBtn() {
        binding.btnLocation.addClickAlphaFeedback(0.3f)
        binding.btnLocation.setOnClickListener { getLocation() }
        binding.textGpsTip.setOnClickListener { getLocation() }
        // Locating starts on its own only when coarse-location permission is already granted and
        // the style is not "normal_btn"; otherwise it waits for a tap.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && pageStyle != "normal_btn"
        ) {
            getLocation()
        }
    }

    /**
     * Styles work out as follows: "normal_btn" shows the title, black back arrow and divider and
     * hides the next button; "close_btn" shows a close icon and a "sure" button; "jump_btn" hides
     * the back icon and shows the jump link.
     */
    private fun initTitleView() {
        binding.imgBack.showOrHide(pageStyle != "jump_btn")
        binding.imgBack.setImageResource(
            if (pageStyle == "normal_btn")
                R.mipmap.icon_titlebar_back_black else R.mipmap.login_close
        )
        binding.imgBack.setOnClickListener { setResultData() }
        binding.textTitle.showOrHide(pageStyle == "normal_btn")
        binding.textJump.showOrHide(pageStyle == "jump_btn")
        binding.textSubTitle.showOrHide(pageStyle != "normal_btn")
        binding.textLocationTip.showOrHide(pageStyle != "normal_btn")
        binding.btnNext.showOrHide(pageStyle != "normal_btn")
        binding.btnNext.text = RR.getString(if (pageStyle == "close_btn")
            LibR.string.sure else R.string.prepared_join_nicee)
        // With no city selected, the "jump_btn" branch does nothing; "close_btn" still finishes,
        // with no result attached.
        binding.btnNext.setOnClickListener {
            if (pageStyle == "close_btn") {
                setResultData()
            } else if(pageStyle == "jump_btn") {
                selectedCityBean?.apply {
                    viewModel.saveResidence(nameTc, id!!, longitude, latitude)
                }
            }
        }
        binding.textJump.setOnClickListener { openMain() }
        binding.viewLine.showOrHide(pageStyle == "normal_btn")
    }

    private var selectedCityBean: CityBean? = null
    /**
     * cityBean can be null when createBean returns null; the next button is still enabled and the
     * label ends up empty.
     */
    private fun onItemSelected(cityBean: CityBean?) {
        selectedCityBean = cityBean
        binding.btnNext.isEnabled = true
        locationStatus = "targeted"
        changeLocationBtnStyle()
        binding.textLocation.text = selectedCityBean?.nameTc
    }

    private fun openMain() {
        NavigationUtil.routerNavigationAsSingleTask(
            "/home/main")
        finish()
    }

    private fun setResultData() {
        // Without a selection no result is set, so the caller receives the activity's default
        // result.
        if (selectedCityBean != null ) {
            val intent = Intent()
            intent.putExtra("cityBean", selectedCityBean)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun initData() {
        viewModel.cityLiveData.observe(this) { updateCityPages(it) }
        // Only a true value navigates; false or null leaves the user on this page.
        viewModel.resultLiveData.observe(this) { if (it == true) openMain() }
        viewModel.locationIdLiveData.observe(this) {
            // If the lookup returns null, a bean is built from the geocoded address. Whenever
            // address is set, its coordinates then replace the bean's own; for example, a latitude
            // of 22.3 is stored as "22.3".
            val bean = it ?: CityBean.createBean(address)
            address?.let { geocodedAddress -> bean?.latitude = geocodedAddress.latitude.toString() }
            address?.let { geocodedAddress -> bean?.longitude = geocodedAddress.longitude.toString() }
            onItemSelected(bean)
        }
    }

    override fun initViews() {
        setStatusBar(LibR.color.white_color, false,
            false, true)
        initTitleView()
        binding.tabIndicator.navigator = tabNavigator
        binding.viewPager.adapter = pageAdapter
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
        initGPSBtn()
        viewModel.getCityList()
        // launch passes "" for a missing default, so nothing is queried in that case; a value
        // equal to R.string.mars is skipped too.
        intent.getStringExtra(INTENT_DEFAULT_LOCATION)?.let { if (it.isNotEmpty() && it != RR.getString(R.string.mars)) viewModel.queryLocationId(it, null) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is intercepted only in "normal_btn", where it returns the selection the same way
        // the back icon does.
        if (keyCode == KeyEvent.KEYCODE_BACK && pageStyle == "normal_btn") {
            setResultData()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutBinding(): ActivityResidenceSelectBinding {
        return ActivityResidenceSelectBinding.inflate(layoutInflater)
    }

    companion object {
        private const val INTENT_PAGE_STYLE = "intent_page_style"
        private const val INTENT_DEFAULT_LOCATION = "intent_default_location"

        /**
         * Opens the page without waiting for a result; pageStyle should be one of the three style
         * strings.
         */
        fun launch(
            pageStyle: String,
            defaultLocation: String? = null
        ) {
            NavigationUtil.routerNavigation(
                "/user/residence",
                hashMapOf(INTENT_PAGE_STYLE to pageStyle, INTENT_DEFAULT_LOCATION to (defaultLocation ?: ""))
            )
        }

        /**
         * The caller reads the "cityBean" extra when it receives RESULT_OK for requestCode.
         */
        fun launchWithResult(activity: Activity, pageStyle: String, requestCode: Int, defaultLocation: String? = null) {
            NavigationUtil.routerNavigationWithResult(activity,
                "/user/residence",
                requestCode,
                hashMapOf(INTENT_PAGE_STYLE to pageStyle, INTENT_DEFAULT_LOCATION to (defaultLocation ?: "")))
        }
    }
}
