/*
 * Logs the user out in two ways. doLogoutAndClear wipes the stored user info and the quick-login
 * token, while logoutAndKeepUser calls fakeLogout instead. Both then run handleLogoutEvent and
 * clear the A/B test list. handleLogoutEvent posts a "logout" login status event, schedules the IM
 * logout, deletes the push token, shows a toast and returns to the home route as a single task.
 */
package com.obterex.teamup.module.setting.helper

import android.os.Handler

import com.obterex.teamup.R
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.clearUserInfo
import com.obterex.teamup.utils.clearQuickLoginUserAndToken
import com.obterex.teamup.utils.fakeLogout

fun doLogoutAndClear() {
    clearUserInfo()
    clearQuickLoginUserAndToken()

    handleLogoutEvent()

    ABTestHelper.clearABList()
}

fun handleLogoutEvent() {
    FunEventBus.loginStatusChange().post(LoginStatusEvent("logout"))
    // The IM logout runs 500 ms later. Handler() with no argument binds to the calling thread's
    // Looper, so this must run on a thread that has one, such as the main thread.
    Handler().postDelayed({
        IMManager.imLogout()
    }, 500)
    FirebasePushManager.deletePushToken()

    //退出登录
    ToastUtil.showToast(RR.getString(R.string.log_out_toast))
    NavigationUtil.routerNavigationAsSingleTask("/home/main")
}

fun logoutAndKeepUser() {
    fakeLogout()

    handleLogoutEvent()

    ABTestHelper.clearABList()
}
