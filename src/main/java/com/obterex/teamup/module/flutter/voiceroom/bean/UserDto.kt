/*
 * Immutable value record of a user's basic profile.
 */
package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * All four strings are required and non-null.
 */
data class UserDto(
    /** 头像 */
    val avatarUrl: String,
    /** 用户昵称 */
    val nickname: String,
    /** 性别 */
    val sex: String,
    /** 用户uuid */
    val uuid: String,
) : BaseBean
