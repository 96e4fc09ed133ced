package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.im.voice.called.VoiceCalledChatActivity
import com.obterex.teamup.module.im.voice.mvp.VoiceCalledView

import dagger.Binds
import dagger.Module

/** The called side's voice-call screen (/im/voice/called/chat) is the view of its VoiceCalledPresenter. */
@Module
abstract class VoiceCalledChatModule {

  @Binds
  internal abstract fun bindView(activity: VoiceCalledChatActivity): VoiceCalledView
}
