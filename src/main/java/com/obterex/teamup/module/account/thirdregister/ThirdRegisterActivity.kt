/*
 * Completes registration for the email passed in the intent by collecting a password and sending
 * both through the presenter. Each password check from the PasswordView updates passwordStrong,
 * which decides whether the login button can be clicked. A successful register posts a login event
 * and requests an IM signature. Only when the signature arrives is it stored, the home screen
 * opened and this screen closed.
 */
package com.obterex.teamup.module.account.thirdregister

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.RegexUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.PasswordView
import org.greenrobot.eventbus.EventBus

@Route(path = "/account/third/register")
class ThirdRegisterActivity : BaseInjectActivity<ThirdRegisterPresenterContract, ViewBinding>(), ThirdRegisterViewContract {
    /**
     * Starts false, so the login button stays disabled until a password check passes.
     */
    private var passwordStrong = false
    /**
     * Each of these getters calls findViewById again on every access.
     */
    private val close: ImageView get() = findViewById(R.id.close)
    private val img_left_back: ImageView get() = findViewById(R.id.img_left_back)
    private val email: TextView get() = findViewById(R.id.email)
    private val login: TextView get() = findViewById(R.id.login)
    private val passwordView: PasswordView get() = findViewById(R.id.passwordView)

    override fun attachLayoutRes(): Int = R.layout.activity_third_register_layout

    override fun initData() {
    }

    override fun initViews() {
        close.setOnClickListener(GoHomeClickListener)
        img_left_back.setOnClickListener { finish() }
        // If the extra is missing, setting null leaves the field empty.
        email.text = intent.getStringExtra("third_email")
        initPasswordView()
        initLoginButton()
    }

    private fun updateLoginButton() {
        if (passwordStrong) {
            login.isClickable = true
            login.setBackgroundResource(R.drawable.selector_red_button_bg)
        } else {
            login.isClickable = false
            login.setBackgroundResource(R.mipmap.btn_disable_bg)
        }
    }

    private fun initLoginButton() {
        login.setOnClickListener {
            // If mPresenter is null, a click does nothing.
            mPresenter?.register(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "email" to email.text.toString(),
                        "password" to passwordView.getPassword(),
                        "username" to "abc"
                    )
                )
            )
        }
        // Must follow setOnClickListener, which makes the view clickable again, so the button
        // starts disabled.
        login.isClickable = false
    }

    private fun initPasswordView() {
        passwordView.setInputLengthCallback(::checkPasswordStatus, RegexUtil::checkPassword)
    }

    override fun onRegisterSuccess() {
        // Navigation does not happen here. It waits for the presenter to deliver the signature to
        // onSignReceived.
        EventBus.getDefault().post(EventBus.getDefault().post(LoginStatusEvent(LoginStatusEvent.LOGIN)))
        mPresenter?.requestImSign()
    }

    private fun checkPasswordStatus(status: Int) {
        // A status of 7 keeps the button disabled, and 8 or more enables it.
        passwordStrong = status >= 8
        updateLoginButton()
    }

    override fun onSignReceived(sign: String) {
        ImSignStorage.save(sign)
        NavigationUtil.routerNavigation("/home/main")
        // Closing this screen keeps the back button from returning to registration.
        finish()
    }
}
