/*
 * Runs a change-password screen with three fields: the current password, a new password and its
 * confirmation. Each field's text watcher debounces edits by re-posting a delayed message to one
 * shared Handler. When the delay passes, the Handler either asks the presenter to verify the
 * current password or checks the new password's format and whether the confirmation matches. Three
 * finish flags, set by these checks and by the presenter callback, decide in checkSaveBtn whether
 * save can be clicked. The forget-password link starts email verification for result, and a
 * successful result is checked by EmailVerifyHelper before routing to the reset screen.
 */
package com.obterex.teamup.module.setting.changepassword

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityChangePasswordLayoutBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.common.emailverify.EmailVerifyHelper
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.RegexUtil

/**
 * ARouter registers the screen under this path, so other screens open it by path string.
 */
@Route(path = "/user/center/change/password")
class ChangePasswordActivity : BaseInjectActivity<IChangePasswordPresenter, ActivityChangePasswordLayoutBinding>(),
    IChangePasswordView {

    /**
     * Each field has its own message code, so cancelling one field's pending check leaves the
     * other fields' checks queued.
     */
    private val currentPasswordMessage = 1
    private val firstNewPasswordMessage = 2
    private val secondNewPasswordMessage = 3

    /**
     * Each flag is set true only after its field passes its check; all three must be true for
     * checkSaveBtn to make save clickable.
     */
    private var currentPasswordFinish = false
    private var firstNewPasswordFinish = false
    private var secondNewPasswordFinish = false

    /**
     * The eye click handlers set these only while switching the transformation method, and the
     * text watchers skip colouring and scheduling while one is true.
     */
    private var currentPasswordEyeClicked = false
    private var firstNewPasswordEyeClicked = false
    private var secondNewPasswordEyeClicked = false

    /**
     * Makes the focus listener show the new-password tip only on the first focus, not on every
     * later one.
     */
    private var firstFocus = false

    /**
     * Built on the thread that creates the activity, so every delayed check runs on that same
     * thread and touches the flags and views from there.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when {
                // The answer arrives later through verifyPasswordStatus, which is where
                // currentPasswordFinish is set.
                msg.what == currentPasswordMessage -> {
                    //验证密码
                    mPresenter?.verifyPassword(binding.currentPassword.text.toString())
                }
                msg.what == firstNewPasswordMessage -> {
                    // On a pass this marks the flag and enables the tip without changing its text;
                    // a fail only disables the tip and sets the text.
                    if (RegexUtil.checkPassword(binding.firstNewPassword.text.toString())) {
                        firstNewPasswordFinish = true
                        binding.firstNewPasswordTip.isEnabled = true
                    } else {
                        binding.firstNewPasswordTip.isEnabled = false
                        binding.firstNewPasswordTip.text = getString(R.string.password_error)
                    }
                    // The same regex check again, returning 0 on pass and 2 on fail; the fail case
                    // here is the only place that clears firstNewPasswordFinish.
                    when (checkFirstNewPassword()) {
                        0 -> {
                            firstNewPasswordFinish = true
                            binding.firstNewPasswordTip.isEnabled = true
                        }
                        2 -> {
                            firstNewPasswordFinish = false
                            binding.firstNewPasswordTip.isEnabled = false
                            binding.firstNewPasswordTip.text = getString(R.string.password_error)
                        }
                    }
                    // Editing the first field can break an earlier match, so the confirmation flag
                    // is kept only while both texts still match. Example: both read abcd1234, then
                    // the first becomes abcd12345, and the flag turns false.
                    secondNewPasswordFinish = secondNewPasswordFinish && checkSecondNewPassword()
                    // Queues an immediate confirmation check to refresh its icon and tip, skipped
                    // while the confirmation is empty so no mismatch shows early. That check runs
                    // after this message returns, so checkSaveBtn runs here and again there.
                    if (binding.secondNewPassword.text.toString().isNotEmpty()) {
                        sendEmptyMessage(secondNewPasswordMessage)
                    }
                    checkSaveBtn()
                }
                msg.what == secondNewPasswordMessage -> {
                    // Plain equality of the two texts; the new password's format is judged only by
                    // the first field's check.
                    if (checkSecondNewPassword()) {
                        secondNewPasswordFinish = true
                        binding.secondPasswordStatus.visibility = View.VISIBLE
                        binding.secondPasswordStatus.setImageResource(R.mipmap.check_password_success)
                        binding.secondNewPasswordTip.visibility = View.GONE
                    } else {
                        secondNewPasswordFinish = false
                        binding.secondPasswordStatus.visibility = View.VISIBLE
                        binding.secondPasswordStatus.setImageResource(R.mipmap.check_password_fail)
                        binding.secondNewPasswordTip.visibility = View.VISIBLE
                        binding.secondNewPasswordTip.text = getString(R.string.reset_password_not_match)
                    }
                    checkSaveBtn()
                }
            }
        }
    }

    override fun getLayoutBinding(): ActivityChangePasswordLayoutBinding {
        return ActivityChangePasswordLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        setTitleCommon()
        //现密码监听器
        initCurrentPasswordView()
        //新密码首次输入监听器
        initFirstNewPasswordView()
        //确认密码监听器
        initSecondNewPasswordView()
        //保存密码
        binding.save.setOnClickListener {
            // Sends all three texts as typed; the outcome comes back through savePassword.
            mPresenter?.changePassword(
                binding.currentPassword.text.toString(),
                binding.firstNewPassword.text.toString(),
                binding.secondNewPassword.text.toString()
            )
        }
        //忘记密码
        binding.forgetPassword.setOnClickListener {
            // Opens email verification for result with request code 105, which onActivityResult
            // sends to checkVerify.
            NavigationUtil.routerNavigationWithResult(
                this,
                "/common/email/verify",
                105,
                "change_email",
                true
            )
        }
        // Has to come after setOnClickListener above, because setting a click listener makes the
        // view clickable again.
        binding.save.isClickable = false
    }

    private fun initCurrentPasswordView() {
        binding.currentPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!currentPasswordEyeClicked) {
                    // Only colours the underline, dark at eight or more characters, light below; a
                    // null editable counts as length 0. No finish flag changes here.
                    if ((editable?.length ?: 0) >= 8) {
                        binding.currentPasswordInputLine.setBackgroundColor(
                            resources.getColor(R.color.color_333333)
                        )
                    } else {
                        binding.currentPasswordInputLine.setBackgroundColor(
                            resources.getColor(R.color.color_E6E6E6)
                        )
                    }
                    // Debounce: any pending check is dropped and a new one is queued 800 ms out,
                    // so verification runs only after 800 ms with no edit. Ten fast keystrokes
                    // cause one request.
                    if (handler.hasMessages(currentPasswordMessage)) {
                        handler.removeMessages(currentPasswordMessage)
                    }
                    handler.sendEmptyMessageDelayed(currentPasswordMessage, 800L)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // The icon's tag holds the visibility state; "close" means hidden, and any other tag,
        // including none, takes the hiding branch.
        binding.currentPasswordEye.setOnClickListener {
            currentPasswordEyeClicked = true
            if (binding.currentPasswordEye.tag == "close") {
                binding.currentPasswordEye.tag = "open"
                binding.currentPasswordEye.setImageResource(R.mipmap.eye_open)
                // Shows the characters in plain text while still hiding line breaks.
                binding.currentPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.currentPasswordEye.tag = "close"
                binding.currentPasswordEye.setImageResource(R.mipmap.eye_close)
                binding.currentPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            currentPasswordEyeClicked = false
        }
    }

    /**
     * Presenter callback for verifyPassword: Code_200 clears the tip and marks the field done; any
     * other code shows the server message and clears the flag.
     */
    override fun verifyPasswordStatus(bean: BaseStatusBean) {
        if (bean.code == ConstantsNet.Code_200) {
            currentPasswordFinish = true
            binding.currentPasswordTip.text = ""
        } else {
            binding.currentPasswordTip.text = bean.msg
            currentPasswordFinish = false
        }
        checkSaveBtn()
    }

    /**
     * On success a toast shows and the screen closes; on failure the message shows and all fields
     * keep their text.
     */
    override fun savePassword(bean: BaseStatusBean) {
        if (bean.code == ConstantsNet.Code_200) {
            ToastUtil.showToast(getString(R.string.saved))
            finish()
        } else {
            ToastUtil.showToast(bean.msg)
        }
    }

    private fun initFirstNewPasswordView() {
        binding.firstNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!firstNewPasswordEyeClicked) {
                    // Same underline colouring and 800 ms debounce as the current-password field,
                    // using this field's message code.
                    if ((editable?.length ?: 0) >= 8) {
                        binding.firstNewPasswordInputLine.setBackgroundColor(
                            resources.getColor(
                        R.color.color_333333))
                    } else {
                        binding.firstNewPasswordInputLine.setBackgroundColor(
                            resources.getColor(R.color.color_E6E6E6))
                    }
                    if (handler.hasMessages(firstNewPasswordMessage)) {
                        handler.removeMessages(firstNewPasswordMessage)
                    }
                    handler.sendEmptyMessageDelayed(firstNewPasswordMessage, 800L)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Same tag-driven show and hide toggle as the current-password eye.
        binding.firstNewPasswordEye.setOnClickListener {
            firstNewPasswordEyeClicked = true
            if (binding.firstNewPasswordEye.tag == "close") {
                binding.firstNewPasswordEye.tag = "open"
                binding.firstNewPasswordEye.setImageResource(R.mipmap.eye_open)
                binding.firstNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.firstNewPasswordEye.tag = "close"
                binding.firstNewPasswordEye.setImageResource(R.mipmap.eye_close)
                binding.firstNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            firstNewPasswordEyeClicked = false
        }
        // On first focus this shows the password_error text as an enabled tip; later checks
        // disable it on failure.
        binding.firstNewPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (!firstFocus) {
                    binding.firstNewPasswordTip.text = RR.getString(R.string.password_error)
                    binding.firstNewPasswordTip.isEnabled = true
                    firstFocus = true
                }
            }
        }
    }

    private fun initSecondNewPasswordView() {
        binding.secondNewPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!secondNewPasswordEyeClicked) {
                    // Same underline colouring and 800 ms debounce as the other fields, using the
                    // confirmation message code.
                    if ((editable?.length ?: 0) >= 8) {
                        binding.secondNewPasswordInputLine.setBackgroundColor(
                            resources.getColor(R.color.color_333333)
                        )
                    } else {
                        binding.secondNewPasswordInputLine.setBackgroundColor(
                            resources.getColor(R.color.color_E6E6E6)
                        )
                    }
                    if (handler.hasMessages(secondNewPasswordMessage)) {
                        handler.removeMessages(secondNewPasswordMessage)
                    }
                    handler.sendEmptyMessageDelayed(secondNewPasswordMessage, 800L)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Same tag-driven show and hide toggle for the confirmation field.
        binding.secondNewPasswordEye.setOnClickListener {
            secondNewPasswordEyeClicked = true
            if (binding.secondNewPasswordEye.tag == "close") {
                binding.secondNewPasswordEye.tag = "open"
                binding.secondNewPasswordEye.setImageResource(R.mipmap.eye_open)
                binding.secondNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.secondNewPasswordEye.tag = "close"
                binding.secondNewPasswordEye.setImageResource(R.mipmap.eye_close)
                binding.secondNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            secondNewPasswordEyeClicked = false
        }
    }

    /**
     * The only place that updates save's clickability and background, so each check calls it after
     * changing a flag.
     */
    private fun checkSaveBtn() {
        if (currentPasswordFinish && firstNewPasswordFinish && secondNewPasswordFinish) {
            binding.save.isClickable = true
            // The enabled background comes from the library module's resources, the disabled one
            // from this app's.
            binding.save.setBackgroundResource(com.obterex.teamup.library.R.drawable.selector_red_button_bg)
        } else {
            binding.save.isClickable = false
            binding.save.setBackgroundResource(R.mipmap.btn_disable_bg)
        }
    }

    /**
     * Returns 0 when RegexUtil accepts the new password and 2 when it rejects it.
     */
    private fun checkFirstNewPassword(): Int {
        with(binding.firstNewPassword.text.toString()) {
            if (!RegexUtil.checkPassword(this)) return 2
        }
        return 0
    }

    /**
     * Case-sensitive string comparison; two empty fields count as equal.
     */
    private fun checkSecondNewPassword(): Boolean {
        return binding.firstNewPassword.text.toString() == binding.secondNewPassword.text.toString()
    }

    /**
     * Created on first use, which is when a verification result arrives.
     */
    private val verifyHelper: EmailVerifyHelper by lazy {
        EmailVerifyHelper()
    }

    /**
     * A null intent does nothing. Missing extras pass through as null, and the email falls back to
     * an empty string when no user info is set. On failure nothing happens and the user stays
     * here.
     */
    private fun checkVerify(data: Intent?) {
        data?.run {
            val emailVerifyCode = getStringExtra("email_verify_code")
            val emailVerifySign = getStringExtra("email_verify_sign")
            val email = ConstantsGlobal.userInfo?.email ?: ""
            verifyHelper.checkVerify(
                email,
                emailVerifyCode,
                emailVerifySign,
                this@ChangePasswordActivity,
                object : EmailVerifyHelper.SimpleOnVerifyResultListener() {
                    override fun verifySuccess() {
                        goResetPassword(email, emailVerifySign, emailVerifyCode)
                    }

                    override fun verifyFailed(code: Int, msg: String) {
                    }
                })
        }
    }

    /**
     * Requires both sign and code to be non-null; the !! operators throw a NullPointerException
     * otherwise.
     */
    fun goResetPassword(email: String, verifySign: String?, verifyCode: String?) {
        NavigationUtil.routerNavigation(
            "/account/password/reset",
            mutableMapOf(
                "key_reset_pw_email" to email,
                "key_reset_pw_sign" to verifySign!!,
                "key_reset_pw_code" to verifyCode!!
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled verification leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                105 -> checkVerify(data)
                else -> {
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued checks so none touches the binding or presenter after destruction. Example:
        // the user types, then leaves within 800 ms.
        handler.removeCallbacksAndMessages(null)
    }
}
