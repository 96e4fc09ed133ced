/*
 * Adapter that shows a list of MultipleItem rows and sends each row to the item provider
 * registered for its itemType.
 */
package com.obterex.teamup.module.userlevel.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.userlevel.provider.UserLevelProvider

class UserLevelAdapter(data: List<MultipleItem>) : MultipleItemRvAdapter<MultipleItem, BaseViewHolder>(data) {

    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.apply {
            // 等级单点布局
            registerProvider(UserLevelProvider())
        }
    }

    /**
     * A null item maps to view type 0, which no provider here registers.
     */
    override fun getViewType(item: MultipleItem?): Int {
        return item?.itemType ?: 0
    }
}
