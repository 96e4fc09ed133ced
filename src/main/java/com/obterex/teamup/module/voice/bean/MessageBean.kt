/*
 * An immutable chat message holding the sender, styled text, type, an optional gift and a list of
 * users. The type defaults to SYSTEM_MESSAGE, and data-class equality compares all five fields.
 */
package com.obterex.teamup.module.voice.bean

import android.text.SpannableString
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo

data class MessageBean(
    val user: TXUserInfo?, //用户user
    val content: SpannableString?, //消息内容
    val type: MessageType = MessageType.SYSTEM_MESSAGE, //消息类型，默认是系统消息
    val gift: GiftSend? = null, //礼物
    val users: List<TXUserInfo>? = null
)
