/*
 * Carries an action string with a level and nickname as a BaseBean.
 */
package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseBean

data class CustomCmd(
    val action: String,//指令
    val level: Int,
    val nickName: String
) : BaseBean
