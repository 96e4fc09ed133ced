/*
 * Shared base for login screens that handles what follows a successful login. Subclasses supply
 * the view binding and override the empty SMS, email and verification callbacks they need. On
 * success it posts a login event and asks the presenter for the IM signature. When showImSign
 * arrives, it routes the user by whether the account is new and finishes this activity on every
 * branch.
 */
package com.obterex.teamup.module.account.login

import android.app.Activity

import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.utils.NavigationUtil

import androidx.viewbinding.ViewBinding

abstract class BaseLoginActivity<W: ViewBinding>: BaseInjectActivity<IBaseLoginPresenter, W>(), IBaseLoginView {

    override fun initViews() {
        setStatusBar(fitsSystemWindows = false)
    }

    override fun initData() {

    }

    override fun getActivity(): Activity = this

    override fun showSmsCode(keyUuid: String) {

    }

    override fun showSmsCodeFail(checkSmsCodeStatus: Boolean) {

    }


    /**
     * The channel argument is not used here. Because mPresenter is nullable, no signature is
     * requested when there is no presenter, and the event is still posted.
     */
    override fun loginStatusSuccess(isNewRegistration: Boolean, channel: LoginChannel) {
        FunEventBus.loginStatusChange().post(LoginStatusEvent("login"))
        mPresenter?.getImSign(isNewRegistration)
    }

    /**
     * Existing users, and new users of the JP build, go straight to the main page as a single
     * task. Other new users are routed by the recommendGame A/B value.
     */
    override fun showImSign(isNewRegistration: Boolean) {
        if(isNewRegistration) {
            if(isJpApp()) {
                NavigationUtil.routerNavigationAsSingleTask("/home/main")
                finish()
            } else {
                // group "B" opens the user guide page, every other result goes to game selection
                ABTestHelper.getABTestValueWithInit("recommendGame") {
                    it?.let {
                        if(it == "B") {
                            NavigationUtil.routerNavigation("/web/view", hashMapOf(
                                "url" to ConstantsNet.user_guide,
                                "title_need" to false,
                                "can_return" to false,
                            ))
                            finish()
                        } else {
                            SelectLikeGameActivity.launch()
                            finish()
                        }
                    } ?: run {
                        SelectLikeGameActivity.launch()
                        finish()
                    }
                }
            }
        } else {
            NavigationUtil.routerNavigationAsSingleTask("/home/main")
            finish()
        }
    }
    override fun bindEmailResult(code: Int) {

    }
    override fun verifyCodeResult(code: Int) {

    }

    override fun checkVerificationSwitchResult(close: Boolean) {

    }

}
