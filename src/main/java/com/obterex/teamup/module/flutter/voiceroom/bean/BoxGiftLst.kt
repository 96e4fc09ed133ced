package com.obterex.teamup.module.flutter.voiceroom.bean

/**
 * 开启的盲盒礼物信息
 */
data class BoxGiftLst(
    val boxId: Int,//盲盒id
    val boxImageUrl: String,//盲盒图片url
    val boxName: String,//盲盒名
    val orderDesc: String,//订单的时间
    val boxPayAmount: Int,//盲盒价格
    val orderNum: Int,//盲盒打开的数量
    val usableNum: Int,//可用的盲盒数量
)
