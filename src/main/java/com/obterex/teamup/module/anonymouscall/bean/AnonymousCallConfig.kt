/*
 * Holds the anonymous call configuration: a text config plus a limitBalance value.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class AnonymousCallConfig(
    val text: AnonymousTextConfig,
    val limitBalance: Int
)
