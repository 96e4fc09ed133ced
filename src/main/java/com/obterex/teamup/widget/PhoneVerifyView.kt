/*
 * Builds a phone-number login form: a country-code picker, phone and SMS-code fields, a send-code
 * button and a confirm button. Tapping send checks the phone field and launches a captcha activity
 * through the host Activity. The host must pass that activity's result to
 * handleVerifyCodeCallback, which asks the server for an SMS code. A successful request stores the
 * returned key and starts a countdown that keeps the send button disabled. The confirm button
 * checks both fields and hands the key, full number and code to the callback from
 * setSubmitCallback, so that setter must run before the first confirm tap.
 */
package com.obterex.teamup.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.TecentSmsBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.CountDownTimerUtil
import com.obterex.teamup.utils.CountryUtil
import com.obterex.teamup.utils.GsonUtil
import com.blankj.utilcode.util.ShadowUtils
import com.tencent.captchasdk.TCaptchaPopupActivity

/**
 * 登陆验证方式
 ***/
class PhoneVerifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    ConstraintLayout(context, attrs, def) {

    /**
     * Label for the confirm button, read from the confirmContent XML attribute with the log_in
     * string as fallback.
     */
    private var confirmContent: String

    /**
     * Lazy lookups that only resolve after initView has inflated the layout into this view.
     */
    private val countryCode: TextView by lazy { findViewById(R.id.countryCode) }
    private val phoneNum: EditText by lazy { findViewById(R.id.phoneNum) }
    private val codeNum: EditText by lazy { findViewById(R.id.codeNum) }
    private val sendVerifyCode: TextView by lazy { findViewById(R.id.sendVerifyCode) }

    /**
     * Non-null only while a countdown runs, which tells onDetachedFromWindow whether the send
     * button needs resetting.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Server key from the last successful SMS request; null until then.
     */
    private var keyUuid: String? = null
    private lateinit var countryChoose: PopupWindow
    private lateinit var callback: (String, String, String) -> Unit // keyId, phoneNum, smsCode

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PhoneVerifyView)
        // This is assigned before initView runs because initLoginBtn reads it to label the button.
        confirmContent = array.getString(R.styleable.PhoneVerifyView_confirmContent) ?: context.getString(R.string.log_in)
        array.recycle()

        initView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer from updating a view that is no longer attached, and restores the send
        // button so it still works after the view is attached again.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
            changeSendCodeStatus(false)
            setSendCodeEnable(true)
        }
    }

    private fun initView() {
        // Inflating with this as the parent puts the layout's views inside the widget, so the lazy
        // findViewById calls find them.
        LayoutInflater.from(context).inflate(R.layout.phone_verify_layout, this)
        initPhoneView()
        initVerifyCodeView()
        initLoginBtn()

        // Pre-fills the country code from the region in ConstantsGlobal.
        val phoneCode = getPhoneCode()
        countryCode.let {
            it.text = phoneCode
        }
    }

    private fun initVerifyCodeView() {
        findViewById<View>(R.id.sendVerifyCode).setOnClickListener {
            if (checkPhoneFinished()) {
                checkSmsCodeStatus()
            }
        }
    }

    /**
     *  验证短信真实的人
     ***/
    private fun checkSmsCodeStatus() {
        // The context is cast to Activity, so the widget must sit in an Activity; request code 1
        // must match the check in handleVerifyCodeCallback.
        val intent = Intent(context, TCaptchaPopupActivity::class.java)
        intent.putExtra("appid", "YOUR_CAPTCHA_APP_ID")
        ActivityCompat.startActivityForResult(context as Activity, intent, 1, null)
    }

    /**
     * Other request codes and cancelled results are ignored; the send button was never disabled,
     * so nothing needs restoring.
     */
    fun handleVerifyCodeCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    // A missing or malformed retJson is caught below and only printed, so no SMS
                    // request is made.
                    val retJson = data.getStringExtra("retJson")
                    val tecentSmsBean = GsonUtil.json2bean(retJson, TecentSmsBean::class.java)
                    handleCallback(tecentSmsBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun handleCallback(bean: TecentSmsBean) {
        try {
            // Only ret 0 leads to an SMS request; other values are dropped without user feedback.
            if (bean.ret == 0) {
                // Country code and number are joined with no separator, e.g. "44" and "7700900123"
                // give "447700900123".
                val phoneNum = "${countryCode.text}${phoneNum.text}"
                sendSmsCode(phoneNum, bean.ticket, bean.randstr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  发送短信验证码
     ***/
    private fun sendSmsCode(phoneNum: String, ticket: String, rand: String) {
        // The context must be a BaseInjectActivity, or this cast throws.
        val baseActivity: BaseInjectActivity<*, *> = context as BaseInjectActivity<*, *>
        val observable = ManagerFunctionApi.mLoginApi.sendSmsCode(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "phoneNumber" to phoneNum,
                    "ticket" to ticket,
                    "rand" to rand
                )
            )
        )
        // On success the response data becomes the key for the confirm step; both failure paths
        // re-enable the send button, and only business code 621 shows the server's own message.
        BaseRequest.request(observable, baseActivity, onHandleSuccessCustom = {
            showSmsCode(it.data)
        }, onHandleBizFail = {
            if (it.code == 621) {
                ToastUtil.showToast(it.msg)
            } else {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
            }
            showSmsCodeFail()
        }, onHandleErrorCustom = {
            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
            showSmsCodeFail()
        })
    }

    private fun initLoginBtn() {
        val content = findViewById<TextView>(R.id.login)
        content.text = confirmContent
        content.setOnClickListener {
            // Short-circuit evaluation means an empty phone field shows only its own toast, not
            // the code toast as well.
            if (checkPhoneFinished() && checkVerifyCodeFinished()) {
                // An empty key is sent when no SMS request has succeeded.
                val id = keyUuid ?: ""
                val phone = "${countryCode.text}${phoneNum.text}"
                val verifyCode = codeNum.text.toString()
                callback.invoke(id, phone, verifyCode)
            }

            // The event is reported on every tap, even when validation fails.
            AnalysisApi.reportFlurryEvent("phone_login_click")
        }
    }

    private fun showSmsCode(keyUuid: String) {
        this.keyUuid = keyUuid
        startCountDownTimer()
    }

    // 显示发送短信失败
    fun showSmsCodeFail() {
        setSendCodeEnable(true)
    }

    private fun checkVerifyCodeFinished(): Boolean {
        // Only checks for emptiness; the code's length or format is not checked.
        return if (codeNum.text.isNotEmpty()) {
            true
        } else {
            ToastUtil.showToast(context.getString(R.string.please_input_verify_code))
            false
        }
    }

    private fun checkPhoneFinished(): Boolean {
        // Only checks for emptiness; the number's format is not checked.
        return if (phoneNum.text.isNotEmpty()) {
            true
        } else {
            ToastUtil.showToast(context.getString(R.string.please_type_in_phone_num))
            false
        }
    }

    // 避免多次点击，开始倒计时之前不能重新点击
    private fun startCountDownTimer() {
        // The button is disabled before the timer starts, and any earlier timer is cancelled so
        // only one countdown updates the text.
        setSendCodeEnable(false)
        countDownTimer?.cancel()
        // The finish block restores the plain label and the button; each tick's value is divided
        // by 1000 for the label, e.g. 12000 shows 12.
        countDownTimer = CountDownTimerUtil.startTimer(30L, {
            changeSendCodeStatus(false)
            setSendCodeEnable(true)
        }, {
            changeSendCodeStatus(true, it / 1000L)
        })
    }

    private fun setSendCodeEnable(enable: Boolean) {
        // Clickability and colours change together, so the grey style always marks a button that
        // ignores taps.
        sendVerifyCode.isClickable = enable
        if (enable) {
            sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_red_stroke_bg)
            sendVerifyCode.setTextColor(resources.getColor(R.color.color_FA006E))
        } else {
            sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_grey_strock_bg)
            sendVerifyCode.setTextColor(resources.getColor(R.color.color_CCCCCC))
        }
    }

    /**
     * With status true the label includes the remaining seconds; otherwise it shows the plain
     * resend text.
     */
    private fun changeSendCodeStatus(status: Boolean, value: Long = 0L) {
        val sendText = if (status) {
            sendVerifyCode.context.getString(R.string.resend_code_with_time, value)
        } else {
            sendVerifyCode.context.getString(R.string.resend_code)
        }
        sendVerifyCode.text = sendText
    }

    /**
     * Inner so it can read the enclosing view's resources for the highlight colour.
     */
    inner class CountryAdapter :
        BaseQuickAdapter<CountryUtil.Country, BaseViewHolder>(R.layout.popupwindow_adapter_country_item_layout) {

        /**
         * Starts at 0, so the first row is highlighted until the user picks another.
         */
        var selectPosition: Int = 0

        override fun convert(helper: BaseViewHolder?, item: CountryUtil.Country?) {
            helper?.getView<TextView?>(R.id.countryName)?.text = item?.text
            helper?.getView<TextView?>(R.id.countryCode)?.text = item?.code.toString()

            // The background is cleared for every other row because recycled item views may still
            // show an earlier highlight.
            if (helper != null && helper.position == selectPosition) {
                // 设置背景
                helper.itemView.setBackgroundColor(resources.getColor(R.color.color_F6F6F6))
            } else {
                helper?.itemView?.background = null
            }
        }
    }

    private fun initPhoneView() {
        countryCode.setOnClickListener {
            showCountryCodeChooseView()
        }
    }

    /**
     * Each entry's part before any ":" is split on "_", giving the region first and the phone code
     * second; e.g. "AB_12:Alpha" gives ["AB","12"] and returns "12" for region "ab", since the
     * match ignores case.
     */
    private fun getPhoneCode(): String {
        val regionCode = getRegionCode()
        val countryArray = resources?.getStringArray(R.array.country_list_en)!!
        countryArray.forEachIndexed { index, text ->
            val code = if (text.contains(":")) {
                countryArray[index].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    .split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                countryArray[index].split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }
            if (regionCode.equals(code[0], true)) {
                return code[1]
            }
        }
        // Fixed fallback when no entry matches the region.
        return "886"
    }

    private fun getRegionCode(): String = ConstantsGlobal.region

    private fun showCountryCodeChooseView() {
        // The popup and its list are built on the first tap and reused afterwards.
        if (!::countryChoose.isInitialized) {
            countryChoose = PopupWindow(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            ).also {
                val root = LayoutInflater.from(context)
                    .inflate(R.layout.popupwindow_country_code_layout, null, false)
                initList(root)
                it.contentView = root
                // Touching outside the popup dismisses it.
                it.isOutsideTouchable = true
            }
        }

        // A second tap while the popup is open does nothing.
        if (!countryChoose.isShowing) {
            countryChoose.showAsDropDown(countryCode)
        }
    }

    /**
     * Only called from a list item click, which happens after the popup has been created.
     */
    private fun hideCountryCodeChooseView() {
        if (countryChoose.isShowing) {
            countryChoose.dismiss()
        }
    }

    private fun initList(it: View) {
        val countryList = it.findViewById<RecyclerView>(R.id.countryList)!!
        val countryAdapter = CountryAdapter()
        countryList.let {
            countryAdapter.setNewData(CountryUtil.getCountries(it.context))
            // A pick updates the code text and the highlighted row, redraws the list and closes
            // the popup.
            countryAdapter.setOnItemClickListener { adapter, view, position ->
                countryCode.text =
                    (adapter.getItem(position) as CountryUtil.Country).code.toString()
                (adapter as CountryAdapter).selectPosition = position
                adapter.notifyDataSetChanged()
                hideCountryCodeChooseView()
            }
            it.initRecyclerView(countryAdapter, padding = 20f)
            ShadowUtils.apply(
                it,
                ShadowUtils.Config().setShadowRadius(0.01f)
                    .setShadowColor(Color.parseColor("#14000000"))
            )
        }
    }

    /**
     * Must be called before the confirm button is tapped, because callback is lateinit.
     */
    fun setSubmitCallback(callback: (String, String, String) -> Unit) {
        this.callback = callback
    }
}
