package com.obterex.teamup.module.voice.bean

/**
 * Adding or reordering constants shifts their ordinal values.
 */
enum class MessageType {
    SYSTEM_MESSAGE,  //系统消息
    TEXT_MESSAGE,  //文字消息
    IMAGE_MESSAGE,  //图片消息
    EMOJI_MESSAGE,  //表情消息
    GIFT_MESSAGE,  //礼物消息
    NOTICE_MESSAGE,  //通知消息
    SYSTEM_BANNER,  //系统消息横幅
    REDPACKET_MESSAGE //红包消息
}
