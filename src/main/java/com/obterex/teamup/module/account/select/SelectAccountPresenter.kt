/*
 * Switches the session to a saved account by chaining requests, each started from the previous
 * one's success callback. The chain runs: log out, clear local user data and announce logout, log
 * out of IM and delete the push token, fetch the saved account's profile, then fetch the IM
 * signature. Business failures go through handleError, which hides loading and either opens login
 * or shows a toast.
 */
package com.obterex.teamup.module.account.select

import com.obterex.teamup.R
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.bean.KeepUserInfo
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.clearUserInfo
import com.obterex.teamup.utils.saveUserInfoAndTokenWithQuickLogin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

import javax.inject.Inject

class SelectAccountPresenter @Inject constructor(
    val view: ISelectAccountView,
) : ISelectAccountPresenter {
    /**
     * getImSign
     */
    private fun getImSign() {
        // Runs last in the switch chain. On success it tells Flutter the session is "login",
        // passes the signature data to the view, then hides loading. Any business failure forces
        // the login screen.
        BaseRequest.request(ManagerFunctionApi.mImApi.getImSign(),
            view,
            onHandleSuccessCustom = {
                "getImSign:$it"
                FlutterEngineManager.notifyFlutterUserSessionChanged("login")
                view.selectAccountSuceess(it.data)
                view.hideLoading()
            }, onHandleBizFail = {
            handleError(e = it.code, jump = true)
        })
    }

    /**
     * 获取个人信息信息
     */
    private fun getUserInfo(token: String?, info: KeepUserInfo?) {
        // Saves the token and refresh token from info together with the fetched profile. It then
        // posts the login event before requesting the IM signature.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.getUserWithReservedToken(token),
            view,
            onHandleSuccessCustom = {
                saveUserInfoAndTokenWithQuickLogin(
                    info?.token ?: "", info?.refreshToken ?: "", it.data
                )
                FunEventBus.loginStatusChange().post(LoginStatusEvent("login"))
                getImSign()
            }, onHandleBizFail = {
            handleError(e = it.code, jump = true)
        })
    }

    private fun handleError(e: Int, jump: Boolean = false) {
        view.hideLoading()
        // Code 423 opens login even without jump. For example, a logout failing with code 500
        // instead shows the fail string formatted with 500.
        if (e == 423 || jump) {
            view.gotoLoginAccount()
        } else {
            val msg = RR.getString(R.string.setting_account_select_fail)
                .format(e)
            ToastUtil.showToast(msg)
        }
    }

    override fun getAccountList() {
        BaseRequest.request(ManagerFunctionApi.mLoginApi.getEmail(""), view, onHandleSuccessCustom = {
            view.getAccountListSuceess()
        }, onHandleErrorCustom = {}, loadingDialog = false)
    }

    fun selectAccount(info: KeepUserInfo) {
        view.showLoading()
        BaseRequest.request(ManagerFunctionApi.mLoginApi.logout(), view, onHandleSuccessCustom = {
            clearUserInfo()
            FunEventBus.loginStatusChange().post(LoginStatusEvent("logout"))
            FlutterEngineManager.notifyFlutterUserSessionChanged("logout")
            view.showLoading()
            GlobalScope.async(Dispatchers.IO) {
                // Waits 500 ms after the logout notifications before the IM logout. It waits 100
                // ms more after deleting the push token before fetching the profile.
                delay(500)
                IMManager.imLogout()
                FirebasePushManager.deletePushToken()
                delay(100)
                getUserInfo(info.token, info)
            }
        }, onHandleBizFail = {
            handleError(e = it.code)
        })
    }

}
