/*
 * One page of bill entries together with a totalRemain count.
 */
package com.obterex.teamup.module.product.bills.bean

import com.obterex.teamup.network.base.BaseBean

class BillsListData(
        val pageContent: List<BillsContentBean>,
        val totalRemain: Int
) : BaseBean {

}
