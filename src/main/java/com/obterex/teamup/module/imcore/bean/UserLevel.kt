package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * 用户等级
 *
 * @param effectTimeTo 我的等级有效期
 * @param grade1 灵兽填充大小
 * @param grade2 缥缈池填充大小（potential+substance）
 * @param grade3 道行填充大小
 * @param levelDetail 等级信息
 * @param nextLevelConsume 还需消费
 * @param stayLevelConsume 消费多久才能保级
 * @param userLevel 用户等级
 */
data class UserLevel(
	val effectTimeTo: String,
	val grade1: Grade1,
	val grade2: Grade2,
	val grade3: Grade3,
	val levelDetail: String,
	val nextLevelConsume: Int,
	val stayLevelConsume: Int,
	val userLevel: Int
) : BaseBean
