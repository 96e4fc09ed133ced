/*
 * Multi-type RecyclerView adapter that starts with an empty list. It renders service,
 * total-rating, comment and more-comments rows, and each MultipleItem's item type selects the
 * provider that binds it.
 */
package com.obterex.teamup.module.usercenter.userinfo.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemCommentMoreProvider
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemCommentProvider
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemServiceProvider
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemTotalRatingProvider

class PlayerServiceAdapter: MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(
    listOf()
) {

    init {
        // In this adapter library, finishInitialize triggers registerItemProvider. Without this
        // call, no view type would have a provider.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemServiceProvider())
        mProviderDelegate.registerProvider(ItemTotalRatingProvider())
        mProviderDelegate.registerProvider(ItemCommentProvider())
        mProviderDelegate.registerProvider(ItemCommentMoreProvider())
    }

    override fun getViewType(t: MultipleItem?): Int {
        // A null item maps to type 0. Any returned type must match the view type of one of the
        // four registered providers.
        return t?.getItemType() ?: 0
    }
}
