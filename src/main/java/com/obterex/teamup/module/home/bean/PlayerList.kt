/*
 * One group of players, with optional section info describing the group.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

data class PlayerList(
    val dataList: List<Player>,
    val skillColumn: SectionInfo?//分组信息
) : BaseBean
