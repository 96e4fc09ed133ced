/*
 * Screen for finishing a third-party sign-in with a password, where the email is filled from the
 * third_email intent extra. The login button starts unclickable and is enabled only while the
 * password input reports a length above zero. A tap sends the email, the password and a fixed
 * username to the presenter. On success the user info is saved, a login event is posted and an IM
 * signature is requested. Once onSignReceived stores that signature, the app routes to /home/main
 * and this activity finishes. Server error codes 612 and 605 are shown on the email and password
 * fields.
 */
package com.obterex.teamup.module.account.thirdlogin

import android.view.View
import androidx.viewbinding.ViewBinding
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.extention.setUnderLine
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.widget.PasswordView
import org.greenrobot.eventbus.EventBus

@Route(path = "/account/third/login")
class ThirdLoginActivity : BaseInjectActivity<ThirdLoginPresenterContract, ViewBinding>(), ThirdLoginViewContract {
    override fun attachLayoutRes(): Int = R.layout.activity_third_login_layout

    /**
     * Tracks whether the password field is non-empty, and starts false to match the unclickable
     * button set in initLoginButton.
     */
    private var loginEnabled = false

    override fun initData() {
    }

    override fun initViews() {
        // Closing routes to the home screen, while the back arrow below only finishes this
        // activity.
        findViewById<ImageView>(R.id.close).setOnClickListener {
            NavigationUtil.routerNavigation("/home/main")
        }
        findViewById<ImageView>(R.id.img_left_back).setOnClickListener {
            finish()
        }
        // If the extra is missing, getStringExtra returns null and the field shows no text.
        findViewById<TextView>(R.id.email).text = intent.getStringExtra("third_email")
        findViewById<TextView>(R.id.changeAccount).setUnderLine()
        initPasswordView()
        initLoginButton()
    }

    private fun initPasswordView() {
        findViewById<PasswordView>(R.id.passwordView).setInputLengthCallback(this::checkPasswordStatus)
    }

    /**
     * Typing one character gives 1 and enables login, and clearing the field gives 0 and disables
     * it again.
     */
    private fun checkPasswordStatus(length: Int) {
        this.loginEnabled = length > 0
        refreshLoginButton()
    }

    /**
     * Clickability and background change together, so the button looks disabled whenever it
     * ignores taps.
     */
    private fun refreshLoginButton() {
        if (loginEnabled) {
            findViewById<TextView>(R.id.login).isClickable = true
            findViewById<TextView>(R.id.login).setBackgroundResource(R.drawable.selector_red_button_bg)
        } else {
            findViewById<TextView>(R.id.login).isClickable = false
            findViewById<TextView>(R.id.login).setBackgroundResource(R.mipmap.btn_disable_bg)
        }
    }

    private fun initLoginButton() {
        findViewById<TextView>(R.id.login).setOnClickListener {
            // The body is built at tap time, so it carries the email text and password as they are
            // at that moment.
            mPresenter?.login(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "email" to findViewById<TextView>(R.id.email).text.toString(),
                        "password" to findViewById<PasswordView>(R.id.passwordView).getPassword(),
                        "username" to "abc"
                    )
                )
            )
        }
        // This comes after the listener because setOnClickListener makes a view clickable, and it
        // keeps the button disabled until a password is typed.
        findViewById<TextView>(R.id.login).isClickable = false
    }

    override fun onLoginSuccess(userInfoBean: UserInfoBean) {
        // Only the data part of the bean is persisted.
        saveUserInfoAndToken(userInfoBean.data)
        // posts the login event, then the Unit returned by that post
        EventBus.getDefault().post(EventBus.getDefault().post(LoginStatusEvent(LoginStatusEvent.LOGIN)))
        // Navigation waits for the IM signature, so the screen stays open until onSignReceived
        // runs.
        mPresenter?.getImSign()
    }

    override fun showLoginError(baseStatusBean: BaseStatusBean) {
        // Any other code leaves the form unchanged.
        when (baseStatusBean.code) {
            // error shown under the email field
            612 -> {
                findViewById<TextView>(R.id.emailTip).text = baseStatusBean.msg
                // The divider is recolored to mark the email field as wrong.
                findViewById<View>(R.id.emailDivider).setBackgroundColor(resources.getColor(R.color.color_E4514C))
                findViewById<TextView>(R.id.emailTip).visibility = View.VISIBLE
            }
            // error shown on the password field
            605 -> {
                findViewById<PasswordView>(R.id.passwordView).setPasswordError(baseStatusBean.msg)
            }
        }
    }

    override fun onSignReceived(sign: String) {
        // The signature is stored before this screen routes home and closes.
        ImSignStorage.save(sign)
        NavigationUtil.routerNavigation("/home/main")
        finish()
    }
}
