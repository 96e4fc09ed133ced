package com.obterex.teamup.webview.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * status is a plain String; no set of allowed values is enforced.
 */
data class SkillBean(
    val gameId: Int,//游戏技能Id
    val gameName: String,//游戏技能名
    val gameUrl: String,//技能路径
    val skillId: Int,//技能Id
    val status: String//状态
) : BaseBean
