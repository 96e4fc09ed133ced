/*
 * Lists gift records with section headers, drawing record rows and time-section rows through two
 * providers selected by each item's type.
 */
package com.obterex.teamup.module.gift.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.gift.providers.ItemRecordProvider
import com.obterex.teamup.module.gift.providers.ItemRecordTimeSectionProvider

class MyGiftAdapter : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {
    init {
        finishInitialize()
    }
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemRecordProvider())
        mProviderDelegate.registerProvider(ItemRecordTimeSectionProvider())
    }

    override fun getViewType(item: MultipleItem?): Int {
        // Items report their own type; a null item falls back to 0.
        return item?.getItemType() ?: 0
    }
}
