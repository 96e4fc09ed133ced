/*
 * Immutable profile record whose fields are all non-null, with userCustomGames holding
 * UserCustomGame entries.
 */
package com.obterex.teamup.module.home.bean

data class UserInfo(
    val age: Int,
    val avatarUrl: String,
    val createTime: Double,
    val nickname: String,
    val photoAlbum: String,
    val sex: String,
    val userCustomGames: List<UserCustomGame>,
    val uuid: String
)
