/*
 * Forwards voice call actions, listeners and the callback to the TRTCAudioCallImpl instance
 * returned for this context. Each method here is a single pass-through call with no state of its
 * own.
 */
package com.obterex.teamup.module.im.voice

import android.content.Context
import com.obterex.teamup.library.im.modules.call.AudioCall
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl
import com.obterex.teamup.module.im.voice.widget.VoiceCallView.CallListener

class VoiceCallHelper(val context: Context) {

    /**
     * Fetched on the first call to any method below, so constructing the helper does not touch the
     * audio call.
     */
    private val audioCall by lazy {
        TRTCAudioCallImpl.getInstance(context)
    }

    fun addCallListener(listener: CallListener) {
        audioCall.addListener(listener)
    }

    /**
     * Removal is passed straight through, so it affects a listener only as the audio call's
     * removeListener defines.
     */
    fun removeCallListener(listener: CallListener) {
        audioCall.removeListener(listener)
    }

    fun setCallback(callback: AudioCall.AudioCallCallback) {
        audioCall.setCallback(callback)
    }

    /**
     * The user id is passed on as given, including null.
     */
    fun callUser(userId: String?) {
        audioCall.call(userId)
    }

    fun startCall() {
        audioCall.startCall()

    }

    fun cancelCall() {
        audioCall.cancelCall()
    }


    /**
     * 开始静音
     */
    fun setMicrophoneMuted(microphoneMuted: Boolean) {
        audioCall.setMicMute(microphoneMuted)
    }


    /**
     * 开启免提模式
     */
    fun setSpeakerOn(useSpeaker: Boolean) {
        audioCall.setHandsFree(useSpeaker)
    }


    /**
     * 结束通话
     */
    fun endCall() {
        audioCall.hangup()
    }
}
