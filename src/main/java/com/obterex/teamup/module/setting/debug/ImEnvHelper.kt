/*
 * Starts the IM SDK and picks the push id for the stored environment. initIM clears imInitFinish,
 * asks the server for an SDK app id and passes it to realInitIM, or passes imSdkIdRelease when
 * either other callback fires. getGooglePushId reads the environment string that saveImEvn writes
 * under the same preference key.
 */
package com.obterex.teamup.module.setting.debug

import android.content.Context
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.isLogin

object ImEnvHelper {
    const val TAG = "ImEnvHelper"
    /**
     * IM debug
     */
    private const val imSdkIdDev = 1400273384
    /**
     * IM release
     */
    private const val imSdkIdRelease = 1400273384
    const val TYPE_ONLINE = "online"
    const val TYPE_OTHER = "other"

    var currentImSdkId: Int = imSdkIdDev
    var imInitFinish: Boolean = false

    /**
     * Falls back to TYPE_ONLINE when nothing is saved, and to TYPE_OTHER if the preference call
     * yields null.
     */
    private fun getImEnv(): String {
        return SharePreferenceUtil.getStringData("im_env", getDefaultEvn()) ?:  TYPE_OTHER
    }
    private fun getDefaultEvn(): String {
        return TYPE_ONLINE
    }

    /**
     * currentImSdkId is set before initSdk, so getImSdkId already returns the id in use.
     * imInitFinish turns true only after initSdk returns, and a logged-in user is then logged into
     * IM again.
     */
    private fun realInitIM(context: Context, appId: Int) {
        currentImSdkId = appId
        IMManager.initSdk(context,appId)
        imInitFinish = true
        FirebasePushManager.getPushToken()
        //如果登录了就重新登录一次IM
        if (isLogin()) {
            IMManager.imLogin(ConstantsGlobal.imSign) {}
        }
    }

    fun initIM(context: Context) {
        imInitFinish = false
        BaseRequest.request(
            ManagerFunctionApi.mImApi.imSdkId,
            {
                realInitIM(context, it.data.appId.toInt())
            },
            {
                realInitIM(context, imSdkIdRelease)
            },
            {
                realInitIM(context, imSdkIdRelease)
            }
        )
    }

    fun getImSdkId(): Int {
        return currentImSdkId
    }

    private const val googlePushIdDev = 10886
    private const val googlePushIdRelease = 8059
    fun getGooglePushId(): Int {
        // Only TYPE_ONLINE maps to the release id; TYPE_OTHER and any other string, such as a
        // mistyped saved value, get the dev id.
        return when (getImEnv()) {
            TYPE_ONLINE -> {
                googlePushIdRelease
            }
            TYPE_OTHER -> {
                googlePushIdDev
            }
            else -> {
                googlePushIdDev
            }
        }
    }

    fun saveImEvn(env: String) {
        SharePreferenceUtil.saveStringData("im_env", env)
    }

}
