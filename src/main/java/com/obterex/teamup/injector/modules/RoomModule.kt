package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.voice.RoomActivity
import com.obterex.teamup.module.voice.view.IRoomView

import dagger.Binds
import dagger.Module

/** The native voice room (/voice/room) is the view of its RoomPresenter. */
@Module
abstract class RoomModule {

  @Binds
  internal abstract fun bindView(activity: RoomActivity): IRoomView
}
