/*
 * List model for diamond records: it shares the bills title string and loads the "DiamondBill"
 * statement type.
 */
package com.obterex.teamup.module.product.bills.viewmodel

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

class DiamondsRecordViewModel : BaseBillsListViewModel() {
    override val title: String
        get() = RR.getString(R.string.bills)
    override fun loadData(loadMore: Boolean){
        loadDataWithType("DiamondBill",loadMore)
    }
}
