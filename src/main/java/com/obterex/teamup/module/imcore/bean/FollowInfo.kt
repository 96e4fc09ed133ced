/*
 * User profile with follow details: identity, personal text, location and time zone, follower and
 * following counts, and follow status. Every field is non-null with no default, so each must be
 * supplied when constructing it; it implements the BaseBean type.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

data class FollowInfo(
    val age: Int,
    val avatarUrl: String,
    val birthday: String,
    val career: String,
    val description: String,
    val education: String,
    val followStatus: String,
    val follower: Int,
    val following: Int,
    val locationName: String,
    val locationTimeZone: String,
    val nickname: String,
    val phoneNumber: String,
    val sex: String,
    val userKind: String,
    val username: String,
    val uuid: String
) : BaseBean
