package com.obterex.teamup.module.voice.bean

/**
 * Every field except selected is nullable and starts as null, so readers must handle absent
 * values.
 */
class GiftItemBean {
    //礼物id
    var id: String? = null

    //礼物名称
    var name: String? = null

    //礼物类型
    var giftType: String? = null

    //礼物图片
    var imageUrl: String? = null

    //动画图片
    var animationUrl: String? = null

    //盒子
    var boxType: String? = null

    //推荐
    var recommend: String? = null

    //其他
    var other: String? = null

    //支付金额
    var paymentAmount: Float? = null
    // 数量
    var num:Int? = null
    // 赠送人数
    var factor:Int? = null

    /**
     * Starts as false, so each newly built item is unselected.
     */
    var selected = false
}
