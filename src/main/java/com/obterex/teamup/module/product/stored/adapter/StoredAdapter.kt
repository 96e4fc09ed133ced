/*
 * Shows a balance row and SKU rows in one list, picking each row's provider from its item type.
 * Tapping a SKU row reports its position back here, the tapped row alone stays selected and the
 * list redraws, and getSelectSkuId reads that mark.
 */
package com.obterex.teamup.module.product.stored.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.stored.model.ItemSkuModel
import com.obterex.teamup.module.product.stored.providers.ItemBalanceProvider
import com.obterex.teamup.module.product.stored.providers.ItemStoredDialogSkuProvider

class StoredAdapter :
    MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {

    init {
        // Must run at construction so the library builds the provider delegate and calls
        // registerItemProvider before any row binds.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemBalanceProvider())
        mProviderDelegate.registerProvider(ItemStoredDialogSkuProvider() {
            data.forEachIndexed { index, any ->
                if (any is ItemSkuModel)
                    // Position 2 tapped: the SKU at index 2 becomes selected and every other SKU
                    // is cleared.
                    any.selected = it == index
            }
            notifyDataSetChanged()
        })
    }

    override fun getViewType(item: MultipleItem?): Int {
        // Null items map to view type 0.
        return item?.itemType ?: 0
    }

    /**
     * 得到已选择的SKUItem的ID
     * */
    fun getSelectSkuId(): String {
        return data.find { (it as? ItemSkuModel)?.selected == true }?.let {
            (it as ItemSkuModel).skuId
        } ?: ""
    }
}
