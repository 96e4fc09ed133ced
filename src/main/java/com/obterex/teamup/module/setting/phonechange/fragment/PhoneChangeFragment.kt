/*
 * Runs the screen for entering a new phone number, a country code and an SMS code, and sends them
 * to the presenter to change the account's phone. Tapping send opens a captcha activity with
 * request code 1. onActivityResult parses its JSON reply and asks the presenter for an SMS code.
 * The presenter answers through showSmsCode, which stores keyUuid and starts a 30-step countdown
 * that locks the send button, or through showSmsCodeFail, which unlocks it. The country code comes
 * from a popup list that is built once and reused.
 */
package com.obterex.teamup.module.setting.phonechange.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectFragment
import com.obterex.teamup.databinding.FragmentPhoneChangeLayoutBinding
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.TecentSmsBean
import com.obterex.teamup.module.setting.phonechange.presenter.IPhoneChangePresenter
import com.obterex.teamup.module.setting.phonechange.view.IPhoneChangeView
import com.obterex.teamup.utils.CountDownTimerUtil
import com.obterex.teamup.utils.CountryUtil
import com.obterex.teamup.utils.GsonUtil
import com.blankj.utilcode.util.ShadowUtils
import com.tencent.captchasdk.TCaptchaPopupActivity

class PhoneChangeFragment : BaseInjectFragment<IPhoneChangePresenter, FragmentPhoneChangeLayoutBinding>(), IPhoneChangeView {

    /**
     * Held so a new countdown can cancel the previous one and onDestroyView can stop it before the
     * view is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Key returned with a sent SMS code. It stays empty until showSmsCode runs, and it is sent
     * back with changePhone.
     */
    private var keyUuid: String = ""
    /**
     * Built on first use in showCountryCodeChooseView. The isInitialized check keeps that from
     * happening twice.
     */
    private lateinit var countryChoose: PopupWindow

    override fun initViews() {
        // The captcha opens only when the phone field has text, because the number is read again
        // when the captcha reply arrives.
        binding.sendVerifyCode.setOnClickListener {
            if(checkPhoneFinished()){
                checkSmsCodeStatus()
            }
        }
        binding.confirm.setOnClickListener {
            val phoneNum = binding.phoneNum.text
            val codeNum = binding.codeNum.text
            if (phoneNum.isNullOrEmpty()) {
                ToastUtil.showToast(getString(R.string.please_type_in_phone_num))
                return@setOnClickListener
            }
            if (codeNum.isNullOrEmpty()) {
                ToastUtil.showToast(getString(R.string.please_input_verify_code))
                return@setOnClickListener
            }
            // The full number is the country code text followed by the digits with nothing between
            // them, so "44" and "7000000000" become "447000000000".
            mPresenter?.changePhone(keyUuid, binding.countryCode.text.toString() + binding.phoneNum.text, binding.codeNum.text.toString())
        }
        binding.countryCode.setOnClickListener {
            showCountryCodeChooseView()
        }
    }

    /**
     * Returns false and shows a toast when the phone field is null or empty. Otherwise it returns
     * true.
     */
    private fun checkPhoneFinished():Boolean{
        val phoneNum = binding.phoneNum.text
        if (phoneNum.isNullOrEmpty()) {
            ToastUtil.showToast(getString(R.string.please_type_in_phone_num))
            return false
        }
        return true
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneChangeLayoutBinding {
        return FragmentPhoneChangeLayoutBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun showSmsCode(keyUuid: String) {
        this.keyUuid = keyUuid
        startCountDownTimer()
    }

    override fun showSmsCodeFail() {
        setSendCodeEnable(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one used in checkSmsCodeStatus. Cancelled results and results
        // with no data are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Any parse error or other exception is caught and printed here, so a bad reply
                // leaves the screen unchanged.
                val callback = GsonUtil.json2bean(data.getStringExtra("retJson"), TecentSmsBean::class.java)
                handleCallback(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Opens the captcha; its result comes back in onActivityResult
    private fun checkSmsCodeStatus(){
        val intent=Intent(activity,TCaptchaPopupActivity::class.java)
        intent.putExtra("appid", "YOUR_CAPTCHA_APP_ID")
        startActivityForResult(intent, 1)
    }

    private fun handleCallback(callback: TecentSmsBean) {
        try {
            // Only a ret of 0 leads to an SMS request. The captcha's ticket and randstr are passed
            // on with the combined number.
            if (callback.ret == 0) {
                mPresenter?.sendSmsCode(binding.countryCode.text.toString() + binding.phoneNum.text, callback.ticket, callback.randstr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When sending is true, the label shows the seconds left through a formatted string. Otherwise
     * it falls back to the plain resend text.
     */
    private fun changeSendCodeStatus(sending: Boolean, time: Long = 0) {
        binding.sendVerifyCode.text = if (sending) {
            getString(R.string.resend_code_with_time, time)
        } else {
            getString(R.string.resend_code)
        }
    }

    private fun setSendCodeEnable(enable: Boolean) {
        // Turning off isClickable ignores taps while the countdown runs. The colours only show the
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
        setSendCodeEnable(false)
        countDownTimer?.cancel()
        // The first lambda runs when the countdown ends and restores the button. The second runs
        // on each tick.
        countDownTimer = CountDownTimerUtil.startTimer(30, {
            changeSendCodeStatus(false)
            setSendCodeEnable(true)
        }, {
            // The tick value is divided by 1000 before it is shown, so 25000 is displayed as 25.
            changeSendCodeStatus(true, it / 1000)
        })
    }

    override fun finish() {
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    /**
     * An inner class, so it can read the fragment's resources. selectPosition marks the row that
     * gets the highlight and starts at the first country.
     */
    inner class CountryAdapter : BaseQuickAdapter<CountryUtil.Country, BaseViewHolder>(R.layout.popupwindow_adapter_country_item_layout) {
        var selectPosition = 0
        override fun convert(helper: BaseViewHolder?, item: CountryUtil.Country?) {
            helper?.getView<TextView>(R.id.countryName)?.text = item?.text
            helper?.getView<TextView>(R.id.countryCode)?.text = item?.code.toString()
            // Rows that are not selected have their background cleared, so a recycled view does
            // not keep an earlier highlight.
            if (helper?.position == selectPosition) {
                helper.itemView.setBackgroundColor(resources.getColor(R.color.color_F6F6F6))
            } else {
                helper?.itemView?.background = null
            }
        }
    }

    private fun initList(parent: View) {
        val countryList = parent.findViewById<RecyclerView>(R.id.countryList)
        val adapter = CountryAdapter()
        adapter.setNewData(CountryUtil.getCountries(countryList.context))
        // Picking a row writes its numeric code into the country code field, moves the highlight,
        // rebinds every row so the old highlight goes, and closes the popup.
        adapter.setOnItemClickListener { adapter, view, position ->
            binding.countryCode.text = (adapter.getItem(position) as CountryUtil.Country).code.toString()
            (adapter as CountryAdapter).selectPosition = position
            adapter.notifyDataSetChanged()
            hideCountryCodeChooseView()
        }
        countryList.initRecyclerView(adapter, padding = 20f)
        ShadowUtils.apply(countryList, ShadowUtils.Config().setShadowRadius(0.01f).setShadowColor(Color.parseColor("#14000000")))
    }

    private fun showCountryCodeChooseView() {
        // The content view and its list are inflated only on the first open. Later opens reuse the
        // same window, so the chosen highlight persists.
        if (!::countryChoose.isInitialized) {
            countryChoose = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val view = layoutInflater.inflate(R.layout.popupwindow_country_code_layout, null)
            initList(view)
            countryChoose.contentView = view
            countryChoose.isOutsideTouchable = true
        }
        // The popup is shown below the country code field, but only if it is not already showing.
        if (countryChoose.isShowing.not()) {
            countryChoose.showAsDropDown(binding.countryCode)
        }
    }

    private fun hideCountryCodeChooseView() {
        // This is only reached from a list tap, which exists only after countryChoose has been
        // built.
        if (countryChoose.isShowing) {
            countryChoose.dismiss()
        }
    }
}
