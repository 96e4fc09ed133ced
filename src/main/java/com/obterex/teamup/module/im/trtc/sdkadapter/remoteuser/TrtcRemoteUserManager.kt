package com.obterex.teamup.module.im.trtc.sdkadapter.remoteuser

import com.tencent.trtc.TRTCCloud

/**
 * The other users in the call's room: this side plays their sound and tells the screen which of
 * their streams to show.
 */
class TrtcRemoteUserManager(
    private val trtcCloud: TRTCCloud,
    private var listener: RemoteUserListener?,
    private val isCaller: Boolean
) {
    interface RemoteUserListener {
        fun onRemoteVideoAvailable(userId: String, available: Boolean)

        fun onRemoteSubVideoAvailable(userId: String, available: Boolean)
    }

    private var localUserId: String = ""
    private val removedUsers = mutableSetOf<String>()

    fun setLocalUserId(userId: String) {
        localUserId = userId
    }

    /** Stops playing a user who left; the screen drops the user's streams. */
    fun removeRemoteUser(userId: String) {
        if (userId == localUserId) return
        removedUsers.add(userId)
        trtcCloud.muteRemoteAudio(userId, true)
        listener?.onRemoteVideoAvailable(userId, false)
        listener?.onRemoteSubVideoAvailable(userId, false)
    }

    /** Plays every user still in the room. */
    fun refreshRemoteUsers() {
        trtcCloud.muteAllRemoteAudio(false)
        removedUsers.forEach { trtcCloud.muteRemoteAudio(it, true) }
    }

    fun destroy() {
        removedUsers.clear()
        listener = null
    }
}
