package com.obterex.teamup.module.imcore

import android.content.Context
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.module.imcore.helper.ImMessageListener
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import com.obterex.teamup.utils.saveImSign
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

/**
 * The app's entry to the IM service: SDK set-up, login with the server's sign (the user's uuid is
 * the IM id; a failed login is retried up to [MAX_TRY] times), logout, the own profile, profiles
 * of others, the unread total, and the account kinds of [ImCoreConfigs].
 */
object IMManager {

    private const val MAX_TRY = 3
    private var tryCount = 0
    private var unreadCount = 0

    fun initSdk(context: Context, appId: Int) {
        ImMessageListener.register(context)
        TrtcAudioCallCoordinator.setup()
    }

    fun imLogin(sign: String, callback: (Boolean) -> Unit) {
        val uid = ConstantsGlobal.userInfo?.uuid
        if (uid.isNullOrEmpty() || sign.isEmpty()) {
            callback(false)
            return
        }
        V2TIMManager.getInstance().login(uid, sign, object : V2TIMCallback {
            override fun onSuccess() {
                tryCount = 0
                saveImSign(sign) // kept for the next start's login (ObteRexApplication reads it back)
                requestUnreadMessageCount { }
                callback(true)
            }

            override fun onError(code: Int, desc: String?) {
                if (tryCount < MAX_TRY) {
                    tryCount++
                    imLogin(sign, callback)
                } else {
                    callback(false)
                }
            }
        })
    }

    fun resetTryCount() {
        tryCount = 0
    }

    fun imLogout() {
        updateUnreadCount(0)
        V2TIMManager.getInstance().logout(null)
    }

    /** Name and avatar go to the own IM profile; the other fields are not kept by the IM profile. */
    fun setSelfNameAndAvatar(
        name: String, avatar: String, sex: String? = null, location: String? = null,
        level: String? = null, findBoss: Boolean = false
    ) {
        val info = V2TIMUserFullInfo()
        info.setNickName(name)
        info.setFaceUrl(avatar)
        V2TIMManager.getInstance().setSelfInfo(info, null)
    }

    fun getUserProfile(id: String, success: (TIMUserProfile) -> Unit, fail: () -> Unit = {}) {
        TIMFriendshipManager.getInstance().getUsersProfile(listOf(id), true, object : TIMValueCallBack<List<TIMUserProfile>> {
            override fun onSuccess(list: List<TIMUserProfile>?) {
                val profile = list?.firstOrNull()
                if (profile != null) success(profile) else fail()
            }

            override fun onError(code: Int, desc: String?) {
                fail()
            }
        })
    }

    fun loadProfile(id: String, success: (TIMUserProfile) -> Unit, fail: () -> Unit) = getUserProfile(id, success, fail)

    fun fetchUserProfile(id: String, success: (TIMUserProfile) -> Unit) = getUserProfile(id, success)

    /** The last known unread total. */
    fun getUnreadCount(): Int = unreadCount

    /** Asks the IM service for the unread total; on failure the last known total is handed on. */
    fun requestUnreadMessageCount(callback: (Int) -> Unit) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) {
                updateUnreadCount(count ?: 0L)
                callback(unreadCount)
            }

            override fun onError(code: Int, desc: String?) {
                callback(unreadCount)
            }
        })
    }

    internal fun updateUnreadCount(count: Long) {
        val changed = unreadCount.toLong() != count
        unreadCount = count.toInt()
        if (!changed) return
        EventBus.getDefault().post(ConstantsEventBus.UpdateImMessageCount())
        FunEventBus.imMessageTabUnread().post(HomeEvent(imMessageTabUnread = unreadCount))
    }

    fun isSystemAccount(id: String?): Boolean = id != null && ImCoreConfigs.isSystemMessage(id)

    fun isOfficial(id: String?): Boolean = id != null && (ImCoreConfigs.isSystemMessage(id) || ImCoreConfigs.isOfficialPersonnel(id))

    fun isCustomerService(id: String?): Boolean = id != null && ImCoreConfigs.isCustomerServiceId(id)

    /** The push channel's conversation is kept out of conversation lists. */
    fun isHiddenConversation(id: String?): Boolean = id != null && ImCoreConfigs.isPushChannel(id)
}
