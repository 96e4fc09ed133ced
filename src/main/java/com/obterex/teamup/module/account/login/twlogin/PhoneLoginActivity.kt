/*
 * Runs a phone-number login screen where the user picks a dialing code, requests an SMS code,
 * types it and logs in, or uses the Facebook, Google or Line buttons instead. Tapping send asks
 * the presenter for the captcha switch. checkVerificationSwitchResult then either sends the SMS at
 * once or opens the Tencent captcha popup, whose result comes back through onActivityResult and
 * handleCallback as a ticket and random string. When the presenter reports the SMS as sent,
 * showSmsCode stores the returned key and starts a countdown that locks the send button. The login
 * tap passes that stored key along with the full number and the typed code.
 */
package com.obterex.teamup.module.account.login.twlogin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityLoginLayoutTwBinding
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.extention.setSpanClickWithMore
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.TecentSmsBean
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.account.login.BaseLoginActivity
import com.obterex.teamup.module.account.login.LoginChannel
import com.obterex.teamup.module.account.login.RegisterEntry
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.utils.CountDownTimerUtil
import com.obterex.teamup.utils.CountryUtil
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.blankj.utilcode.util.ShadowUtils
import com.tencent.captchasdk.TCaptchaPopupActivity

// 手机登录Activity
@Route(path = "/account/phone/login")
class PhoneLoginActivity : BaseLoginActivity<ActivityLoginLayoutTwBinding>() {

    /**
     * Read once, on first use, from the "register_entry" intent extra, defaulting to
     * RegisterEntry.OTHER.code; the same value goes to every login call.
     */
    private val registerEntry by lazy {
        intent.getIntExtra(
            "register_entry",
            RegisterEntry.OTHER.code
        )
    }

    /**
     * Kept so a new countdown can cancel the running one and onDestroy can stop a pending one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Built on the first tap of the country code; hideCountryCodeChooseView is reached only from a
     * list item click, so it runs after this is set.
     */
    private lateinit var countryChoose: PopupWindow

    /**
     * Stays null until the presenter reports an SMS as sent; a login before that sends an empty
     * key.
     */
    private var keyUuid: String? = null

    override fun getLayoutBinding(): ActivityLoginLayoutTwBinding {
        return ActivityLoginLayoutTwBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun getActivity() = this

    override fun initViews() {
        binding.close.run {
            // Pushes the close button down by the status bar height so it is not drawn under it.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = ConstantsGlobal.statusBarHeight
            layoutParams = params
            setOnClickListener {
                AnalysisApi.reportFlurryEvent("tel_number_close_click")
                finish()
            }
        }

        initPhoneView()
        initVerifyCodeView()
        initLoginBtn()
        initDebugView()
        initUserAgreementView()
        initThirdLoginView()

        AnalysisApi.reportFlurryEvent("login_show")
        setStatusBar()

        // The starting dialing code comes from the region setting; the popup list can replace it
        // later.
        val countryCode = getPhoneCode()
        binding.countryCode.text = countryCode
    }

    private fun gotoBindView() {
        NavigationUtil.routerNavigation(
            "/account/phone/bind", hashMapOf(
                "third_login_type" to BindPhoneSourceType.THIRD_LOGIN
            )
        )
    }

    private fun initDebugView() {
        binding.btnDebug.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/setting/debug")
        }
    }

    private fun initThirdLoginView() {
        binding.facebook.setOnClickListener {
            mPresenter?.facebookLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("facebook_login_click")
        }

        binding.google.setOnClickListener {
            mPresenter?.googleLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("google_login_click")
        }

        binding.line.setOnClickListener {
            mPresenter?.lineLogin(registerEntry)
            AnalysisApi.reportFlurryEvent("line_login_click")
        }
    }

    private fun initPhoneView() {
        binding.countryCode.setOnClickListener {
            showCountryCodeChooseView()
        }
    }

    private fun initVerifyCodeView() {
        binding.sendVerifyCode.setOnClickListener {
            // Only checks that the field is not empty; the number's format is not checked here.
            if (checkPhoneFinished()) {
                AnalysisApi.reportFlurryEvent("tel_accept_code_click")
                mPresenter?.checkVerificationSwitch()
            }
        }
    }

    private fun initLoginBtn() {
        binding.login.setOnClickListener {
            if (checkPhoneFinished() && checkVerifyCodeFinished()) {
                // The dialing code and number are joined with no separator, so "886" and
                // "912345678" become "886912345678".
                mPresenter?.login(
                    keyUuid ?: "",
                    "" + binding.countryCode.text + binding.phoneNum.text,
                    binding.codeNum.text.toString(),
                    registerEntry
                )
            }
            // Reported on every tap, even when a field check fails and no login is sent.
            AnalysisApi.reportFlurryEvent("phone_login_click")
        }
    }

    private fun initUserAgreementView() {
        binding.userAgreement.setSpanClickWithMore(
            getString(R.string.user_service),
            listOf(
                SpanBean(
                    getString(R.string.user_agreement_privacy_policy),
                    {
                        NavigationUtil.routerNavigation(
                            "/web/view",
                            hashMapOf(
                                "url" to ConstantsNet.term_privacy_service,
                                "title_use" to true,
                                "title" to getString(
                                    R.string.service_agreement_privacy_terms
                                )
                            )
                        )
                    },
                    resources.getColor(R.color.color_FA006E)
                )
            ),
            true
        )
    }

    private fun checkPhoneFinished(): Boolean {
        if (binding.phoneNum.text.isNotEmpty()) {
            return true
        }
        ToastUtil.showToast(getString(R.string.please_type_in_phone_num))
        return false
    }

    private fun checkVerifyCodeFinished(): Boolean {
        if (binding.codeNum.text.isNotEmpty()) {
            return true
        }
        ToastUtil.showToast(getString(R.string.please_input_verify_code))
        return false
    }

    /**
     * Called after the SMS is sent; the key must be kept for the later login call.
     */
    override fun showSmsCode(keyUuid: String) {
        this.keyUuid = keyUuid
        startCountDownTimer()
    }

    /**
     * A true flag sends the user to the captcha. The button is re-enabled either way, so the user
     * can retry.
     */
    override fun showSmsCodeFail(checkSmsCodeStatus: Boolean) {
        if (checkSmsCodeStatus) {
            // 这里触发滑块验证码
            checkSmsCodeStatus()
        }
        setSendCodeEnable(true)
    }

    /**
     * New accounts go to game picking and others go to the home tab as a single task; the screen
     * closes in both cases.
     */
    override fun showImSign(isNewRegistration: Boolean) {
        if (isNewRegistration) {
            SelectLikeGameActivity.launch()
        } else {
            NavigationUtil.routerNavigationAsSingleTask(
                "/home/main",
                hashMapOf("switch_tab" to SwitchTab("home"))
            )
        }

        finish()
    }

    /**
     * New registrations are sent to phone binding and skip the base handling; only existing
     * accounts run super and report the event.
     */
    override fun loginStatusSuccess(isNewRegistration: Boolean, channel: LoginChannel) {
        if (isNewRegistration) {
            gotoBindView()
        } else {
            super.loginStatusSuccess(isNewRegistration, channel)
            AnalysisApi.reportFlurryEvent("tel_registe_success")
        }
    }

    /**
     * Each row of country_list_en is a region and code joined by "_", with anything after the
     * first ":" ignored. For example, the row "AB_123:x" gives ["AB","123"] and returns "123" when
     * the region equals "ab", ignoring case. If no row matches, "886" is returned.
     */
    private fun getPhoneCode(): String {
        var countryCode = getCountryCode()
        val array: Array<String> = resources?.getStringArray(R.array.country_list_en)!!
        for (i in array.indices) {
            val rowArr: Array<String> = if (array[i].contains(":")) {
                val row: String = array[i]
                // Splits on ":" and keeps only the part before the first colon; dropLastWhile
                // removes empty trailing pieces.
                val rowColonArr = row.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                rowColonArr[0].split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                val row = array[i]
                row.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
            if (countryCode.equals(rowArr[0], ignoreCase = true)) {
                return rowArr[1]
            }
        }
        return "886"
    }

    private fun getCountryCode(): String {
        return ConstantsGlobal.region
    }

    /**
     * A true close means the captcha is off, so the SMS is sent with no ticket or random string.
     * Otherwise the loading view is hidden and the captcha opens.
     */
    override fun checkVerificationSwitchResult(close: Boolean) {
        if (close) {
            mPresenter?.sendSmsCode("" + binding.countryCode.text + binding.phoneNum.text, null, null)
        } else {
            hideLoading()
            checkSmsCodeStatus()
        }
    }

    /**
     * 开启验证码
     */
    private fun checkSmsCodeStatus() {
        // Request code 1 is the value onActivityResult checks to spot the captcha result.
        val captchaIntent =
            Intent(this@PhoneLoginActivity,
                TCaptchaPopupActivity::class.java)
        captchaIntent.putExtra("appid", "YOUR_CAPTCHA_APP_ID")
        startActivityForResult(captchaIntent, 1)
    }

    override fun onBackPressed() {
        AnalysisApi.reportFlurryEvent("tel_number_close_click")
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful captcha result with data is parsed. A parse error is printed and
        // dropped, so no SMS is sent in that case.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val jsonBean = data.getStringExtra("retJson")
                val tecentSmsBean = GsonUtil.json2bean(jsonBean, TecentSmsBean::class.java)
                handleCallback(tecentSmsBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every result, whatever its request code, is also passed to the presenter.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleCallback(ret: TecentSmsBean) {
        try {
            // Only a ret of 0 sends the SMS; any other value leaves the send button as it was.
            if (ret.ret == 0) {
                mPresenter?.sendSmsCode("" + binding.countryCode.text + binding.phoneNum.text, ret.ticket, ret.randstr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they do not update views after the screen is gone.
        countDownTimer?.cancel()
    }

    /** 设置发送验证码是否可点击*/
    private fun setSendCodeEnable(enable: Boolean) {
        // Turning off isClickable blocks taps; the border and text color change to match the
        // state.
        binding.sendVerifyCode.isClickable = enable
        if (enable) {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_red_stroke_bg)
            binding.sendVerifyCode.setTextColor(resources.getColor(R.color.color_FA006E))
        } else {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_grey_strock_bg)
            binding.sendVerifyCode.setTextColor(resources.getColor(R.color.color_CCCCCC))
        }
    }

    private fun startCountDownTimer() {
        // The button is locked before the timer starts and unlocked only in the finished callback.
        setSendCodeEnable(false)
        countDownTimer?.cancel()
        // onTick turns milliseconds into whole seconds by integer division, so 12500 ms shows 12.
        countDownTimer = CountDownTimerUtil.startTimer(
            futureTime = 30,
            finished = {
                changeSendCodeStatus(false)
                setSendCodeEnable(true)
            },
            onTick = { millisUntilFinished ->
                changeSendCodeStatus(true, millisUntilFinished / 1000)
            }
        )
    }

    /**
     * time is used only while counting; otherwise the plain resend text is shown.
     */
    private fun changeSendCodeStatus(counting: Boolean, time: Long = 0) {
        binding.sendVerifyCode.text = if (counting) {
            getString(R.string.resend_code_with_time, time)
        } else {
            getString(R.string.resend_code)
        }
    }

    private fun initList(content: View) {
        val countryList = content.findViewById<RecyclerView>(R.id.countryList)
        // Tapping a row writes its code to the code field, moves the highlight to that row,
        // redraws the whole list and closes the popup.
        val countryAdapter = CountryAdapter().apply {
            setNewData(CountryUtil.getCountries(this@PhoneLoginActivity))
            setOnItemClickListener { _, _, position ->
                binding.countryCode.text = getItem(position)!!.code.toString()
                selectPosition = position
                notifyDataSetChanged()
                hideCountryCodeChooseView()
            }
        }
        countryList.initRecyclerView(countryAdapter, 0, 0, 20f)
        // Adds a faint shadow around the country list.
        ShadowUtils.apply(countryList, ShadowUtils.Config().setShadowRadius(0.01f).setShadowColor(Color.parseColor("#14000000")))
    }

    private fun showCountryCodeChooseView() {
        // The popup and its list are built once and reused; a touch outside the popup closes it.
        if (!::countryChoose.isInitialized) {
            countryChoose = PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val content = layoutInflater.inflate(R.layout.popupwindow_country_code_layout, null)
            initList(content)
            countryChoose.contentView = content
            countryChoose.isOutsideTouchable = true
        }
        // Skips showing when the popup is already open, so it is not shown twice.
        if (!countryChoose.isShowing) {
            countryChoose.showAsDropDown(binding.countryCode)
        }
    }

    /**
     * 隐藏选择区号的catalog
     */
    private fun hideCountryCodeChooseView() {
        if (countryChoose.isShowing) {
            countryChoose.dismiss()
        }
    }

    /**
     * Highlights only the row at selectPosition. It starts at 0, so the first row is highlighted
     * before any pick, even when the starting code came from another row.
     */
    inner class CountryAdapter :
        BaseQuickAdapter<CountryUtil.Country, BaseViewHolder>(R.layout.popupwindow_adapter_country_item_layout) {
        var selectPosition = 0

        override fun convert(helper: BaseViewHolder?, item: CountryUtil.Country?) {
            helper?.getView<TextView>(R.id.countryName)?.text = item?.text
            helper?.getView<TextView>(R.id.countryCode)?.text = item?.code.toString()
            if (helper?.position == selectPosition) {
                helper?.itemView?.setBackgroundColor(
                    resources.getColor(
                        R.color.color_F6F6F6
                    )
                )
            } else {
                // The background is cleared on other rows so a reused row view does not keep an
                // old highlight.
                helper?.itemView?.background = null
            }
        }
    }
}
