package com.obterex.teamup.constants.event

import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo

/** A chat message was added or changed outside the chat screen (e.g. a call record). */
class ChatMessageEvent(val message: ChatMessageInfo)
