/*
 * Immutable record holding integer counts and ids alongside string status and uuid fields.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class Rule(
    val giftNum: Int,
    val id: Int,
    val skillId: Int,
    val startNum: Int,
    val status: String,
    val userUuid: String,
    val uuid: String
) : BaseBean
