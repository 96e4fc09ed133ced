/*
 * Shows a "more comments" row in a multi-type profile list and, when tapped, asks listeners on the
 * comment-dialog event channel to open the full comment list. The layout is static because convert
 * leaves every view as inflated. viewType is the key that the enclosing multi-provider adapter
 * uses to send ItemCommentMoreModel rows here.
 */
package com.obterex.teamup.module.usercenter.userinfo.providers

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PlayerProfileEvent
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentMoreModel
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst

class ItemCommentMoreProvider : BaseItemProvider<ItemCommentMoreModel, BaseViewHolder>() {

    override fun layout(): Int = R.layout.item_player_comment_more

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemCommentMoreModel?, position: Int) {

    }

    override fun viewType(): Int = ProfileConst.PlayerItemType.TYPE_COMMENT_MORE

    override fun onClick(helper: BaseViewHolder?, data: ItemCommentMoreModel?, position: Int) {
        // The event has only default fields, so the channel alone tells listeners what was
        // requested.
        FunEventBus.showCommentDialog().post(PlayerProfileEvent())
    }
}
