/*
 * Holds a code string together with its expiry time as a Long.
 */
package com.obterex.teamup.module.game.bean

data class GameCode(
        val code: String,
        val expireDate: Long
)
