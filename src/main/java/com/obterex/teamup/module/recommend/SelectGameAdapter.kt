/*
 * Renders game items in a grid. Tapping a cell flips its selected flag, redraws every row and
 * passes all currently selected items to the owner's callback. The selection is stored on the
 * items themselves, so it survives rebinding and is read back by filtering the adapter data.
 */
package com.obterex.teamup.module.recommend

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.HomeGameItem

class SelectGameAdapter(private val onSelectItems: (List<HomeGameItem>) -> Unit) :
    BaseQuickAdapter<HomeGameItem, BaseViewHolder>(R.layout.item_select_game_layout) {

    private fun getSelectItems(): List<HomeGameItem> {
        return data.filter { it.selected }
    }

    override fun convert(helper: BaseViewHolder?, item: HomeGameItem?) {
        helper?.itemView?.setOnClickListener {
            // A null flag counts as unselected, so the first tap selects the item.
            item?.selected = !(item?.selected ?: false)
            // A full refresh is used because a selection change alters the overlay of the tapped
            // row.
            notifyDataSetChanged()
            onSelectItems(getSelectItems())
        }
        helper?.getView<ImageView>(R.id.img_cover)?.apply {
            this.load(
                ImageUtil.getCommonThreeColumnUrl(item?.imageUrl ?: ""),
                ImageOption().roundCorner(UIUtil.dip2px(10f)).uniqueHolder(R.color.white)
            )
        }
        helper?.getView<ImageView>(R.id.img_cover_holder)?.apply {
            // The holder overlay shows only for selected items and is the visible mark of a
            // choice.
            this.showOrHide(item?.selected ?: false)
        }
        helper?.getView<TextView>(R.id.text_name)?.apply {
            this.text = item?.name
        }
    }
}
