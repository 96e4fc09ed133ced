/*
 * Identifies a section by id and three required strings; gameId alone is optional, defaulting to
 * null.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class SectionInfo(
    val columnName: String,
    val columnType: String,
    val displayType: String,
    val gameId: Long? = null,
    val id: Long,
) : BaseBean
