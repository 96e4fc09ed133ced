/*
 * Status response carrying the stored SKU list as a non-null list.
 */
package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.network.base.BaseStatusBean

class StoredSkuBean(
    val data: List<SkuBean>//充值码列表

) : BaseStatusBean()
