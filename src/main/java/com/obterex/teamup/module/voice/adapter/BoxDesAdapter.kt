/*
 * Binds each Gifts entry to item_box_des_layout, loading its imageUrl into ivGift and writing its
 * name and price into two text views.
 */
package com.obterex.teamup.module.voice.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.Gifts
import com.obterex.teamup.extention.imageview.load
class BoxDesAdapter : BaseQuickAdapter<Gifts, BaseViewHolder>(R.layout.item_box_des_layout) {

    override fun convert(helper: BaseViewHolder?, item: Gifts?) {
        // A null item leaves the row unbound, so a recycled view keeps whatever it showed before.
        item?.let {
            helper?.getView<ImageView>(R.id.ivGift)?.let {
                it.load(item.imageUrl)
            }
            helper?.getView<TextView>(R.id.tvName)?.text = item.name
            // A price of 0 or null shows empty text. Any other amount shows as digits, so 150
            // becomes "150".
            helper?.getView<TextView>(R.id.tvPrice)?.text = item.paymentAmount?.let {
                if (it==0){
                    ""
                }else{
                    it.toString()
                }
            } ?: ""

        }
    }
}
