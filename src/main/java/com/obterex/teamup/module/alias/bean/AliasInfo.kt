package com.obterex.teamup.module.alias.bean

/**
 * 别名
 * @property userUuid String
 * @property alias String
 * @property type Int
 */
data class AliasInfo(
    val userUuid: String = "",
    val alias: String = "",
    val type: Int = 1
)
