/*
 * Wraps one bill page response around a status base class.
 */
package com.obterex.teamup.module.product.bills.bean

import com.obterex.teamup.network.base.BaseStatusBean

class BillsListBean(
        val data: BillsListData
) : BaseStatusBean() {

}
