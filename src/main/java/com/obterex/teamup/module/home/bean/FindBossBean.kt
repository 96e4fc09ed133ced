/*
 * Holds commend and msg strings plus a UserInfo; unlike its neighbours, it extends no base type.
 */
package com.obterex.teamup.module.home.bean

data class FindBossBean(
    val commend: String,
    val msg: String,
    val userInfo: UserInfo
)
