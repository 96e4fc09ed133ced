/*
 * Binds the three-person podium row for items of TYPE_RANK_TOP3. convert reads the first three
 * entries of the model's topList and hands each one, with the model's playerUuid and rankType, to
 * one of three private setters that fill separate groups of views. Each setter loads a circular
 * avatar, nickname and score, chooses a contribution icon by rank type, and may attach a
 * profile-opening tap to its flag view.
 */
package com.obterex.teamup.module.gift.providers

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.bean.GiftRankBean
import com.obterex.teamup.module.gift.model.ItemRankTop3Model
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.utils.isMe

/**
 * Top3 View
 */
class ItemTop3Provider : BaseItemProvider<ItemRankTop3Model, BaseViewHolder>() {
    override fun layout(): Int = R.layout.item_gift_rank_top3_view

    override fun convert(helper: BaseViewHolder?, item: ItemRankTop3Model?, position: Int) {
        // Binding stops if either the helper or the item is null. topList must hold at least three
        // entries, because indexes 0 to 2 are read directly and a shorter list throws
        // IndexOutOfBoundsException.
        if (helper == null || item == null) return
        setFirstData(helper, item.playerUuid, item.topList[0], item.rankType)
        setSecondData(helper, item.playerUuid, item.topList[1], item.rankType)
        setThirdData(helper, item.playerUuid, item.topList[2], item.rankType)
    }

    /**
     * Fills the views whose ids carry "second" with topList[0]. setSecondData fills the "first"
     * views with topList[1], and setThirdData fills the "third" views with topList[2]. A null
     * entry sets empty texts.
     */
    private fun setFirstData(helper: BaseViewHolder, uuid: String?, item: GiftRankBean?, type: GiftConst.GiftRankingType?) {
        helper.getView<ImageView>(R.id.img_second_avatar).loadCircle(item?.avatarUrl, ImageOption().uniqueHolder(R.color.white))
        helper.getView<TextView>(R.id.text_second_name).text = item?.nickname
        helper.getView<TextView>(R.id.text_second_contribution).text = item?.friendlyScore
        // An enum name starting with ORDER picks the order icon, and any other name picks the gift
        // icon. A null type leaves the icon unchanged. The same rule repeats in all three setters.
        type?.let {
            if (it.name.startsWith("ORDER")) {
                helper.getView<ImageView>(R.id.img_second_contribution).setImageResource(R.mipmap.icon_rank_order_contribution)
            } else {
                helper.getView<ImageView>(R.id.img_second_contribution).setImageResource(R.mipmap.icon_rank_gift_contribution)
            }
        }

        // The tap opens the entry's userUuid. It is attached only when isMe holds for the model's
        // playerUuid and the current user info reports isPlayer.
        if (isMe(uuid) && ConstantsGlobal.userInfo?.isPlayer() == true) {
            helper.getView<ImageView>(R.id.img_second_flag).setOnClickListener {
                PersonalProfileActivity.launch(item?.userUuid)
            }
        }
    }

    /**
     * Same steps as setFirstData, aimed at the views whose ids carry "first".
     */
    private fun setSecondData(helper: BaseViewHolder, uuid: String?, item: GiftRankBean?, type: GiftConst.GiftRankingType?) {
        helper.getView<ImageView>(R.id.img_first_avatar).loadCircle(item?.avatarUrl, ImageOption().uniqueHolder(R.color.white))
        helper.getView<TextView>(R.id.text_first_name).text = item?.nickname
        helper.getView<TextView>(R.id.text_first_contribution).text = item?.friendlyScore
        type?.let {
            if (it.name.startsWith("ORDER")) {
                helper.getView<ImageView>(R.id.img_first_contribution).setImageResource(R.mipmap.icon_rank_order_contribution)
            } else {
                helper.getView<ImageView>(R.id.img_first_contribution).setImageResource(R.mipmap.icon_rank_gift_contribution)
            }
        }

        if (isMe(uuid) && ConstantsGlobal.userInfo?.isPlayer() == true) {
            helper.getView<ImageView>(R.id.img_first_flag).setOnClickListener {
                PersonalProfileActivity.launch(item?.userUuid)
            }
        }
    }

    /**
     * Same steps again for the views whose ids carry "third", including the conditional tap on
     * img_third_flag.
     */
    private fun setThirdData(helper: BaseViewHolder, uuid: String?, item: GiftRankBean?, type: GiftConst.GiftRankingType?) {
        helper.getView<ImageView>(R.id.img_third_avatar).loadCircle(item?.avatarUrl, ImageOption().uniqueHolder(R.color.white))
        helper.getView<TextView>(R.id.text_third_name).text = item?.nickname
        helper.getView<TextView>(R.id.text_third_contribution).text = item?.friendlyScore
        type?.let {
            if (it.name.startsWith("ORDER")) {
                helper.getView<ImageView>(R.id.img_third_contribution).setImageResource(R.mipmap.icon_rank_order_contribution)
            } else {
                helper.getView<ImageView>(R.id.img_third_contribution).setImageResource(R.mipmap.icon_rank_gift_contribution)
            }
        }

        if (isMe(uuid) && ConstantsGlobal.userInfo?.isPlayer() == true) {
            helper.getView<ImageView>(R.id.img_third_flag).setOnClickListener {
                PersonalProfileActivity.launch(item?.userUuid)
            }
        }
    }

    override fun viewType(): Int = GiftConst.GiftItemType.TYPE_RANK_TOP3
}
