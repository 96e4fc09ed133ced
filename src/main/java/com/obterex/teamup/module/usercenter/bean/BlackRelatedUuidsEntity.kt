/*
 * Status response whose data is a list of uuid strings, which may be null.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class BlackRelatedUuidsEntity(val data: List<String>?) : BaseStatusBean()
