package com.obterex.teamup.library.im.modules.call

import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo

/**
 * A one-to-one audio call: dial, answer, reject, hang up, microphone and speaker, and the
 * listeners that hear its events.
 */
interface AudioCall {

    /** Gets the chat record a call leaves in the conversation. */
    fun interface AudioCallCallback {
        fun onCallMessage(message: ChatMessageInfo)
    }

    /** True from dialing or being dialed until the call ends. */
    val isOnCalling: Boolean

    /** Same as [isOnCalling]. */
    val isCalling: Boolean

    /** True while the speaker (hands-free) is on. */
    val isHandsFree: Boolean

    fun addListener(listener: TRTCAudioCallListener)

    fun removeListener(listener: TRTCAudioCallListener)

    /** Replaces the listener set by the previous call of this method. */
    fun setCallListener(listener: TRTCAudioCallListener?)

    fun setCallback(callback: AudioCallCallback?)

    /** Dials [userId]. */
    fun call(userId: String?)

    /** Answers the incoming call. */
    fun startCall()

    /** Rejects the incoming call. */
    fun cancelCall()

    fun hangup()

    fun hangUp()

    fun setMicMute(isMute: Boolean)

    fun setHandsFree(isHandsFree: Boolean)

    fun isCallFinished(): Boolean
}
