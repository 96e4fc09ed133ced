package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.module.im.chat.ChatView

import dagger.Binds
import dagger.Module

/** The one-to-one chat screen (/im/chat) is the view of its ChatPresenter. */
@Module
abstract class ChatModule {

  @Binds
  internal abstract fun bindView(activity: ChatActivity): ChatView
}
