package com.obterex.teamup.module.voice.bean

class PageInfo {
    //用户id
    var id: Int? = null

    //支付宝账号类型
    var targetId: String? = null

    //红包id
    var redPacketId: Int? = null

    //金额(单位为分)
    var amount: Int? = null

    //次数
    var times: Int? = null

    //状态 1 未领取 2 已领取 3 被抢完  0 过期
    var status: Int? = null

    //0.支付宝 1.微信 2.内部账号
    var accountKind: String? = null

    //抢到用户id
    var userUuid: String? = null

    //抢到用户的昵称
    var userNickname: String? = null

    /**
     * Claim entries; each Records amount is also in cents, so 150 means 1.50.
     */
    var records: List<Records>? = null
}
