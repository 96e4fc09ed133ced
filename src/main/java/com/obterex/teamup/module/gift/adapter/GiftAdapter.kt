/*
 * Binds gifts into selectable grid cells, showing a price, an owned count or recommendation text
 * depending on the gift type and whether it can be bought. Clicking a cell first moves the
 * selection within this adapter's own list. It then passes the gift to the callback supplied by
 * the owner.
 */
package com.obterex.teamup.module.gift.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.widget.MsgView
import com.obterex.teamup.module.gift.bean.GiftBean

class GiftAdapter(val onItemClick: (gift: GiftBean?) -> Unit) :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_bottom_sheet_recycler) {
    override fun convert(helper: BaseViewHolder?, item: GiftBean?) {
        // A null holder leaves the cell unbound.
        helper ?: return
        helper.getView<ImageView>(R.id.img_gift).load(
            item?.imageUrl,
            ImageOption().uniqueHolder(R.color.transparent)
        )
        // Cells are recycled, so every branch sets the visibility of the badge, coin icon, price
        // and recommendation explicitly. A view left untouched would keep the state of the gift
        // bound to it before.
        if (item?.giftType == "NORMAL_AND_VOICE") {
            helper.getView<ImageView>(R.id.img_gift_gold).visibility = View.GONE
            // The owned-count badge appears only for counts above 0: a count of 3 shows "3", and a
            // count of 0 hides the badge.
            if (item.ownCount > 0) {
                helper.getView<MsgView>(R.id.gift_count).visibility = View.VISIBLE
                helper.getView<MsgView>(R.id.gift_count).text = item.ownCount.toString()
            } else {
                helper.getView<MsgView>(R.id.gift_count).visibility = View.GONE
            }
            if (item.canBuy == 1) {
                helper.getView<ImageView>(R.id.img_gift_gold).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.text_gift_price).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.text_recommend).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.text_gift_price).visibility = View.GONE
                helper.getView<TextView>(R.id.text_recommend).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.text_recommend).text = item.recommend
            }
        } else {
            // Any other gift type shows the price with the coin icon and no owned count.
            helper.getView<MsgView>(R.id.gift_count).visibility = View.GONE
            helper.getView<ImageView>(R.id.img_gift_gold).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.text_gift_price).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.text_recommend).visibility = View.GONE
        }
        helper.getView<TextView>(R.id.text_gift_name).text = item?.name
        helper.getView<TextView>(R.id.text_gift_price).text = item?.paymentAmount.toString()
        helper.getView<ConstraintLayout>(R.id.layout_gift_item).isSelected = item?.selected ?: false
        helper.getView<ConstraintLayout>(R.id.layout_gift_item).setOnClickListener {
            changeSelected(item)
            onItemClick(item)
        }
    }

    /**
     * Marks as selected every item whose id equals the clicked one and clears the rest. It then
     * rebinds all cells so the isSelected value set in convert reflects the change.
     */
    private fun changeSelected(item: GiftBean?) {
        data.forEach {
            it.selected = it.id == item?.id
        }
        notifyDataSetChanged()
    }

    private fun zoomOut(view: View) {
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.04f, 1.0f, 1.04f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 200
        scaleAnimation.fillAfter = true
        scaleAnimation.repeatCount = 0
        view.startAnimation(scaleAnimation)
    }
}
