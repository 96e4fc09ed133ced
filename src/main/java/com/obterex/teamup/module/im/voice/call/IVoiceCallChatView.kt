package com.obterex.teamup.module.im.voice.call

import com.obterex.teamup.base.IBaseView

/** The older voice-call screen; it takes no calls from its presenter beyond the base view's. */
interface IVoiceCallChatView : IBaseView
