package com.obterex.teamup.module.imcore

import com.obterex.teamup.utils.SharePreferenceUtil

/**
 * Holds the device's third-party (Firebase) push token and the user's offline-push switch, and
 * hands the token to the IM service for offline pushes. The IM stand-in delivers no offline push,
 * so the hand-over only records which token the IM service was given.
 */
class ThirdPushTokenMgr private constructor() {

    var thirdPushToken: String? = null
        private set

    /** The token last handed to the IM service; null while none is (or pushes are off). */
    var tokenInIm: String? = null
        private set

    fun setThirdPushToken(token: String?) {
        thirdPushToken = token
    }

    fun setPushTokenToTIM() {
        val token = thirdPushToken
        tokenInIm = if (token.isNullOrEmpty() || !isOfflinePushEnabled()) null else token
    }

    fun setOfflinePushEnabled(enabled: Boolean) {
        SharePreferenceUtil.saveBooleanData(KEY_OFFLINE_PUSH, enabled)
        setPushTokenToTIM()
    }

    fun isOfflinePushEnabled(): Boolean = SharePreferenceUtil.getBooleanData(KEY_OFFLINE_PUSH, true)

    companion object {
        private const val KEY_OFFLINE_PUSH = "im_offline_push_enabled"
        private val INSTANCE = ThirdPushTokenMgr()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
