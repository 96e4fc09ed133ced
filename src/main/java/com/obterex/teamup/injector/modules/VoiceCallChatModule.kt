package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.im.voice.call.IVoiceCallChatView
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity

import dagger.Binds
import dagger.Module

/** The voice-call screen (/im/voice/calling/chat) is the view of its VoiceCallChatPresenter. */
@Module
abstract class VoiceCallChatModule {

  @Binds
  internal abstract fun bindView(activity: VoiceCallChatActivity): IVoiceCallChatView
}
