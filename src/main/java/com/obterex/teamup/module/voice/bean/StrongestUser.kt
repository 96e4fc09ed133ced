package com.obterex.teamup.module.voice.bean

/**
 * 最强守护
 * userUuid（uuid）,需要守护的分数(needScore)，需要守护的时间(guardMinTime）,当前的分数（score）
 * userLevel(等级)，头像（avatarUrl), eachGuard，昵称(nickname)，男女(sex)，守护的等级（guardLevel），守护时间(guardMin)
 */
data class StrongestUser(
  val userUuid: String,
  val needScore: Int,
  val guardMinTime: Long,
  val score: Int,
  val userLevel: Int,
  val avatarUrl: String,
  val eachGuard: Boolean,
  val nickname: String,
  val sex: String,
  val guardLevel: Int,
  val guardMin: Int
)
