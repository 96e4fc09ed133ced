/*
 * Backs the gift wall grid with three providers: one for the total-count header, one for
 * individual gifts and one for the empty state. Each provider is matched to items through the type
 * the item reports.
 */
package com.obterex.teamup.module.gift.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.providers.GiftWallEmptyProvider
import com.obterex.teamup.module.gift.providers.GiftWallItemProvider
import com.obterex.teamup.module.gift.providers.GiftWallTotalItemProvider

class GiftWallAdapter : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {
    init {
        // finishInitialize runs registerItemProvider, so the providers exist before any row is
        // bound.
        finishInitialize()
    }
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(GiftWallTotalItemProvider())
        mProviderDelegate.registerProvider(GiftWallItemProvider())
        mProviderDelegate.registerProvider(GiftWallEmptyProvider())
    }

    override fun getViewType(item: MultipleItem?): Int {
        return item?.getItemType() ?: 0
    }
}
