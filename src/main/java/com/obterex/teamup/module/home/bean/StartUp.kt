/*
 * All six fields are nullable but have no defaults, so every one must be passed, possibly as null.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class StartUp(
    val jump: Int?,
    val jumpUrl: String?,
    val king: Int?,
    val title: String?,
    val type: Int?,
    val url: String?,
) : BaseBean
