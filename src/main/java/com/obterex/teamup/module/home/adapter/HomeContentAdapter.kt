/*
 * One RecyclerView adapter for the home content that renders MultipleItem rows, handing each row
 * to one of five registered providers that is chosen by the row's itemType.
 */
package com.obterex.teamup.module.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.home.adapter.BannerProvider
import com.obterex.teamup.module.home.adapter.GameProvider
import com.obterex.teamup.module.home.adapter.MoreProvider
import com.obterex.teamup.module.home.adapter.PlayerProvider
import com.obterex.teamup.module.home.adapter.TitleProvider

class HomeContentAdapter : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(emptyList()) {
    init {
        // finishInitialize has to run here; it goes on to call registerItemProvider, and without
        // it no item type would have a provider.
        finishInitialize()
    }

    override fun getViewType(item: MultipleItem?): Int {
        // A null item maps to view type 0.
        return item?.itemType ?: 0
    }

    override fun registerItemProvider() {
        mProviderDelegate.run {
            registerProvider(BannerProvider())
            registerProvider(GameProvider())
            registerProvider(PlayerProvider())
            registerProvider(MoreProvider())
            registerProvider(TitleProvider())
        }
    }
}
