package com.obterex.teamup.module.voice.bean

/**
 *    desc   : 发红包bean
 */

/**
 * accountKind : 红包币种
 * amount : 每个人平分金额
 * conditionKind : 条件类型
 * status : 红包状态
 * targetId : 目标id
 * total : 红包个数
 * type : 红包类型
 * userNickname : 发放用户昵称
 * userUuid : 发放用户id
 */
class SendRedPacketItemBean {
    /**
     * All fields are nullable and start null, so readers must handle any field the payload leaves
     * out.
     */
    var accountKind: String? = null
    var amount: Int? = null// 单个红包金额
    var conditionKind: Int? = null
    var status: Int? = null
    var targetId: String? = null
    var total: Int? = null// 红包个数
    var type: Int? = null
    var userNickname: String? = null
    var userUuid: String? = null
}
