/*
 * Holds one album photo's image URL, rank number and the owner's userUuid.
 */
package com.obterex.teamup.module.search.bean

import com.obterex.teamup.network.base.BaseBean

data class PhotoAlbumVo(
    val id: Int,
    val imageUrl: String,
    val rankNumber: Int,
    val userUuid: String
):BaseBean
