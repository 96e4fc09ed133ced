/*
 * Wraps a nullable string list in data, on top of BaseStatusBean.
 */
package com.obterex.teamup.module.personalcenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RegionWhiteListBean (
    val data: List<String>?,
) : BaseStatusBean()
