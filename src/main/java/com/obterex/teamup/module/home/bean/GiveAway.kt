/*
 * Holds one give-away application record, linking a gift count and a starting number to a skill
 * and a user.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class GiveAway(
    val giftNum: Int,//礼物数量
    val id: Int,
    val skillId: Int,//技能id
    val startNum: Int,//开始数量
    val status: String,
    val userUuid: String,//用户uuid
    val uuid: String//申请ID
) : BaseBean
