/*
 * Holds one recommendation popup's fields; all except the Int type are nullable, and only name has
 * a default.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class RecommendPopup(
    val type: Int,
    val targetUid: String?,
    val name: String? = null,
    val label: String?,
    val imageUrl: String?,
    val frequency: String?,
) : BaseBean
