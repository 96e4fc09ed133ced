package com.obterex.teamup.module.im.helper.custom

import com.obterex.teamup.library.im.modules.message.MessageInfo

/** The chat message under the name the custom messages and call events use: the chat kit's MessageInfo. */
typealias ChatMessageInfo = MessageInfo
