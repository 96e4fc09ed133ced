/*
 * Runs phone-number login. The send-code button checks the number and opens the captcha activity.
 * onActivityResult parses its result and, when ret is 0, calls the presenter's sendSmsCode. The
 * presenter answers through the view callbacks: onSmsCodeSent stores keyUuid and starts the resend
 * countdown, onLoginSuccess posts a login event and requests the IM signature, and
 * onImSignComplete routes to the home screen and closes this one. Both requests send the
 * countryCode label text followed by the typed digits, so the country picked in the lazily built
 * popup shapes both.
 */
package com.obterex.teamup.module.account.twlogin

import android.content.Intent
import androidx.viewbinding.ViewBinding
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.utils.ViewUtils
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.utils.CountDownTimerUtil
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.library.utils.getLocal
import com.obterex.teamup.utils.NavigationUtil
import com.blankj.utilcode.util.ShadowUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.enumerate.Local
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.module.account.bean.TecentSmsBean
import com.obterex.teamup.utils.CountryUtil
import com.tencent.captchasdk.TCaptchaPopupActivity
import org.greenrobot.eventbus.EventBus

/**
 * Path under which NavigationUtil resolves this screen.
 */
@Route(path = "/account/phone/login")

class PhoneLoginActivity : BaseInjectActivity<IPhoneLoginPresenter, ViewBinding>(), IPhoneLoginView {

    /**
     * Holds the running resend countdown, so a new countdown can cancel the old one and onDestroy
     * can stop it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set by onSmsCodeSent and passed with login. It stays null until a code has been sent, and
     * then an empty string is sent.
     */
    private var keyUuid: String? = null
    /**
     * Built on the first showCountryPopup call and reused after that. dismissCountryPopup assumes
     * it already exists, which holds because only rows inside it call that method.
     */
    private lateinit var countryChoose: PopupWindow

    /**
     * Only wires click handlers, so no request reaches the presenter until the user taps
     * something.
     */
    override fun initViews() {
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        bindCountryButton()
        bindSendCodeButton()
        bindLoginButton()
        bindDebugButton()
        setupAgreementText()
    }

    // The captcha result carries the ticket needed to request the SMS code
    private fun sendSmsWithTicket(tecentSmsBean: TecentSmsBean) {
        try {
            // Any other ret value ends here with no request and no message, and the send button
            // stays as it was.
            if (tecentSmsBean.ret == 0) {
                // Example: country label 886 and typed 912345678 are sent as 886912345678,
                // together with the ticket and randstr from the captcha result.
                mPresenter?.sendSmsCode(findViewById<TextView>(R.id.countryCode).text.toString() + findViewById<EditText>(R.id.phoneNum).text.toString(), tecentSmsBean.ticket, tecentSmsBean.randstr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSmsCodeSent(keyUuid: String) {
        this.keyUuid = keyUuid
        // The button is disabled only once the server accepts the request. onSmsCodeSendFailed
        // re-enables it instead.
        startCountDownTimer()

    }


    /**
     * Disables the button first, then cancels any earlier timer so two timers never write to the
     * same label.
     */
    private fun startCountDownTimer() {
       setSendButtonState(false)
        countdownTimer?.cancel()
        // The finish callback restores the plain resend text and makes the button clickable again.
        countdownTimer = CountDownTimerUtil.startTimer(30L, {
                setCountdownText(false)
                setSendButtonState(true)
            }) {
                // The tick value is divided by 1000, so a tick of 12000 shows 12 in the resend
                // label.
                setCountdownText(true, it / 1000)

            }
    }

    private fun setCountdownText(isOn: Boolean, time: Long = 0) {
        findViewById<TextView>(R.id.sendVerifyCode).text =
            if (isOn) getString(R.string.resend_code_with_time, time) else getString(R.string.resend_code)
    }

    override fun initData() {

    }

    /**
     * Last step of login, reached after onLoginSuccess has requested the IM signature. The home
     * route is opened before this screen finishes.
     */
    override fun onImSignComplete() {
        NavigationUtil.routerNavigation("/home/main")
        finish()
    }

    override fun attachLayoutRes(): Int = R.layout.activity_login_layout_tw

    private fun checkPhoneNumber(): Boolean {
        // Only an empty field is rejected, and any non-empty text passes this check.
        if (findViewById<EditText>(R.id.phoneNum).text.length <= 0) {
            ToastUtil.showToast(getString(R.string.please_type_in_phone_num))
            return false
        }
        return true
    }

    override fun onSmsCodeSendFailed() {
        setSendButtonState(true)
    }

    /**
     * The login event is posted first, so its listeners hear of it before the IM signature request
     * starts.
     */
    override fun onLoginSuccess(){
        EventBus.getDefault().post(LoginStatusEvent(LoginStatusEvent.LOGIN))
        mPresenter?.getImSign()
    }


    private fun setSendButtonState(value: Boolean) {
        val sendVerifyCode = findViewById<TextView>(R.id.sendVerifyCode)
        // Turning clickability off blocks repeat sends while the countdown runs, and the colours
        // show that state.
        sendVerifyCode.isClickable = value
        when (value) {
            true -> {
                sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_red_stroke_bg)
                sendVerifyCode.setTextColor(resources.getColor(R.color.color_FA006E))
            }
            else -> {
                sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_grey_strock_bg)
                sendVerifyCode.setTextColor(resources.getColor(R.color.color_CCCCCC))
            }
        }
    }

    private fun openCaptcha() {
        val intent = Intent(this, TCaptchaPopupActivity::class.java)
        intent.putExtra("appid", "YOUR_CAPTCHA_APP_ID")
        // onActivityResult checks for request code 1 to pick out the captcha result.
        startActivityForResult(intent, 1)
    }

    private fun bindCountryButton() {
        findViewById<TextView>(R.id.countryCode).setOnClickListener {
            showCountryPopup()
        }
    }

    private fun setupCountryList(contentView: View) = with(contentView) {
        val countryList = findViewById<RecyclerView>(R.id.countryList)
        val countryAdapter = CountryAdapter()
        countryAdapter.setNewData(CountryUtil.getCountries(this@PhoneLoginActivity))
        // Writes the chosen code into the countryCode label, which both the SMS request and the
        // login request read as the phone prefix.
        countryAdapter.setOnItemClickListener { adapter, _, position ->
            this@PhoneLoginActivity.findViewById<TextView>(R.id.countryCode).text =
                (adapter.getItem(position) as CountryUtil.Country).code.toString()
            (adapter as CountryAdapter).selectedPosition = position
            // Rebinds every row, so the old highlight is cleared and the new one is drawn.
            adapter.notifyDataSetChanged()
            dismissCountryPopup()
        }
        countryList.initRecyclerView(
            countryAdapter,
            padding = 20f
        )
        ShadowUtils.apply(
            countryList,
            ShadowUtils.Config()
                .setShadowRadius(0.01f)
                .setShadowColor(Color.parseColor("#14000000"))
        )
        // Makes the function return Unit rather than the result of the last call inside with.
        Unit
    }



    private fun showCountryPopup() {
        // The popup is built only once, so the list and its selection carry over between openings.
        if (!::countryChoose.isInitialized) {
            countryChoose = PopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val contentView =
                    layoutInflater
                        .inflate(R.layout.popupwindow_country_code_layout, null)
                setupCountryList(contentView)
                setContentView(contentView)
                // Lets a touch outside the popup close it.
                isOutsideTouchable = true
            }

        }
        // Keeps a popup that is already visible from being shown a second time.
        if (!countryChoose.isShowing) {
            countryChoose.showAsDropDown(findViewById<TextView>(R.id.countryCode))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // A cancelled captcha or missing data is ignored, and no SMS is requested.
            if (resultCode == RESULT_OK && data != null) {
                // Malformed or missing retJson throws inside this try and is only printed, so the
                // user sees no error.
                try {
                    val json = data.getStringExtra("retJson")
                    sendSmsWithTicket(GsonUtils.fromJson(json, TecentSmsBean::class.java))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun dismissCountryPopup() {
        if (countryChoose.isShowing) {
            countryChoose.dismiss()
        }
    }

    private fun checkCodeNumber(): Boolean {
        if (findViewById<EditText>(R.id.codeNum).text.length <= 0) {
            ToastUtil.showToast(getString(R.string.please_input_verify_code))
            return false
        }
        return true
    }

    private fun bindSendCodeButton() {
        findViewById<TextView>(R.id.sendVerifyCode).setOnClickListener {
            // Only the phone field is checked here. The captcha result decides whether an SMS is
            // requested at all.
            if (checkPhoneNumber())
            openCaptcha()
        }
    }

    private fun bindDebugButton() {
        findViewById<TextView>(R.id.btn_debug).setOnClickListener(DebugClickListener)
    }

    private fun setupAgreementText() {
        val agreementTextView = findViewById<TextView>(R.id.userAgreement)
        val userServiceText = getString(R.string.user_service)
        val userAgreementText = getString(R.string.xinyue_user_agreement)
        // Makes the agreement and privacy titles clickable inside the service text, and each one
        // opens the web view with its own URL and title.
        ViewUtils.setupSpan(agreementTextView, userServiceText,
            listOf(SpanBean(userAgreementText, {
                NavigationUtil.routerNavigation(
                    "/web/view",
                    mutableMapOf(
                        "url" to ApiUrls.TW_USER_AGREEMENT,
                        "title_use" to true,
                        "title" to getString(R.string.xinyue_user_agreement)
                    )
                )
            }, resources.getColor(R.color.color_FA006E)), SpanBean(getString(R.string.xinyue_privacy_policy), {
                NavigationUtil.routerNavigation(
                    "/web/view",
                    mutableMapOf(
                        "url" to ApiUrls.TW_PRIVACY_POLICY,
                        "title_use" to true,
                        "title" to getString(R.string.xinyue_privacy_policy)
                    )
                )
            }, resources.getColor(R.color.color_FA006E))), true)
    }

    private fun bindLoginButton() {
        findViewById<TextView>(R.id.login).setOnClickListener {
            // Both fields must be non-empty. The phone is rebuilt from the current country label,
            // so changing the country after the code was sent changes the number sent here.
            if (checkPhoneNumber() && checkCodeNumber()) {
                mPresenter?.login(
                        keyUuid = keyUuid ?: "",
                    phoneNum = findViewById<TextView>(R.id.countryCode).text.toString() +
                            findViewById<EditText>(R.id.phoneNum).text.toString(),
                    verifyCode = findViewById<EditText>(R.id.codeNum).text.toString()
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer touch the views of a destroyed screen.
        countdownTimer?.cancel()
    }

    inner class CountryAdapter :
        BaseQuickAdapter<CountryUtil.Country, BaseViewHolder>(R.layout.popupwindow_adapter_country_item_layout) {
        /**
         * Starts at 0, so the first country row is highlighted before any choice is made.
         */
        var selectedPosition = 0
        override fun convert(helper: BaseViewHolder?, item: CountryUtil.Country?) {
            helper?.getView<TextView>(R.id.countryName)?.text = item?.run {
                // Shows the tw name when the locale equals Local.TW's value, and the en name
                // otherwise.
                when (getLocal()) {
                    Local.TW.value -> tw
                    else -> en
                }
            }
            helper?.getView<TextView>(R.id.countryCode)?.text = "${item?.code}"
            if (helper?.position == selectedPosition) {
                helper.itemView.setBackgroundColor(resources.getColor(R.color.color_F6F6F6))
            } else {
                // The background is cleared because rows are recycled and a reused row may still
                // carry an old highlight.
                helper?.itemView?.background = null
            }
        }
    }
}
