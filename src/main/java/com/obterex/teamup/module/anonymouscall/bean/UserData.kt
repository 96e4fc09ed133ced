/*
 * Immutable user record in which uuid, nickname and avatar URL may be null, while the other fields
 * are required.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class UserData(
    /// 0: 等待匹配中， 1：匹配成功
    val type: Int,
    val userUuid: String?,
    /// 0:非匿名, 1:匿名
    val isAnonymous: Int,
    val nickname: String?,
    val avatarURL: String?,
    /// "male","female","other"
    val sex: String,

    /// 匹配分，分越高等级越高
    val rankingScore: Int
)
