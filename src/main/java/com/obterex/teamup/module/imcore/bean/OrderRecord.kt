/*
 * Describes one order record: option status before and after, creation and update times, and
 * separate player and user titles and descriptions.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

data class OrderRecord(
    val afterOptionStatus: String,
    val beforeOptionStatus: String,
    val createTime: Long,
    val description: Any,
    val playerRecordDesc: String,
    val playerRecordTitle: Any,
    val updateTime: Long,
    val userKind: String,
    val userRecordDesc: String,
    val userRecordTitle: Any
):BaseBean
