package com.obterex.teamup.injector.modules

import com.obterex.teamup.module.im.conversation.ConversationListActivity
import com.obterex.teamup.module.im.conversation.ConversationListView

import dagger.Binds
import dagger.Module

/** The conversation list screen (/im/conversation/list) is the view of its ConversationListPresenter. */
@Module
abstract class ConversationListModule {

  @Binds
  internal abstract fun bindView(activity: ConversationListActivity): ConversationListView
}
