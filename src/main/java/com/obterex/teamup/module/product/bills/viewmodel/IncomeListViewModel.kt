/*
 * List model for income: it uses the income list title and loads the "RevenueDetail" statement
 * type.
 */
package com.obterex.teamup.module.product.bills.viewmodel

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

class IncomeListViewModel : BaseBillsListViewModel() {
    override val title: String
        get() = RR.getString(R.string.income_list)
    override fun loadData(loadMore: Boolean){
        loadDataWithType("RevenueDetail",loadMore)
    }
}
