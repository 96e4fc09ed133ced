/*
 * Runs the phone-binding screen, which sends a phone number and an SMS code to the presenter and
 * then routes the user on according to the source type passed in the intent. Sending a code goes
 * from the send button to a captcha activity, then through onActivityResult and handleCallback to
 * the presenter. The presenter answers through showSmsCode or showSmsCodeFail. The bind button
 * sends the phone, the code and the stored keyUuid, and loginStatusSuccess then picks the exit
 * path. The country code chosen in a lazily built popup list is put in front of the typed number
 * in each request.
 */
package com.obterex.teamup.module.account.bind

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.event.BindPhoneEvent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.constants.event.WebViewJsEvent
import com.obterex.teamup.databinding.ActivityBindPhoneLayoutBinding
import com.obterex.teamup.extention.setSpanClick
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.TecentSmsBean
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.utils.CountDownTimerUtil
import com.obterex.teamup.utils.CountryUtil
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.blankj.utilcode.util.ShadowUtils
import com.obterex.teamup.widget.TitleBarView
import com.tencent.captchasdk.TCaptchaPopupActivity

@Route(path = "/account/phone/bind")
class BindPhoneActivity : BaseInjectActivity<IBindPhonePresenter, ActivityBindPhoneLayoutBinding>(),
    IBindPhoneView {

    /**
     * Built on the first tap of the country code, then reused for every later tap.
     */
    private lateinit var countryChoose: PopupWindow
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by showSmsCode once a code has been sent; until then the bind request gets an empty
     * string.
     */
    private var keyUuid: String? = null
    /**
     * Every init step and exit path branches on this, so it must be read from the intent before
     * any of them run.
     */
    private var sourceType: BindPhoneSourceType = BindPhoneSourceType.THIRD_LOGIN

    /**
     * Exit path chosen by source type. THIRD_LOGIN posts a login event and asks for the IM sign,
     * and showImSign later finishes the screen. WEB hands the full number back to the JS callback
     * and closes. Any other type posts a bind success event and brings the home route to the front
     * as a single task.
     */
    override fun loginStatusSuccess() {
        when (sourceType) {
            BindPhoneSourceType.THIRD_LOGIN -> {
                FunEventBus.loginStatusChange().post(LoginStatusEvent("login"))
                mPresenter?.getImSign()
            }
            BindPhoneSourceType.WEB -> {
                val phone = binding.countryCode.text.toString() + binding.phoneNum.text.toString()
                FunEventBus.callJsCallBackMethod()
                    .post(WebViewJsEvent(success = "{\"phoneNumber\": $phone}"))

                finish()
            }
            else -> {
                FunEventBus.bindPhone().post(BindPhoneEvent(true))
                NavigationUtil.routerNavigationAsSingleTask("/home/main")
                finish()
            }
        }
    }

    override fun getLayoutBinding(): ActivityBindPhoneLayoutBinding =
        ActivityBindPhoneLayoutBinding.inflate(layoutInflater)

    override fun initViews() {
        // Read first because the init calls below it depend on sourceType.
        sourceType = intent.getSerializableExtra("third_login_type") as BindPhoneSourceType
        initTitle()
        initContact()
        initCountryChooseView()
        initVerifyCodeView()
        initLoginBtn()
        initTipView()
        initEditView()
    }

    private fun initTitle() {
        // For THIRD_LOGIN this variable is reused below as the text of the right-hand cancel
        // action.
        var tvTitleName: String =
            if (sourceType == BindPhoneSourceType.THIRD_LOGIN)
                getString(R.string.third_login)
            else getString(R.string.bind_phone_title)

        val titleBar = TitleBarView(this)
        titleBar.setTitleName(tvTitleName)
        titleBar.setTitleLeftJustImg()
        titleBar.setOnLeftClickedListener {
            finish()
        }
        titleBar.setBackgroud(resources.getColor(R.color.white))
        // A third-party login can't go back. Cancelling still counts as success, so the user goes
        // on without a bound phone.
        if (sourceType == BindPhoneSourceType.THIRD_LOGIN) {
            titleBar.setTitleLeftHidden()
            tvTitleName = getString(R.string.cancel)
            titleBar.setTitleRightJustText(tvTitleName).setOnRightClickedListener {
                reportCloseEvent()
                loginStatusSuccess()
            }
        }
    }

    private fun initContact() {
        with(binding) {
            // The contact-us link shows for every source type except THIRD_LOGIN.
            contactUs.showOrHide(!(sourceType == BindPhoneSourceType.THIRD_LOGIN))
            contactUs.setSpanClick(
                textContent = getString(R.string.contact_with_us),
                subString = getString(R.string.contact_us),
                spanColor = resources.getColor(R.color.color_FA006E), bold = false,
                withUnderLine = false
            ) {
                NavigationUtil.jumpToCustomerServiceAssistant()
            }
        }
    }

    private fun initCountryChooseView() {
        binding.countryCode.setOnClickListener {
            showCountryCodeChooseView()
        }
    }

    private fun initVerifyCodeView() {
        binding.sendVerifyCode.setOnClickListener {
            if (checkPhoneFinished()) {
                AnalysisApi.reportFlurryEvent("tel_accept_code_click")
                checkSmsCodeStatus()
            }
        }
    }

    private fun initEditView() {
        // The button starts disabled and half-hidden; the watcher below enables it once the number
        // field has text.
        binding.bind.isEnabled = false
        binding.bind.alpha = 0.25f
        binding.phoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so a number typed only as spaces keeps the button disabled,
                // while checkPhoneFinished checks the untrimmed text.
                val inputPhone = s?.trim()
                val isPhoneEmpty = inputPhone.isNullOrEmpty()
                binding.bind.isEnabled = !isPhoneEmpty
                binding.bind.alpha = if (isPhoneEmpty) 0.25f else 1f
            }
        })
    }

    private fun checkVerifyCodeFinished(): Boolean = if (binding.codeNum.text.isNotEmpty()) {
        true
    } else {
        ToastUtil.showToast(getString(R.string.please_input_verify_code))
        false
    }

    /**
     * Shows a toast and returns false on empty input, so callers can chain it before any network
     * call.
     */
    private fun checkPhoneFinished(): Boolean = if (binding.phoneNum.text.isNotEmpty()) {
        true
    } else {
        ToastUtil.showToast(getString(R.string.please_type_in_phone_num))
        false
    }

    /**
     * Only a captcha ret of 0 goes on to request the SMS code; any other ret sends nothing. The
     * number is the country code text followed by the typed digits, so code 44 and 7700900000 give
     * 447700900000.
     */
    private fun handleCallback(bean: TecentSmsBean) {
        try {
            if (bean.ret == 0) {
                mPresenter?.sendSmsCode(
                    binding.countryCode.text.toString() + binding.phoneNum.text.toString(),
                    bean.ticket,
                    bean.randstr
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLoginBtn() {
        binding.bind.setOnClickListener {
            if (checkPhoneFinished() && checkVerifyCodeFinished())
                // keyUuid comes from the last showSmsCode call, so binding before a code was sent
                // sends an empty key.
                mPresenter?.phoneBind(
                    binding.countryCode.text.toString() + binding.phoneNum.text.toString(),
                    binding.codeNum.text.toString(),
                    keyUuid ?: ""
                )
        }
    }

    private fun hideCountryCodeChooseView() {
        // Only reached from a list item click, and the list exists only after the popup is built,
        // so countryChoose is always initialized here.
        if (countryChoose.isShowing) {
            countryChoose.dismiss()
        }
    }

    private fun initTipView() {
        // ACCOUNT shows the quickLogin prompt and hides loginTip; every other type does the
        // reverse.
        if (sourceType == BindPhoneSourceType.ACCOUNT) {
            binding.loginTip.text = ""
            binding.quickLogin.text = getString(R.string.input_phone)
        } else {
            binding.loginTip.text = getString(R.string.bind_phone_tips)
            binding.quickLogin.text = ""
        }

        binding.loginTip.showOrHide(sourceType != BindPhoneSourceType.ACCOUNT)
        binding.quickLogin.showOrHide(sourceType == BindPhoneSourceType.ACCOUNT)
    }

    private fun showCountryCodeChooseView() {
        // Builds the popup once. Outside touches are enabled so a tap beside the list dismisses
        // it.
        if (!::countryChoose.isInitialized) {
            //初始化PopupWindow
            countryChoose = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //利用layoutInflater获得View
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.popupwindow_country_code_layout, null)
            initList(view)

            //设置PopupWindow的View
            countryChoose.contentView = view
            //设置非PopupWindow区域可触摸
            countryChoose.isOutsideTouchable = true
        }
        if (!countryChoose.isShowing) {
            countryChoose.showAsDropDown(binding.countryCode)
        }
    }

    private fun initList(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.countryList)
        val countryAdapter = CountryAdapter()
        countryAdapter.setNewData(CountryUtil.getCountries(this))
        // Writes the chosen code into the field and moves the highlight. A full refresh is needed
        // so the old row loses its highlight.
        countryAdapter.setOnItemClickListener { adapter, _, position ->
            binding.countryCode.text = (adapter.getItem(position) as CountryUtil.Country).code.toString()
            (adapter as CountryAdapter).selectPosition = position
            adapter.notifyDataSetChanged()
            hideCountryCodeChooseView()
        }

        recyclerView.initRecyclerView(
            countryAdapter, padding = 20f
        )
        recyclerView.apply {
            ShadowUtils.apply(
                recyclerView,
                ShadowUtils.Config()
                    .setShadowRadius(0.01f)
                    .setShadowColor(Color.parseColor("#14000000"))
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back during a third-party login acts like the cancel action and is consumed, so the
        // screen never just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && sourceType == BindPhoneSourceType.THIRD_LOGIN) {
            reportCloseEvent()
            loginStatusSuccess()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun reportCloseEvent() {
        AnalysisApi.reportFlurryEvent("tel_number_close_click")
    }

    private fun checkSmsCodeStatus() {
        // Request code 1 links this launch to the branch in onActivityResult.
        val i = Intent(this, TCaptchaPopupActivity::class.java)
        i.putExtra("appid", "YOUR_TCAPTCHA_APP_ID")
        startActivityForResult(i, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // A cancelled captcha sends nothing.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        // The captcha result comes back as JSON in retJson. A parse failure is
                        // caught and logged, so a bad payload sends no code.
                        val retJson: String? = data.getStringExtra("retJson")
                        if (retJson != null) {
                            handleCallback(GsonUtil.json2bean(retJson, TecentSmsBean::class.java))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The previous timer is cancelled first so two timers never write the label at once. The
     * button stays unclickable until the finish callback enables it again.
     */
    private fun startCountDownTimer() {
        setSendCodeEnable(false)
        countDownTimer?.cancel()
        countDownTimer = CountDownTimerUtil.startTimer(
            30L,
            {
                changeSendCodeStatus(false)
                setSendCodeEnable(true)
            },
            {
                // Integer division turns the tick value into whole seconds, so 12500 shows as 12.
                changeSendCodeStatus(true, it / 1000)
            }
        )
    }

    private fun setSendCodeEnable(enable: Boolean) {
        // Only clickability is toggled; the colors show the state, grey while counting down and
        // red when a resend is allowed.
        binding.sendVerifyCode.isClickable = enable
        if (enable) {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_red_stroke_bg)
            binding.sendVerifyCode.setTextColor(resources.getColor(R.color.color_FA006E))
        } else {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_grey_strock_bg)
            binding.sendVerifyCode.setTextColor(resources.getColor(R.color.color_CCCCCC))
        }
    }

    private fun changeSendCodeStatus(isCountDown: Boolean, time: Long = 0) {
        binding.sendVerifyCode.text =
            if (isCountDown) getString(R.string.resend_code_with_time, time) else getString(
                R.string.resend_code
            )
    }

    /**
     * Called by the presenter once the code is sent. It stores the key the bind request needs and
     * starts the resend countdown.
     */
    override fun showSmsCode(keyUuid: String) {
        this.keyUuid = keyUuid
        startCountDownTimer()
    }

    /**
     * Enables the button again right away so the user can retry without waiting.
     */
    override fun showSmsCodeFail() {
        setSendCodeEnable(true)
    }

    override fun showImSign() {
        SelectLikeGameActivity.launch()
        finish()
    }

    inner class CountryAdapter :
        BaseQuickAdapter<CountryUtil.Country, BaseViewHolder>(R.layout.popupwindow_adapter_country_item_layout) {

        /**
         * Starts at 0, so the first country is highlighted until the user picks one.
         */
        var selectPosition: Int = 0

        override fun convert(helper: BaseViewHolder?, item: CountryUtil.Country?) {
            helper?.getView<TextView>(R.id.countryName)?.text = item?.text
            helper?.getView<TextView>(R.id.countryCode)?.text = item?.code.toString()
            // Recycled rows can carry an old highlight, so non-selected rows have their background
            // cleared.
            if (helper?.position == selectPosition) {
                helper?.itemView?.setBackgroundColor(resources.getColor(R.color.color_F6F6F6))
            } else helper?.itemView?.let {
                it.background = null
            }
        }
    }

    override fun initData() {
        //Noop
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks don't write to views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
