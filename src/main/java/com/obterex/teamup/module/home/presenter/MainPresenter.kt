/*
 * Runs the main screen's network calls. Apart from the push-token upload, each method sends
 * requests through BaseRequest.request. On success it passes data to the injected IMainView,
 * writes preferences through SharePreferenceUtil, or sets shared fields on the two ConstantsGlobal
 * objects. No method reads another's result, so callers can invoke them in any order. Most failure
 * handlers are empty and leave earlier stored values untouched. getServiceTime writes values on
 * failure, and queryMasterStatus and switchOnlineStatus show a toast.
 */
package com.obterex.teamup.module.home.presenter

import android.os.SystemClock

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.library.constants.ConstantsGlobal as LibraryConstantsGlobal
import com.obterex.teamup.module.home.view.IMainView
import com.obterex.teamup.module.imcore.ThirdPushTokenMgr
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.SystemUtil

import javax.inject.Inject

import com.obterex.teamup.library.utils.ToastUtil

class MainPresenter @Inject constructor(val view: IMainView) : IMainPresenter {

    override fun cleanRedDotMessage(field:String) {
        // The body is built from a one-entry map keyed "field". The reply goes to the same view
        // method that getRedDotMessage uses, so the red-dot UI is refreshed from the server's
        // answer and not changed locally.
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.cleanRedDotMessage(
            BaseRequest.makeRequestBody(hashMapOf("field" to field))
        ), view, onHandleSuccessCustom = {
            view.showRedDotMessageView(it.data)
        }, onHandleBizFail = {
        }, loadingDialog = false)
    }

    override fun config() {
        // The two requests here are sent one after the other, and neither depends on the other's
        // result.
        BaseRequest.request(ManagerFunctionApi.mConfigApi.config(), view, {
            view.showConfig(it.data)
            // The config is shown first and then stored as Gson-serialized text under ab_config.
            // That key therefore holds the last successful response.
            SharePreferenceUtil.saveStringData("ab_config", GsonUtil.bean2json(it.data))
        }, {
            // ignore exception
        }, loadingDialog = false)

        //match animation
        BaseRequest.request(ManagerFunctionApi.mConfigApi.getMatchQuickConfig(), view, { response ->
            SharePreferenceUtil.saveStringData(
                "match_quick_animation_url",
                response.data.animationUrl ?: ""
            )
        }, {
        }, loadingDialog = false)
    }

    override fun getBasicConfig() {
        // No view is passed to this request. On success it caches giftLabelImage as text and
        // forwards recommendPopup to the view.
        BaseRequest.request(
            ManagerFunctionApi.mConfigApi.basicConfig(),
            onHandleSuccessCustom = {
                SharePreferenceUtil.saveStringData("avatar_pendant", it.data.giftLabelImage.toString())
                view.onRecommendPopupLoaded(it.data.recommendPopup)
            },
            onHandleBizFail = {
            },
            onHandleErrorCustom = {

            }
        )
    }

    override fun getRedDotMessage() {
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.getRedDotMessage(), view, onHandleSuccessCustom = {
            view.showRedDotMessageView(it.data)
        }, {
        }, loadingDialog = false)
    }

    /**
     * The request carries the app version code; on failure SLSSwitch keeps its current value.
     */
    override fun getSLSSwitch() {
        BaseRequest.request(
            ManagerFunctionApi.mConfigApi.getSLSSwitch(SystemUtil.getVersionCode()),
            onHandleSuccessCustom = {

                ConstantsGlobal.SLSSwitch = it.data.sendVoiceRoomLogToSls
            },
            onHandleBizFail = {

            },
            onHandleErrorCustom = {
            }
        )
    }

    override fun getServiceTime() {
        // Every outcome writes both fields together, so serverTime is always paired with the
        // elapsedRealtime read at the same moment. Only success uses the server's value, converted
        // with toLong(). Business failure and error both record the device's current wall-clock
        // time.
        BaseRequest.request(
            ManagerFunctionApi.mConfigApi.getServiceCurrentTime(),
            onHandleSuccessCustom = {

                LibraryConstantsGlobal.serverTime = it.data.toLong()
                LibraryConstantsGlobal.deviceRealTime = SystemClock.elapsedRealtime()
            },
            onHandleBizFail = {

                LibraryConstantsGlobal.serverTime = System.currentTimeMillis()
                LibraryConstantsGlobal.deviceRealTime = SystemClock.elapsedRealtime()
            },
            onHandleErrorCustom = {

                LibraryConstantsGlobal.serverTime = System.currentTimeMillis()
                LibraryConstantsGlobal.deviceRealTime = SystemClock.elapsedRealtime()
            }
        )
    }

    override fun queryMasterStatus() {
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.queryApplyStatus(), view, {
            view.showMasterApplyStatus(it.data)
        }, {
            ToastUtil.showToast("")
        })
    }

    override fun switchOnlineStatus(online: Boolean) {
        // For example, online = true sends userOnlineStatus "Online", and on success the same
        // string is stored in memory.
        val status = if (online) "Online" else "Offline"
        val request = BaseRequest.makeRequestBody(hashMapOf("userOnlineStatus" to status))
        // In-memory state changes only after the server accepts the switch. If userInfo is null,
        // the assignment is skipped, but the status-change event is still posted.
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.switchOnlineStatus(request), view, {
            // 1. 更新内存中的状态
            ConstantsGlobal.userInfo?.userOnlineStatus = status
            // 2. 更新我的界面状态UI
            FunEventBus.loginStatusChange().post(LoginStatusEvent("update"))

        }, {
            ToastUtil.showToast("")
        })
    }

    override fun uploadFirebaseTokenToServer() {
        // A null third-party token is sent as an empty string; the upload still goes ahead.
        FirebasePushManager.pushTokenToServer(ThirdPushTokenMgr.getInstance().thirdPushToken ?: "")
    }

}
