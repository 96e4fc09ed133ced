/*
 * Immutable gift choice; name and imageUrl are optional, and count accepts any Number.
 */
package com.obterex.teamup.module.anonymouscall.bean

data class GiftSelected(
    val giftId: String,
    val name: String? = null,
    val imageUrl: String? = null,
    val giftFrom: String,
    val count: Number
)
