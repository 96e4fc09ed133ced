/*
 * List model with the stored-list title; its loadData sends no request, so it never posts data.
 */
package com.obterex.teamup.module.product.bills.viewmodel

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

class StoredListViewModel : BaseBillsListViewModel() {
    override val title: String
        get() = RR.getString(R.string.stored_list)
    override fun loadData(loadMore: Boolean) {

    }
}
