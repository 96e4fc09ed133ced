/*
 * Runs the screen that confirms the current phone number with an SMS code before the number can be
 * changed. The number comes from the "phone_num" argument and is shown with a leading "+". Tapping
 * send opens a captcha with request code 1. On success, the reply is passed to the presenter's
 * sendSmsCode with that stored number. showSmsCode stores keyUuid and starts a 30-step countdown
 * that locks the button, and verifySuccess stacks PhoneChangeFragment on top.
 */
package com.obterex.teamup.module.setting.phonechange.fragment

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectFragment
import com.obterex.teamup.databinding.FragmentPhoneVerifyLayoutBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.TecentSmsBean
import com.obterex.teamup.module.setting.phonechange.presenter.IPhoneVerifyPresenter
import com.obterex.teamup.module.setting.phonechange.view.IPhoneVerifyView
import com.obterex.teamup.utils.CountDownTimerUtil
import com.obterex.teamup.utils.GsonUtil
import com.tencent.captchasdk.TCaptchaPopupActivity

class PhoneVerifyFragment : BaseInjectFragment<IPhoneVerifyPresenter, FragmentPhoneVerifyLayoutBinding>(), IPhoneVerifyView {

    private var countDownTimer: CountDownTimer? = null
    private var keyUuid: String = ""
    /**
     * Set at the start of initViews from the arguments. It falls back to an empty string when the
     * argument is missing.
     */
    private lateinit var phoneNum:String
    override fun initViews() {
        phoneNum=arguments?.getString("phone_num")?:""
        binding.phoneNumTv.text="+$phoneNum"
        binding.sendVerifyCode.setOnClickListener {
            checkSmsCodeStatus()
        }
        binding.next.setOnClickListener {
            val codeNum = binding.codeNum.text
            if (codeNum.isNullOrEmpty()) {
                ToastUtil.showToast(getString(R.string.please_input_verify_code))
                return@setOnClickListener
            }
            // Sends keyUuid, which stays empty until showSmsCode runs, with the stored number and
            // the typed code.
            mPresenter?.verifyCode(keyUuid,phoneNum,binding.codeNum.text.toString())
        }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneVerifyLayoutBinding {
        return FragmentPhoneVerifyLayoutBinding.inflate(inflater, container, false)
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
        // Request code 1 ties this to checkSmsCodeStatus. Only an OK result that carries data is
        // parsed.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val callback = GsonUtil.json2bean(data.getStringExtra("retJson"), TecentSmsBean::class.java)
                handleCallback(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Opens the captcha; its result comes back in onActivityResult
    private fun checkSmsCodeStatus(){
        val intent=Intent(activity, TCaptchaPopupActivity::class.java)
        intent.putExtra("appid", "YOUR_CAPTCHA_APP_ID")
        startActivityForResult(intent, 1)
    }

    private fun handleCallback(callback: TecentSmsBean) {
        try {
            if (callback.ret == 0) {
                // Uses the number from the arguments rather than any typed input, so the code goes
                // to the current phone.
                mPresenter?.sendSmsCode(phoneNum, callback.ticket, callback.randstr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun changeSendCodeStatus(sending: Boolean, time: Long = 0) {
        binding.sendVerifyCode.text = if (sending) {
            getString(R.string.resend_code_with_time, time)
        } else {
            getString(R.string.resend_code)
        }
    }

    private fun setSendCodeEnable(enable: Boolean) {
        // Taps are ignored while the countdown runs. The grey style marks that state, and red
        // marks the ready state.
        binding.sendVerifyCode.isClickable = enable
        if (enable) {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_red_stroke_bg)
            binding.sendVerifyCode.setTextColor(resources.getColor(R.color.color_FA006E))
        } else {
            binding.sendVerifyCode.setBackgroundResource(R.drawable.shape_20round_grey_strock_bg)
            binding.sendVerifyCode.setTextColor(resources.getColor(R.color.color_CCCCCC))
        }
    }

    override fun verifySuccess() {
        // Uses add rather than replace, so this fragment stays underneath the change screen in
        // R.id.content.
        fragmentManager?.beginTransaction()?.add(R.id.content, PhoneChangeFragment())?.commit()
    }

    private fun startCountDownTimer() {
        setSendCodeEnable(false)
        countDownTimer?.cancel()
        countDownTimer = CountDownTimerUtil.startTimer(30, {
            changeSendCodeStatus(false)
            setSendCodeEnable(true)
        }, {
            // The tick value is divided by 1000 for display, so 12000 appears as 12.
            changeSendCodeStatus(true, it / 1000)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its callbacks no longer update the send button after the view is
        // destroyed.
        countDownTimer?.cancel()
    }
}
