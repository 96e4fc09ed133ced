package com.obterex.teamup.module.im.voice.call

import com.obterex.teamup.base.IBasePresenter
import javax.inject.Inject

/** The presenter Dagger injects into VoiceCallChatActivity; the call itself runs on TRTCAudioCallImpl. */
class VoiceCallChatPresenter @Inject constructor(val view: IVoiceCallChatView) : IBasePresenter
