/*
 * Provider for rows of the level view type: the adapter picks it when getViewType returns that
 * value and inflates its layout for them.
 */
package com.obterex.teamup.module.userlevel.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.userlevel.bean.UserLevelItemType

class UserLevelProvider : BaseItemProvider<MultipleItem, BaseViewHolder>() {
    /**
     * Must match the presenter's row type, or those rows find no provider.
     */
    override fun viewType(): Int {
        return UserLevelItemType.USER_LEVEL_LEVEL_ITEM
    }

    override fun layout(): Int {
        return R.layout.adapter_user_level_provider_layout
    }

    override fun convert(helper: BaseViewHolder?, data: MultipleItem?, position: Int) {

    }
}
