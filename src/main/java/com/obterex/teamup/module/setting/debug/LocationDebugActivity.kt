/*
 * A debug screen that shows which address the geocoder finds for a location. Tapping textLocation
 * uses the typed latitude and longitude when both fields are filled, and otherwise asks
 * LocationHelper for the device location. Both paths end in showAddress, which looks up addresses
 * through AsyncDo and fills the value rows. The lazily created LocationHelper is unregistered in
 * onDestroy.
 */
package com.obterex.teamup.module.setting.debug

import android.location.Address
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.databinding.ActivityLocationDebugBinding
import com.obterex.teamup.library.utils.AsyncDo
import com.obterex.teamup.library.utils.LocationHelper
import com.obterex.teamup.library.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/center/setting/location_debug")
class LocationDebugActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocationDebugBinding
    private val locationHelper: LocationHelper by lazy {
        LocationHelper()
    }
    private fun initView() {
        ImmersionBar.with(this).statusBarColor(
            com.obterex.teamup.library.R.color.white_color
        ).fitsSystemWindows(true).navigationBarColor(com.obterex.teamup.library.R.color.white_color).navigationBarDarkIcon(true).fullScreen(false).statusBarDarkFont(true).init()
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener {
            finish()
        }
        binding.textLocation.setOnClickListener {
            // Typed coordinates are used only when both fields are non-empty. If either does not
            // parse, for example "12.5" and "abc", the click returns with no message and starts no
            // device lookup.
            if (binding.editLat.text.toString().isNotEmpty() && binding.editLon.text.toString().isNotEmpty()) {
                // "GPS" is only the provider name stored on this hand-built Location.
                val location = Location("GPS")
                location.latitude =  binding.editLat.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                location.longitude = binding.editLon.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                showAddress(location)
            } else {
                startLocation()
            }
        }
    }

    /**
     * A null location is ignored. The address list from the first lambda is passed to the second,
     * and only its first entry is shown.
     */
    private fun showAddress(location: Location?) {
        location?.let {
            AsyncDo.call({
                locationHelper.getAddress(this, location)
            }, {
                val address: Address? = if (!it.isNullOrEmpty()) {
                    it[0]
                } else {null}
                if (address != null) {
                    binding.layoutLanLon.setValueText("${address.latitude}, ${address.longitude}")
                    binding.layoutCountryCode.setValueText( address.countryCode)
                    binding.layoutCountryName.setValueText( address.countryName)
                    binding.layoutCity.setValueText(address.adminArea)
                    binding.layoutDirect.setValueText( address.locality)
                    binding.layoutPostalCode.setValueText(address.postalCode)
                    binding.layoutAddress.setValueText(address.getAddressLine(0))

                } else {
                    // When no address is found, only the coordinates are shown and the other rows
                    // keep their earlier text.
                    binding.layoutLanLon.setValueText("${location.latitude}, ${location.longitude}")
                }
            })
        }
    }
    private fun startLocation() {
        locationHelper.getLocation(this@LocationDebugActivity, object : LocationHelper.ILocationListener{
            override fun onSuccessLocation(location: Location?) {
                showAddress(location)
            }

            // Location errors go only to ToastUtil.showToastInDebug, and the address rows are left
            // unchanged.
            override fun onErrorLocation(msg: String) {
                ToastUtil.showToastInDebug(msg)
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        // Releases LocationHelper's registration for this activity before the activity is torn
        // down.
        locationHelper.unRegisterListener(this)
        super.onDestroy()
    }


}
