/*
 * Places a jump out of the voice room can come from; desc is constructor-only, so no text is
 * readable, and None's desc marks it as the default.
 */
package com.obterex.teamup.enumerate

enum class JumpPathFromVoiceRoom(desc: String) {
    None("默认值"),
    ConversationList("会话列表"),
    QuickOrderTip("极速约单提示"),
    QuickOrderGrab("极速约单抢单"),
    Order("订单"),
    BossRecommend("老板推荐"),
    ImMessage("im消息"),
}
