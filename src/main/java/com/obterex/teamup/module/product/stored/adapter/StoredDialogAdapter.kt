/*
 * Backs the dialog's list of a balance row and SKU rows, routing each row to a provider by its
 * item type. It differs from StoredAdapter only in using the dialog balance provider; a tap on a
 * SKU row selects that row alone and redraws the list.
 */
package com.obterex.teamup.module.product.stored.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.stored.model.ItemSkuModel
import com.obterex.teamup.module.product.stored.providers.ItemStoredDialogBalanceProvider
import com.obterex.teamup.module.product.stored.providers.ItemStoredDialogSkuProvider

class StoredDialogAdapter :
    MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {

    init {
        // Must run at construction so registerItemProvider has filled the provider delegate before
        // binding.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemStoredDialogBalanceProvider())
        mProviderDelegate.registerProvider(ItemStoredDialogSkuProvider() {
            data.forEachIndexed { index, any ->
                if (any is ItemSkuModel)
                    // Index comparison keeps only the tapped SKU selected.
                    any.selected = it == index
            }
            notifyDataSetChanged()
        })
    }

    override fun getViewType(item: MultipleItem?): Int {
        return item?.itemType ?: 0
    }

    /**
     * 得到已选择的SKUItem的ID
     * */
    fun getSelectSkuId(): String {
        // Returns an empty string when no SKU is selected, including on an empty list.
        return data.find { (it as? ItemSkuModel)?.selected == true }?.let {
            (it as ItemSkuModel).skuId
        } ?: ""
    }
}
