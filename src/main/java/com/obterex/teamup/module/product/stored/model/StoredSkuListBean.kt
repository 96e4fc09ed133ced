/*
 * Status response wrapping the SKU list payload and its datetime value.
 */
package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.network.base.BaseStatusBean

class StoredSkuListBean(
    val data: StoredSkuListEntity//充值码列表

) : BaseStatusBean()
