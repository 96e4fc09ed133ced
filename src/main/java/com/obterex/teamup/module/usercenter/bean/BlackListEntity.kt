/*
 * Status response whose data is a single page of the block list.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class BlackListEntity(val data: BlackListBean) : BaseStatusBean()
