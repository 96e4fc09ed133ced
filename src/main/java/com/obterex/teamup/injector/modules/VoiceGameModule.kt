package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.game.VoiceGameActivity
import com.obterex.teamup.module.game.view.IVoiceGameView

import dagger.Binds
import dagger.Module

/** The game room (/voice/game) is the view of its VoiceGamePresenter. */
@Module
abstract class VoiceGameModule {

  @Binds
  internal abstract fun bindView(activity: VoiceGameActivity): IVoiceGameView
}
