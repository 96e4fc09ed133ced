/*
 * Serializable pair of an amount and a uuid, held in OrderCountBean's list.
 */
package com.obterex.teamup.library.im.bean

import java.io.Serializable

data class Data(
    val amount: Int,
    val uuid: String
) : Serializable
