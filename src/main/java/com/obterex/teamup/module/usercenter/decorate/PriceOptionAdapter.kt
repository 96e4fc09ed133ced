/*
 * Binds purchase options into a list where each row shows a duration label and a price. The row
 * whose position matches the stored selection gets the selected background. Clicking a row stores
 * its position, redraws every row so only that one stays highlighted, and passes the index to the
 * caller.
 */
package com.obterex.teamup.module.usercenter.decorate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R

/**
 * Price option adapter: each item shows a duration and a price; the clicked item becomes the selected one.
 */
internal class PriceOptionAdapter(
    private val list: List<PriceItem>,
    private val onSelect: (Int) -> Unit
) : BaseQuickAdapter<PriceItem, BaseViewHolder>(R.layout.item_decorate_price_option, list.toMutableList()) {

    /**
     * Position of the highlighted row; -1 means nothing is selected yet, so every row starts with
     * the plain background.
     */
    private var selectedIndex = -1

    override fun convert(helper: BaseViewHolder?, item: PriceItem?) {
        helper ?: return
        item ?: return
        // The position is captured at bind time and reused by the click listener, so a click
        // reports the index this row had when it was last bound.
        val position = helper.adapterPosition
        // A days value of -1 shows the permanent label instead of a day count.
        val durationText = if (item.days == -1) {
            helper.itemView.context.getString(R.string.decorate_permanent)
        } else {
            helper.itemView.context.getString(R.string.decorate_days, item.days)
        }
        helper.setText(R.id.text_duration, durationText)
        helper.setText(R.id.text_price, item.price.toString())
        helper.itemView.isSelected = selectedIndex == position
        helper.itemView.setBackgroundResource(
            if (selectedIndex == position) R.drawable.decorate_price_option_bg_selected else R.drawable.decorate_price_option_bg
        )
        helper.itemView.setOnClickListener {
            selectedIndex = position
            // Rebinds every row so the old selection loses its selected background before the
            // caller is told the new index.
            notifyDataSetChanged()
            onSelect(position)
        }
    }
}
