/*
 * Recycler adapter for a mixed list of MultipleItem rows that hands each row to either a date
 * provider or a bill-content provider, chosen by the row's itemType.
 */
package com.obterex.teamup.module.product.bills.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.bills.providers.ItemBillContentProvider
import com.obterex.teamup.module.product.bills.providers.ItemDateProvider

class BillsListAdapter : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {

    init {
        // Called in init so that the providers from registerItemProvider are in place before any
        // row is bound.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemDateProvider())
        mProviderDelegate.registerProvider(ItemBillContentProvider())
    }

    override fun getViewType(t: MultipleItem?): Int {
        // A null item falls back to view type 0.
        return t?.itemType ?: 0
    }

}
