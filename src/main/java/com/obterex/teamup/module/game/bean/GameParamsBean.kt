/*
 * Carries a flat set of game session values: app id, user id and signature, room id, mode, state,
 * an optional target user and a limit.
 */
package com.obterex.teamup.module.game.bean

import com.obterex.teamup.network.base.BaseBean

class GameParamsBean(
        val sdkAppId: Long,
        val userId: String,
        val userSig: String,
        val roomId: Long,
        val mode: String,
        val state: Boolean,
        val targetUserId: String?,
        val limit: Int
) : BaseBean
