/*
 * Data class for one user's follow state; followStatus and sex are plain strings, not enums.
 */
package com.obterex.teamup.module.voice.bean

data class FollowInfoBean(
    val followStatus: String,
    val uuid: String,
    val username: String,
    val avatarUrl: String,
    val sex: String
)
