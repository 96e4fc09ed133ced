/*
 * Status response holding an optional stored order record; data may be null.
 */
package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.network.base.BaseStatusBean

class StoredOrderBean(
    val data: StoredOrder?

) : BaseStatusBean() {

    /**
     * Inner class, so each order holds a reference to its enclosing bean.
     */
    inner class StoredOrder(
        val createTime: String,
        val method: String,
        val nonce: String,
        val orderId: Int,
        val orderNo: String,
        val status: String,
        val updateTime: String
    ) : BaseBean

}
