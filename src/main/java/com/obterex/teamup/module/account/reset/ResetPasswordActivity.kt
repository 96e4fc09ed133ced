/*
 * Provides the reset-password screen, where the user types a new password twice. Focus listeners
 * and text watchers check the two fields as the user types, and the button runs a final check
 * before submitting. Only when both pass are the passwords sent to the injected presenter, along
 * with the email, code and sign taken from the launch intent. The presenter reports back through
 * resetPasswordResult, which shows a success dialog and then either logs out or opens login.
 */
package com.obterex.teamup.module.account.reset

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityResetPasswordLayoutBinding
import com.obterex.teamup.module.account.bean.CheckValidBean
import com.obterex.teamup.module.setting.helper.doLogoutAndClear
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.RegexUtil
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.widget.CommonAlertDialog

@Route(path = "/account/password/reset")
class ResetPasswordActivity : BaseInjectActivity<IResetPasswordPresenter, ActivityResetPasswordLayoutBinding>(), IResetPasswordView {

    /**
     * Read from the intent on first use, which is when nextStep submits; it is null if the extra
     * was not supplied.
     */
    private val email: String? by lazy {
        intent.getStringExtra("key_reset_pw_email")
    }

    private val verifyCode: String? by lazy {
        intent.getStringExtra("key_reset_pw_code")
    }

    /**
     * Sent to the presenter as its uuid argument, which becomes the request's "keyUuid" field.
     */
    private val verifySign: String? by lazy {
        intent.getStringExtra("key_reset_pw_sign")
    }


    private fun addFocusListener() {
        // Checks the new password only when the field loses focus, so the user is not shown errors
        // while still typing.
        binding.editNewPwd.editValue?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (RegexUtil.checkPassword(binding.editNewPwd.text)) {
                    binding.editNewPwd.imgRightIcon?.visibility = View.VISIBLE
                    binding.editNewPwd.setErrorTips("")
                } else {
                    binding.editNewPwd.imgRightIcon?.visibility = View.GONE
                    binding.editNewPwd.setErrorTips(RR.getString(R.string.password_error))
                }
            }
        }
        binding.editRePwd.editValue?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The tick is hidden first and shown again only if the value passes both the
                // format check and the match check below.
                binding.editRePwd.imgRightIcon?.visibility = View.GONE
                if (!RegexUtil.checkPassword(binding.editRePwd.text)) {
                    binding.editRePwd.setErrorTips(RR.getString(R.string.password_error))
                } else {
                    // The format is checked before the match, so a badly formed confirmation shows
                    // password_error rather than the mismatch message.
                    if (binding.editRePwd.text != binding.editNewPwd.text) {
                        binding.editRePwd.setErrorTips(RR.getString(R.string.reset_password_not_match))
                    } else {
                        binding.editRePwd.imgRightIcon?.visibility = View.VISIBLE
                        binding.editRePwd.setErrorTips("")
                    }
                }
            }
        }
    }

    private fun addWatcher() {
        binding.editNewPwd.editValue?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The button stays usable while either password field has text
                binding.btnNext.isEnabled = !(s.toString().isEmpty() && binding.editRePwd.text.isNullOrEmpty())
                binding.btnNext.isClickable = !(s.toString().isEmpty() && binding.editRePwd.text.isNullOrEmpty())
                // Clearing the field also clears its tick and error, so no old result stays on an
                // empty field.
                if (s.toString().isEmpty()) {
                    binding.editNewPwd.imgRightIcon?.visibility = View.GONE
                    binding.editNewPwd.setErrorTips("")
                }
            }

        })
        binding.editRePwd.editValue?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the first watcher: the button is turned off only when both this field
                // and the new-password field are empty.
                binding.btnNext.isEnabled = !(s.toString().isEmpty() && binding.editNewPwd.text.isNullOrEmpty())
                binding.btnNext.isClickable = !(s.toString().isEmpty() && binding.editNewPwd.text.isNullOrEmpty())
                if (s.toString().isEmpty()) {
                    binding.editRePwd.imgRightIcon?.visibility = View.GONE
                    binding.editRePwd.setErrorTips("")
                }
            }

        })
    }

    override fun initViews() {
        setTitleCommon("") {
            finish()
        }
        addFocusListener()
        addWatcher()
        binding.btnNext.setOnClickListener { nextStep() }
        // The button starts unclickable; the watchers make it clickable again once either field
        // has text.
        binding.btnNext.isClickable = false
    }

    override fun initData() {
    }

    override fun getLayoutBinding(): ActivityResetPasswordLayoutBinding {
        return ActivityResetPasswordLayoutBinding.inflate(layoutInflater)
    }

    private fun nextStep() {
         // Rechecks the format on click, because the focus check runs only when focus leaves a
         // field and may not have run yet.
         if(!RegexUtil.checkPassword(binding.editNewPwd.text)) {
             binding.editNewPwd.setErrorTips(RR.getString(R.string.password_error))
             return
         }
         // One message covers both failures here. For example, new "Abc12345" with confirmation
         // "Abc1234" shows the not-match tip and sends nothing.
         if (!RegexUtil.checkPassword(binding.editRePwd.text) || binding.editRePwd.text != binding.editNewPwd.text) {
            binding.editRePwd.setErrorTips(RR.getString(R.string.reset_password_not_match))
         } else {
             binding.editNewPwd.imgRightIcon?.visibility = View.VISIBLE
             binding.editNewPwd.setErrorTips("")
             binding.editRePwd.imgRightIcon?.visibility = View.VISIBLE
             binding.editRePwd.setErrorTips("")
             // The sign from the intent is passed in the uuid position.
             mPresenter?.resetPassword(email, binding.editNewPwd.text, binding.editRePwd.text, verifyCode, verifySign)
         }
    }

    override fun resetPasswordResult(status: Int) {
        // Only the OK status gets a response here; any other status leaves the screen as it is.
        if (status == CheckValidBean.OK) {
            CommonAlertDialog.Builder(this)
                .content("Your password has been changed. Log in to access your account.")
                .title("Success")
                .positiveText("OK")
                .negativeText("")
                .cancelable(false)
                .onPositive { _, _ ->
                    if (isLogin()) {
                        // A signed-in user goes through doLogoutAndClear instead of opening login
                        // directly.
                        doLogoutAndClear()
                    } else {
                        NavigationUtil.jumpToLogin()
                        finish()
                    }
                }
                .build()
                .show()
        }
    }
}
