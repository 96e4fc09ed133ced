/*
 * Drives a product detail list where each MultipleItem row is drawn by one of three registered
 * providers, picked by matching the row's itemType to the view type each provider reports.
 */
package com.obterex.teamup.module.product.detail.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.detail.providers.ItemContentProvider
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemCommentProvider
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemTotalRatingProvider

class ProductDetailAdapter : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {

    init {
        // This call leads into registerItemProvider below, so the providers are in place before
        // any row is bound.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ItemContentProvider())
        mProviderDelegate.registerProvider(ItemTotalRatingProvider())
        mProviderDelegate.registerProvider(ItemCommentProvider())
    }

    override fun getViewType(`t`: MultipleItem?): Int {
        // A null row falls back to view type 0.
        return `t`?.itemType ?: 0
    }
}
