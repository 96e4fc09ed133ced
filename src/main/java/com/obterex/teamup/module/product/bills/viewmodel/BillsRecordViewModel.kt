/*
 * List model for the bills screen: it uses the bills string as its title and loads the "Bill"
 * statement type.
 */
package com.obterex.teamup.module.product.bills.viewmodel

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

class BillsRecordViewModel : BaseBillsListViewModel() {
    override val title: String
        get() = RR.getString(R.string.bills)
    override fun loadData(loadMore: Boolean){
        loadDataWithType("Bill",loadMore)
    }
}
