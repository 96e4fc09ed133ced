package com.obterex.teamup.module.im.voice.mvp

import com.obterex.teamup.base.IBaseView

/** The called side's voice-call screen: the connecting and connected states. */
interface VoiceCalledView : IBaseView {
    fun hideCallStatus()
    fun showConnectingStatus()
}
