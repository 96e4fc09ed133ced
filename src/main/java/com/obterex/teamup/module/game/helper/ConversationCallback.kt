package com.obterex.teamup.module.game.helper

import com.obterex.teamup.library.im.base.IUIKitCallBack

/** The callback of ConversationManagerKit.loadConversation. */
typealias ConversationCallback = IUIKitCallBack
