/*
 * Serializable response holding code, msg, success and a list of Data entries.
 */
package com.obterex.teamup.library.im.bean

import java.io.Serializable

data class OrderCountBean(
    val code: Int,
    val data: List<Data>,
    val msg: String,
    val success: Boolean
) : Serializable
