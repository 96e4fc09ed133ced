/*
 * SKU list payload; iapItemVos may be null, so readers must handle it.
 */
package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.network.base.BaseBean

class StoredSkuListEntity(
    val iapItemVos: List<SkuBean>?,//充值码列表
    val datetime: Long
) : BaseBean
