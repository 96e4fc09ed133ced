/*
 * Lets the user enter an emailed verification code, then acts on it according to how the screen
 * was opened. It can log in, bind or change the email, confirm the current email, or hand the code
 * back to the caller. The presenter requests a code when the screen starts and on each resend. The
 * sign it returns through showSmsCode must be stored before an entered code is acted on. A
 * complete code triggers nextStep, which picks the branch from the "change_email" flag and the
 * email action, and the presenter answers through verifyCodeResult or bindEmailResult. A countdown
 * started with futureTime 60 keeps the resend button disabled between requests.
 */
package com.obterex.teamup.module.common.emailverify

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.BindPhoneEvent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityEmailVerifyLayoutBinding
import com.obterex.teamup.module.account.login.BaseLoginActivity
import com.obterex.teamup.module.account.login.RegisterEntry
import com.obterex.teamup.module.account.login.email.EMAIL_ACTION
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.utils.CountDownTimerUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.verifyCode.VerifyCodeView
import java.io.Serializable

@Route(path = "/common/email/verify")
class EmailVerifyActivity : BaseLoginActivity<ActivityEmailVerifyLayoutBinding>() {

    /**
     * Only one timer is kept at a time; startCountDownTimer cancels the previous one before
     * replacing it, so two timers never fight over the resend label.
     */
    private var countDownTimer: CountDownTimer? = null
    private var presenter: EmailVerifyPresenter? = null
    /**
     * Sign that comes with the requested code; it stays uninitialized until showSmsCode runs, and
     * nextStep checks for that.
     */
    private lateinit var emailVerifySign: String
    private lateinit var email: String

    /**
     * Falls back to LOGIN when the caller passed no "email_action" extra, so a plain launch logs
     * in with the code.
     */
    private val action: Serializable by lazy {
        intent.getSerializableExtra("email_action") ?: EMAIL_ACTION.LOGIN
    }

    /**
     * status true means a countdown is running: the button ignores taps and shows leftTime; false
     * restores the plain resend label.
     */
    private fun changeSendCodeStatus(status: Boolean, leftTime: Long = 0) {
        binding.resend.let {
            if (status) {
                it.isClickable = false
                it.text = getString(R.string.resend_code_with_time, leftTime)
            } else {
                it.isClickable = true
                it.text = getString(R.string.resend_code)
            }
        }
    }

    /**
     * Hands the entered code and its sign back to the caller with RESULT_OK instead of checking
     * them against the server here.
     */
    private fun next() {
        val intent = Intent()
        intent.putExtra("email_verify_code", binding.verifyCode.getEditContent())
        intent.putExtra("email_verify_sign", emailVerifySign)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Submits the entered code in the way the current email action requires
    private fun nextStep() {
        // Without a sign the code cannot be submitted, so input completed before showSmsCode has
        // delivered one is ignored.
        if (!::emailVerifySign.isInitialized) return
        when {
            // The screens that open this one with "change_email" (forgotten or changed password, changed email, skill price)
            // take the code back in their onActivityResult(105).
            intent.getBooleanExtra("change_email", false) -> {
                next()
            }
            action == EMAIL_ACTION.LOGIN -> {
                presenter?.emailLogin(
                    email, emailVerifySign, binding.verifyCode.getEditContent(),
                    RegisterEntry.OTHER.code
                )
            }
            action == EMAIL_ACTION.BIND || action == EMAIL_ACTION.UPDATE -> {
                presenter?.bindEmail(
                    email, emailVerifySign, binding.verifyCode.getEditContent()
                )
            }
            action == EMAIL_ACTION.UPDATE_CONFIRM -> {
                presenter?.checkVerifyCode(
                    email, emailVerifySign, binding.verifyCode.getEditContent()
                )
            }
            else -> {
                next()
            }
        }
    }

    override fun verifyCodeResult(code: Int) {
        // Only a zero code on the confirm step advances, opening the UPDATE screen to enter the
        // new email; a non-zero code leaves this screen open.
        if (code == 0) {
            if (action == EMAIL_ACTION.UPDATE_CONFIRM) {
                EmailActionActivity.launch(
                    EMAIL_ACTION.UPDATE
                )
                finish()
            }
        }
    }

    override fun bindEmailResult(code: Int) {
        // Leaves the screen whatever the result; listeners learn success (code 0) or failure only
        // from the posted event.
        FunEventBus.bindPhone().post(BindPhoneEvent(code == 0))
        NavigationUtil.routerNavigationAsSingleTask("/bind/third/account")
        finish()
    }

    private fun startCountDownTimer() {
        countDownTimer?.cancel()
        // The tick value is divided by 1000 before display, so a tick of 59000 shows as 59.
        countDownTimer = CountDownTimerUtil.startTimer(
                futureTime = 60, finished = {
            changeSendCodeStatus(false)
        }, onTick = {
            changeSendCodeStatus(true, it / 1000)
        })
    }

    override fun initData() {
        // Requests the first code; email must already be assigned by initViews, since reading an
        // unassigned lateinit throws.
        presenter?.emailVerify(email)
    }

    override fun getLayoutBinding(): ActivityEmailVerifyLayoutBinding {
        return ActivityEmailVerifyLayoutBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        presenter = mPresenter as EmailVerifyPresenter?
        email = intent.getStringExtra("email_verify").let {
            // An absent or empty extra falls back to the signed-in user's email, and to an empty
            // string if there is no user or email.
            if (it.isNullOrEmpty()) ConstantsGlobal.userInfo?.email ?: ""
            else it
        }
        binding.verifyCode.setInputCompleteListener(object :
            VerifyCodeView.InputCompleteListener {
            override fun invalidContent() {}

            override fun inputComplete() {
                nextStep()
            }

        })
        intent.getBooleanExtra("change_email", false)
        binding.emailSend.text = email
        binding.resend.setOnClickListener {
            presenter?.emailVerify(email)
            startCountDownTimer()
        }
        setTitleCommon()
        startCountDownTimer()
    }

    override fun showSmsCode(keyUuid: String) {
        emailVerifySign = keyUuid
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no further tick changes the label of a destroyed screen.
        countDownTimer?.cancel()
    }
}
