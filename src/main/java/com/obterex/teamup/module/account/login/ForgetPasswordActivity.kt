/*
 * Runs the forgot-password screen. Next checks the typed email's format, then asks the presenter
 * whether the account exists. An existing account opens the email-verify page for a result. When
 * that page returns RESULT_OK, EmailVerifyHelper checks the returned code and sign against the
 * field's current text, and success goes to password reset through the presenter. The error text
 * under the field and the divider's enabled state always change together through setEmailError.
 */
package com.obterex.teamup.module.account.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.databinding.ActivityForgetPasswordLayoutBinding
import com.obterex.teamup.module.account.forget.IForgetPasswordView
import com.obterex.teamup.module.common.emailverify.EmailVerifyHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.RegexUtil

import com.obterex.teamup.module.entrypost.presenter.SimpleTextWatcher

@Route(path = "/account/password/forget")
class ForgetPasswordActivity: BaseInjectActivity<IForgetPasswordPresenter, ActivityForgetPasswordLayoutBinding>(), IForgetPasswordView {

    private val verifyHelper: EmailVerifyHelper by lazy {
        EmailVerifyHelper()
    }

    /**
     * Reads the email again from the field instead of keeping the one that was verified, so the
     * field's current text is what gets checked. A null intent does nothing.
     */
    private fun checkVerify(data: Intent?) {
        data?.let {
            val code = it.getStringExtra("email_verify_code")
            val sign = it.getStringExtra("email_verify_sign")
            val email = binding.editEmail.text.toString().trim()
            verifyHelper.checkVerify(email, code, sign, this, object : EmailVerifyHelper.SimpleOnVerifyResultListener() {
                override fun verifySuccess() {
                    mPresenter?.goResetPassword(email, sign, code)
                }

                override fun verifyFailed(code: Int, msg: String) {
                }
            })
        }
    }

    /**
     * Opens the verify page for a result under email_verify_request_code, which onActivityResult
     * matches to continue the flow.
     */
    private fun getVerifyCode(email: String) {
        NavigationUtil.routerNavigationWithResult(this, "/common/email/verify",
            ConstantsIntent.email_verify_request_code, hashMapOf(
                "change_email" to true,
                "email_verify" to email
            ))
    }

    /**
     * The format is checked locally first. Only a well-formed email clears the error and reaches
     * the server check.
     */
    private fun nextStep() {
        val email = binding.editEmail.text.toString().trim()
        if(RegexUtil.checkEmailAddress(email)) {
            setEmailError("")
            mPresenter?.checkEmail(email)
        } else {
            setEmailError(RR.getString(R.string.invalid_email_address))
        }
    }

    /**
     * An empty tip hides the error and re-enables the divider line. Any other tip shows the error
     * and disables the line.
     */
    private fun setEmailError(tip: String) {
        binding.textErrorTips.apply {
            if(tip.isEmpty()) {
                text = tip
                visibility = View.GONE
                binding.viewLine.isEnabled = true
            } else {
                text = tip
                visibility = View.VISIBLE
                binding.viewLine.isEnabled = false
            }
        }
    }

    /**
     * Status 0 shows not-found under the field and status 1 starts verification. Any other value
     * is ignored.
     */
    override fun checkEmailStatus(status: Int, email: String) {
        when(status) {
            EMAIL_NOT_EXITS -> {
                setEmailError(RR.getString(R.string.email_not_find))
            }
            EMAIL_EXITS -> {
                getVerifyCode(email)
            }
        }
    }

    override fun initViews() {
        setTitleCommon("") {
            finish()
        }
        // Whitespace-only input counts as empty, which disables Next and clears any stale error.
        binding.editEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s?.trim().isNullOrEmpty()
                binding.btnNext.isEnabled = !isEmpty
                binding.btnNext.isClickable = !isEmpty
                if(isEmpty) {
                    setEmailError("")
                }
            }
        })
        binding.btnNext.setOnClickListener {
            nextStep()
        }
        // Next stays unclickable until the watcher sees non-blank text.
        binding.btnNext.isClickable = false
    }

    override fun initData() {

    }

    override fun getLayoutBinding(): ActivityForgetPasswordLayoutBinding {
        return ActivityForgetPasswordLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Only RESULT_OK for the verify request continues the flow. Cancelled or other results leave
     * the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                ConstantsIntent.email_verify_request_code -> {
                    checkVerify(data)
                }
            }
        }
    }

    companion object {
        const val EMAIL_NOT_EXITS = 0
        const val EMAIL_EXITS = 1
    }
}
