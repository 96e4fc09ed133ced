/*
 * Backs the quick reply chat list with two row kinds. It registers a provider for each kind and
 * picks a row's view type from the item's itemType.
 */
package com.obterex.teamup.module.im.quickreplay

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.im.quickreplay.SelfMessageProvider
import com.obterex.teamup.module.im.quickreplay.SenderMessageProvider

class QuickReplayAdapter: MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(listOf()) {

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(SelfMessageProvider())
        mProviderDelegate.registerProvider(SenderMessageProvider())
    }

    override fun getViewType(item: MultipleItem?): Int {
        // A null item gets type 0, which is also the type SenderMessageBean uses.
        return item?.itemType ?: 0
    }

}
