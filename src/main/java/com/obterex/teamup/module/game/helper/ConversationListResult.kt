package com.obterex.teamup.module.game.helper

import com.obterex.teamup.library.im.modules.conversation.ConversationProvider

/** What ConversationManagerKit.loadConversation hands on: the conversation list. */
typealias ConversationListResult = ConversationProvider
