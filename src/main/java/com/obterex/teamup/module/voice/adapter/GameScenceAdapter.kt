/*
 * Shows a row of scene images loaded from URL strings and marks exactly one as selected. A tap
 * reports the URL to onItemClick, moves the selection to that position and rebinds every row so
 * the marker follows.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.load
class GameScenceAdapter(val onItemClick: (item: String?) -> Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_scence_layout) {
    /**
     * Adapter position of the selected image; it starts at 0, so the first image is marked before
     * any tap.
     */
    private var select = 0
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.getView<ImageView>(R.id.image)?.let {
            it.load(item)
        }
        helper?.getView<View>(R.id.select)?.let {
            it.visibility = if(helper.adapterPosition==select) View.VISIBLE else View.GONE
        }
        helper?.getView<View>(R.id.image)?.setOnClickListener {
            // onItemClick runs before select changes, so the callback cannot read the new
            // selection from this adapter.
            onItemClick(item)
            this.select = helper.adapterPosition
            // A full rebind is needed because the marker on the previously selected row must also
            // be hidden.
            notifyDataSetChanged()
        }
    }
}
