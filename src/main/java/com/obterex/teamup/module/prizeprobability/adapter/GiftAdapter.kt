/*
 * Renders a mixed list of prize rows and rule rows in one RecyclerView. The init block maps each
 * item type to its layout, and convert reads the holder's view type to cast the item and fill that
 * layout's text views. Each item must report the type that matches its class, because the cast
 * follows the type alone.
 */
package com.obterex.teamup.module.prizeprobability.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obterex.teamup.R
import com.obterex.teamup.module.prizeprobability.bean.PrizeItemBean

const val TYPE_GIFT = 1
const val TYPE_RULE = 2

class GiftAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(TYPE_GIFT, R.layout.item_prize_probability)
        addItemType(TYPE_RULE, R.layout.item_prize_probability_rule)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            TYPE_GIFT -> {
                val gift = item as PrizeItemBean
                // A positive origin_amount is added in parentheses after the name with a trailing
                // symbol, so "Rose" with 10 shows as "Rose(10…)". A null amount or 0 shows the
                // name alone.
                val giftNameText = if (gift.origin_amount != null && gift.origin_amount > 0) {
                    gift.name + "(${gift.origin_amount}\uD83D\uDC8E)"
                } else {
                    gift.name
                }
                helper.getView<TextView>(R.id.tvGiftName).text = giftNameText
                // percentage_prob is a String shown as-is with "%" appended, so "12.5" becomes
                // "12.5%".
                helper.getView<TextView>(R.id.tvProbability).text = gift.percentage_prob + "%"
            }
            TYPE_RULE -> {
                val rule = item as RuleItemBean
                helper.getView<TextView>(R.id.tvRule).text = rule.ruleText
            }
        }
    }
}
