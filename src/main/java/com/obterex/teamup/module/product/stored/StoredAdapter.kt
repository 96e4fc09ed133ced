/*
 * Recycler adapter for a balance row and selectable SKU rows, with each row's layout provider
 * chosen by its itemType. When a SKU row reports a position through its callback, every SKU model
 * is flagged again so that only that position is selected, and the whole list redraws.
 * getSelectedSkuId then reads back the first SKU model marked selected.
 */
package com.obterex.teamup.module.product.stored

import com.obterex.teamup.module.product.stored.providers.ItemSkuProvider
import com.obterex.teamup.module.product.stored.providers.ItemBalanceProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.stored.model.ItemSkuModel

class StoredAdapter :
    MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList<MultipleItem>()) {

    init {
        // finishInitialize triggers registerItemProvider below; without it no provider is
        // registered and no row can be bound.
        finishInitialize()
    }

    override fun getViewType(item: MultipleItem?): Int {
        // A null item maps to view type 0.
        return item?.itemType ?: 0
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemBalanceProvider())
        mProviderDelegate.registerProvider(ItemSkuProvider {
            data.forEachIndexed { index, item ->
                if (item is ItemSkuModel) {
                    // Here it is the reported position. For example, position 2 sets item 2 to
                    // true and every other SKU item to false, which keeps the selection single.
                    item.selected = if (it == index) {
                        true
                    } else {
                        false
                    }
                }
            }
            notifyDataSetChanged()
        })
    }

    fun getSelectedSkuId(): String {
       val itemSkuModel = data.find {
           if (it is ItemSkuModel) {
              return@find it.selected
           }
           return@find false
        }

        // If no SKU is selected, the result is an empty string.
        if (itemSkuModel == null) {
            return ""
        }
        return (itemSkuModel as ItemSkuModel).skuId
    }


}
