/*
 * Renders a gift ranking list whose rows are drawn by a top-three provider and a general rank
 * provider, chosen for each item by the item's own type.
 */
package com.obterex.teamup.module.gift.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.providers.ItemRankProvider
import com.obterex.teamup.module.gift.providers.ItemTop3Provider

class GiftRankAdapter : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {
    init {
        finishInitialize()
    }
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemTop3Provider())
        mProviderDelegate.registerProvider(ItemRankProvider())
    }

    override fun getViewType(item: MultipleItem?): Int {
        // A null item maps to type 0.
        return item?.getItemType() ?: 0
    }
}
