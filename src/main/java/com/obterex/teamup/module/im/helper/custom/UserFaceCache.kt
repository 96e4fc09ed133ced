package com.obterex.teamup.module.im.helper.custom

import com.obterex.teamup.module.im.chat.PendantManager
import com.obterex.teamup.module.im.chat.UserIconType
import com.tencent.imsdk.TIMFriendshipManager

/**
 * The avatars the chat list draws for its senders: the face URL from the user's IM profile, the
 * gift relation (guard, accompany) and the pendant on the avatar. An entry put here wins over the
 * profile.
 */
class UserFaceCache private constructor() {

    class UserFace(val faceUrl: String = "", val userIcon: UserIconType? = null, val pendant: String? = null)

    private val cache = HashMap<String, UserFace>()

    fun put(userId: String, face: UserFace) {
        cache[userId] = face
    }

    fun get(userId: String?): UserFace {
        if (userId.isNullOrEmpty()) return UserFace()
        cache[userId]?.let { return it }
        val faceUrl = TIMFriendshipManager.getInstance().queryUserProfile(userId)?.faceUrl ?: ""
        return UserFace(faceUrl, null, PendantManager.getInstance().pendantUrl)
    }

    companion object {
        private val INSTANCE = UserFaceCache()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
