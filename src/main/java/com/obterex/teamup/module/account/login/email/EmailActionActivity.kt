/*
 * Runs one email step for login, binding or changing an address: it shows either an editable field
 * or the fixed address passed in, checks the address format, and for BIND and UPDATE first asks
 * EmailActionPresenter whether the address is already registered. That answer comes back through
 * bindEmailResult. Only a "not registered" answer, or the LOGIN and UPDATE_CONFIRM actions
 * directly, lead to doNext, which opens the verification screen for a result. The action and email
 * are read once from the launch intent and drive every branch.
 */
package com.obterex.teamup.module.account.login.email

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.databinding.ActivityEmailLoginLayoutBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.login.BaseLoginActivity
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.RegexUtil
import java.io.Serializable

@Route(path = "/account/email/action")
class EmailActionActivity : BaseLoginActivity<ActivityEmailLoginLayoutBinding>() {
    companion object {
        /**
         * These are compared with the value delivered to bindEmailResult, so they must match what
         * the email lookup returns.
         */
        const val EMAIL_NOT_EXITS = 0
        const val EMAIL_EXITS = 1
        const val INTENT_KEY_ACTION = "key_action"
        const val INTENT_KEY_EMAIL = "key_email"
        /**
         * A null email is sent as an empty string, so the map never holds a null; the action enum
         * travels as a Serializable extra.
         */
        fun launch(action: EMAIL_ACTION, email: String? = null) {
            NavigationUtil.routerNavigation(
                "/account/email/action",
                hashMapOf(
                    INTENT_KEY_ACTION to action,
                    INTENT_KEY_EMAIL to (email ?: "")
                )
            )
        }
    }

    private var presenter: EmailActionPresenter? = null

    /**
     * The action is read as Serializable and compared with the enum constants by equality; a
     * launch without this extra behaves as LOGIN.
     */
    private val action: Serializable by lazy {
        intent.getSerializableExtra(INTENT_KEY_ACTION) ?: EMAIL_ACTION.LOGIN
    }

    private val email: String? by lazy {
        intent.getStringExtra(INTENT_KEY_EMAIL)
    }

    override fun getLayoutBinding(): ActivityEmailLoginLayoutBinding {
        return ActivityEmailLoginLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        // The presenter is kept with its concrete type because checkEmailExist exists only on
        // EmailActionPresenter.
        presenter = mPresenter as EmailActionPresenter
        setTitleCommon()
        initEmailView()
    }

    private fun initEmailView() {
        // When confirming the old address the user types nothing, so the address is shown
        // read-only and the button is enabled at once, since the text watcher would never fire.
        if (action == EMAIL_ACTION.UPDATE_CONFIRM) {
            binding.editEmail.showOrHide(false)
            binding.textEmail.showOrHide(true)
            binding.btnSend.text = getString(R.string.email_change_btn)
            binding.textEmail.text = email
            binding.btnSend.isEnabled = true
        } else {
            binding.editEmail.showOrHide(true)
            binding.textEmail.showOrHide(false)
            binding.btnSend.text = getString(R.string.login_email_send)
        }
        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Empty input disables sending and any non-empty text enables it; the address
                // format is checked only on click.
                if (text?.isEmpty() == true) {
                    binding.editEmail.setBackgroundResource(R.drawable.shape_30round_8c94aa_stroke_bg)
                    binding.btnSend.isEnabled = false
                } else {
                    binding.editEmail.setBackgroundResource(com.obterex.teamup.library.R.drawable.shape_30round_border_222c43_bg)
                    binding.btnSend.isEnabled = true
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.btnSend.setOnClickListener {
            // This uses the same source of address as doNext, so the address that is checked is
            // the one sent to verification.
            checkEmail(if (action == EMAIL_ACTION.UPDATE_CONFIRM) email else binding.editEmail.text.toString())
        }
    }

    private fun checkEmail(email: String?) {
        if (!RegexUtil.checkEmailAddress(email)) {
            setEmailError()
            return
        }
        //只有登录和更新邮箱的时候第一步不需要验证邮箱是否存在，其他时候都要验证邮箱是否存在
        if (action == EMAIL_ACTION.LOGIN || action == EMAIL_ACTION.UPDATE_CONFIRM) {
            doNext()
        } else {
            // The lookup is asynchronous; its result arrives in bindEmailResult, which decides
            // whether doNext runs.
            presenter?.checkEmailExist(email)
        }
    }

    /**
     * 进入验证邮箱页面，需要把当前显示的邮箱传入，用于显示和请求验证码
     */
    private fun doNext() {
        val email = if (action == EMAIL_ACTION.UPDATE_CONFIRM) email else binding.editEmail.text.toString()
        // The verification screen receives the address and action; its reply is matched in
        // onActivityResult by email_verify_request_code.
        NavigationUtil.routerNavigationWithResult(
            this, "/common/email/verify", ConstantsIntent.email_verify_request_code,
            hashMapOf(
                "email_verify" to email!!,
                "email_action" to action
            )
        )
    }

    //set email error
    private fun setEmailError() {
        binding.editEmail.setBackgroundResource(R.drawable.shape_30round_e63b37_stroke_bg)
        val tip = getString(R.string.invalid_email_address)
        ToastUtil.showToast(tip)
    }

    override fun bindEmailResult(code: Int) {
        // Codes other than EMAIL_EXITS and EMAIL_NOT_EXITS match no branch and do nothing, and
        // this includes business failure codes that the presenter forwards here.
        when (code) {
            EMAIL_EXITS -> ToastUtil.showToast(RR.getString(R.string.email_exits))
            EMAIL_NOT_EXITS -> {
                doNext()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the verification screen is handled; cancelled returns and
        // other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == ConstantsIntent.email_verify_request_code) {
            checkVerify(data)
        }
    }

    private fun checkVerify(data: Intent?) {

    }
}
