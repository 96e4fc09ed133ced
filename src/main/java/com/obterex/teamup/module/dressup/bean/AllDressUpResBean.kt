/*
 * Pairs the inherited response status fields with a nullable list of dress-up items.
 */
package com.obterex.teamup.module.dressup.bean

import com.obterex.teamup.network.base.BaseStatusBean

class AllDressUpResBean (
    val data: List<DressUpItemBean>?
) : BaseStatusBean()
