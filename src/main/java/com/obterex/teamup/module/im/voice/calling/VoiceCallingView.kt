package com.obterex.teamup.module.im.voice.calling

import com.obterex.teamup.base.IBaseView

/** The caller's voice-call screen: dial into a room, then the connecting and connected states. */
interface VoiceCallingView : IBaseView {
    fun startOutgoingCall(roomId: Long)
    fun hideCallStatus()
    fun showConnecting()
}
