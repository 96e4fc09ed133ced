/*
 * Immutable data class for one dress-up entry; createTime and expirationTime are Long, but
 * updateTime is a String.
 */
package com.obterex.teamup.module.voice.bean

data class DressUpBean(
    val createTime: Long,
    val dressupIcon: String,
    val dressupType: String,
    val dressupUrl: String,
    val dressupUuid: String,
    val expirationTime: Long,
    val isUse: String,
    val ownType: String,
    val region: String,
    val updateTime: String,
    val userUuid: String,
    val status: Int,
    val valid: Int,
    val version: Int,
)
