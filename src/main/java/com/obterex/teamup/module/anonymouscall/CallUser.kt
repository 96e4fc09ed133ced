/*
 * Holds one call participant's profile fields and a mutable volume level.
 */
package com.obterex.teamup.module.anonymouscall

data class CallUser(
    val isOpen: Boolean,
    val sex: String,
    val avatar: String?,
    val name: String?,
    val score: Int,
    val userUuid: String?,
    val type: Int,
    var volume: Int
)
