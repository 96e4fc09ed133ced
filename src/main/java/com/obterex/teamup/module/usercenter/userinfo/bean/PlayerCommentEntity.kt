/*
 * Adds a PlayerCommentBean data field to the BaseStatusBean base class.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class PlayerCommentEntity(
    val data: PlayerCommentBean
) : BaseStatusBean()
