/*
 * Serializable pairing of an Int amount with a non-null uuid string.
 */
package com.obterex.teamup.module.imcore.bean

import java.io.Serializable

data class OrderCountData(
    val amount: Int,
    val uuid: String
):Serializable
