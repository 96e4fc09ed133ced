/*
 * Immutable record pairing a game's id, name and url with a skill id, status and uuid.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class SkillBean(
    val gameId: Int,
    val gameName: String,
    val gameUrl: String,
    val skillId: Int,
    val status: String,
    val uuid: String
) : BaseBean
