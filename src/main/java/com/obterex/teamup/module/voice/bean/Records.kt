package com.obterex.teamup.module.voice.bean

/**
 * Same fields as the claim fields in PageInfo, minus targetId, times and status.
 */
class Records {
    //用户id
    var id: Int? = null

    //红包id
    var redPacketId: Int? = null

    //金额(单位为分)
    var amount: Int? = null


    //0.支付宝 1.微信 2.内部账号
    var accountKind: String? = null

    //抢到用户id
    var userUuid: String? = null

    //抢到用户的昵称
    var userNickname: String? = null
}
