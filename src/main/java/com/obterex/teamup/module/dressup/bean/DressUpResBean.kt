/*
 * Pairs the inherited status fields with a list of dress-up type and uuid pairs. Unlike
 * AllDressUpResBean, data is non-null.
 */
package com.obterex.teamup.module.dressup.bean

import com.obterex.teamup.network.base.BaseStatusBean

class DressUpResBean(
    val data: List<DressUpBean>
) : BaseStatusBean()
