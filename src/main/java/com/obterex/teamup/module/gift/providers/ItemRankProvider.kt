/*
 * Binds one ranking row for items of TYPE_RANK_ITEM: rank number, circular avatar, nickname and
 * score from the model's rankBean, an icon picked by rank type, and a flag for the top three
 * places. A qualifying viewer also gets a tap that opens the ranked user's profile. Values come
 * only from the model and ConstantsGlobal.userInfo, and nothing is kept between calls.
 */
package com.obterex.teamup.module.gift.providers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.model.ItemRankModel
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.utils.isMe

/**
 * 排行榜普通用户View
 */
class ItemRankProvider : BaseItemProvider<ItemRankModel, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_gift_rank_view

    override fun convert(helper: BaseViewHolder?, item: ItemRankModel?, position: Int) {
        if (helper == null) return
        val rankBean = item?.rankBean
        helper.getView<TextView>(R.id.text_ranking).text = item?.ranking?.toString()
        helper.getView<ImageView>(R.id.img_avatar).loadCircle(rankBean?.avatarUrl, ImageOption().uniqueHolder(R.mipmap.default_portrait))
        helper.getView<TextView>(R.id.text_name).text = rankBean?.nickname
        helper.getView<TextView>(R.id.text_contribution).text = rankBean?.friendlyScore
        // Rank types whose enum name starts with ORDER get the order contribution icon, and any
        // other type gets the gift icon. A null type leaves whatever icon the view already shows.
        item?.rankType?.let {
            if (it.name.startsWith("ORDER")) {
                helper.getView<ImageView>(R.id.img_contribution).setImageResource(R.mipmap.icon_rank_order_contribution_red)
            } else {
                helper.getView<ImageView>(R.id.img_contribution).setImageResource(R.mipmap.icon_rank_gift_contribution_red)
            }
        }

        val holderView = helper.getView<ImageView>(R.id.img_avatar_holder)
        // A null ranking counts as 0 here. Ranking 2 shows the holder with the second-place flag,
        // and ranking 7 hides it.
        val holderShown = (item?.ranking ?: 0) <= 3
        holderView.showOrHide(holderShown)
        when (item?.ranking) {
            1 -> holderView.setImageResource(R.mipmap.icon_rank_first_flag)
            2 -> holderView.setImageResource(R.mipmap.icon_rank_second_flag)
            3 -> holderView.setImageResource(R.mipmap.icon_rank_third_flag)
            else -> {}
        }

        // The tap opens rankBean's userUuid, not playerUuid. It is attached only when
        // isMe(playerUuid) is true and the current user info reports isPlayer.
        if (isMe(item?.playerUuid) && ConstantsGlobal.userInfo?.isPlayer() == true) {
            helper.getView<View>(R.id.layout_click_holder).setOnClickListener {
                PersonalProfileActivity.launch(rankBean?.userUuid)
            }
        }
    }

    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_RANK_ITEM
}
