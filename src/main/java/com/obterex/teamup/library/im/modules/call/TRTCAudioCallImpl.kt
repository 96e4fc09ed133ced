package com.obterex.teamup.library.im.modules.call

import android.content.Context
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import com.obterex.teamup.utils.AudioManagerUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloud
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one-to-one audio call of the older native call screens. The signalling and the room are the
 * app's single call engine, [TrtcAudioCallCoordinator]: this class dials, answers, rejects and
 * hangs up through it, switches the microphone and speaker, and hands the coordinator's call
 * events on to its listeners (the coordinator reports them through the on* methods below).
 */
class TRTCAudioCallImpl private constructor(context: Context) : AudioCall {

    private val appContext: Context = context.applicationContext ?: context
    private val listeners = CopyOnWriteArrayList<TRTCAudioCallListener>()
    private var callListener: TRTCAudioCallListener? = null
    private var callback: AudioCall.AudioCallCallback? = null
    private var handsFree = false

    override val isOnCalling: Boolean
        get() = TrtcAudioCallCoordinator.isOnCalling()

    override val isCalling: Boolean
        get() = isOnCalling

    override val isHandsFree: Boolean
        get() = handsFree

    override fun addListener(listener: TRTCAudioCallListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun removeListener(listener: TRTCAudioCallListener) {
        listeners.remove(listener)
    }

    override fun setCallListener(listener: TRTCAudioCallListener?) {
        callListener?.let { listeners.remove(it) }
        callListener = listener
        listener?.let { addListener(it) }
    }

    override fun setCallback(callback: AudioCall.AudioCallCallback?) {
        this.callback = callback
    }

    override fun call(userId: String?) {
        val peer = userId?.trim().orEmpty()
        // The coordinator answers null when the dial went out, else why it did not.
        when (val reason = TrtcAudioCallCoordinator.onOutgoingDialAfterFlutterPageOpened(peer)) {
            null -> listeners.forEach {
                it.onInviteeListUpdate(listOf(peer))
                it.onUserListUpdate(listOf(peer))
                it.onUserListChanged(listOf(peer))
            }
            "busy" -> onLineBusy(peer, 0)
            else -> onError(-1, reason.orEmpty())
        }
    }

    override fun startCall() {
        TrtcAudioCallCoordinator.accept()
    }

    override fun cancelCall() {
        TrtcAudioCallCoordinator.reject()
    }

    override fun hangup() {
        TrtcAudioCallCoordinator.hangup()
    }

    override fun hangUp() = hangup()

    override fun setMicMute(isMute: Boolean) {
        TRTCCloud.sharedInstance(appContext).muteLocalAudio(isMute)
        TrtcAudioCallCoordinator.setMicMuted(isMute)
        val self = V2TIMManager.getInstance().loginUser.orEmpty()
        listeners.forEach {
            it.onUserVoiceStatus(self, !isMute)
            it.onMuteChanged(self, isMute)
        }
    }

    override fun setHandsFree(isHandsFree: Boolean) {
        handsFree = isHandsFree
        AudioManagerUtil.setSpeakerphoneOn(isHandsFree)
        TrtcAudioCallCoordinator.setHandsFree(isHandsFree)
    }

    override fun isCallFinished(): Boolean = !isOnCalling

    // ---- events from the coordinator ----

    fun onInvited(sponsor: String) {
        listeners.forEach { it.onInvited(sponsor, listOf(sponsor), false, 1) }
    }

    fun onUserEnter(userId: String) {
        listeners.forEach {
            it.onUserEnter(userId)
            it.onUserEntered(userId)
            it.onConnected(userId)
            it.onUserAccepted(userId)
            it.onUserResponse(userId, true)
            it.onUsersJoined(listOf(userId))
        }
    }

    fun onUserLeave(userId: String) {
        listeners.forEach {
            it.onUserLeave(userId)
            it.onUserLeft(userId)
        }
    }

    fun onLineBusy(userId: String, code: Int) {
        listeners.forEach {
            it.onLineBusy(userId)
            it.onUserBusy(userId)
            it.onLineBusy(code)
        }
        onFinish()
    }

    fun onError(code: Int, msg: String) {
        listeners.forEach { it.onError(code, msg) }
        onFinish()
    }

    /**
     * The call ended; [reason] is the coordinator's: reject, timeout, cancel, callEnd or error.
     * [duration] is in seconds, 0 when the other side never joined.
     */
    fun onEnded(reason: String, peer: String, code: Int?, duration: Int) {
        when (reason) {
            "reject" -> listeners.forEach {
                it.onReject(peer)
                it.onRejected(peer)
                it.onUserRejected(peer)
                it.onUserResponse(peer, false)
            }
            // A caller who waited in vain got no response; a callee's ringing timed out.
            "timeout" -> listeners.forEach {
                it.onNoResponse(peer)
                it.onCallingTimeout()
                it.onTimeout()
            }
            "cancel" -> listeners.forEach {
                it.onCallingCancel()
                it.onCancel()
                it.onUserCancelled(peer)
            }
            "error" -> listeners.forEach { it.onError(code ?: -1, reason) }
            else -> listeners.forEach {
                it.onCallDuration(duration)
                it.onCallEnded(duration)
                it.onCallEnd()
                it.onCallEnded()
                it.onHangUp(reason, duration > 0)
            }
        }
        onFinish()
    }

    private fun onFinish() {
        if (handsFree) setHandsFree(false)
        listeners.forEach {
            it.onFinish()
            it.onFinished()
        }
    }

    companion object {
        @Volatile
        private var instance: TRTCAudioCallImpl? = null

        @JvmStatic
        fun getInstance(context: Context): TRTCAudioCallImpl =
            instance ?: synchronized(this) {
                instance ?: TRTCAudioCallImpl(context).also { instance = it }
            }

        @JvmStatic
        fun sharedInstance(context: Context): TRTCAudioCallImpl = getInstance(context)

        /** The instance when one was made, for the coordinator's events. */
        @JvmStatic
        fun existing(): TRTCAudioCallImpl? = instance
    }
}
