/*
 * Shows a list of gifts with at most one chosen at a time, tracked by selectBean and
 * selectPosition. convert draws each row's name, count badge, price or recommend text, image and
 * selection marker. Tapping a row moves the selected flag from the old bean to the tapped one,
 * redraws both rows and passes the new gift to the callback set through setOnItemClickListener.
 * setSecelteData presets a choice without notifying, so rows that are already bound only show it
 * after they are redrawn.
 */
package com.obterex.teamup.module.voice.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.GiftItemBean

import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.extention.imageview.load

class GiftListAdapter : BaseQuickAdapter<GiftItemBean, BaseViewHolder>(R.layout.item_gift_list) {
    /**
     * The bean whose selected flag this adapter set last; taps compare against it by id.
     */
    private var selectBean: GiftItemBean? = null
    private var onItemClick: ((bean: GiftItemBean?) -> Unit)? = null
    /**
     * Adapter position of the chosen row, used to redraw the old row when the choice moves; it
     * starts at 0.
     */
    private var selectPosition: Int = 0

    /**
     * setCompoundDrawables uses the bounds already on the drawable, so the 14dp square must be set
     * first; the else branch clears all four sides so a recycled row loses the icon.
     */
    fun setDiamondText(textView: TextView, isDiamond: Boolean) {
        if (isDiamond) {
            val icon =
                textView.context.resources.getDrawable(R.mipmap.icon_diamond)
            icon.setBounds(
                0,
                0,
                UIUtil.dip2px(textView.context, 14f),
                UIUtil.dip2px(textView.context, 14f)
            ) //设置边界
            textView.setCompoundDrawables(icon, null, null, null)
        } else {
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun getSelectGift(): GiftItemBean? {
        return selectBean
    }

    fun setOnItemClickListener(onItemClick: (bean: GiftItemBean?) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * Does not clear the flag on any bean chosen before, and calls no notify method.
     */
    fun setSecelteData(gift: GiftItemBean, selectPosition: Int) {
        gift.selected = true
        selectBean = gift
        this.selectPosition = selectPosition
    }

    override fun convert(helper: BaseViewHolder?, item: GiftItemBean?) {
        helper?.getView<TextView?>(R.id.tvName)?.text = item?.name
        // A null count counts as 0, so the badge is hidden for it.
        helper?.getView<TextView?>(R.id.tvNum)?.visibility =
            if ((item?.num ?: 0) > 0) View.VISIBLE else View.GONE
        helper?.getView<TextView?>(R.id.tvNum)?.text = item?.num?.toString()
        helper?.getView<TextView?>(R.id.tvPrice)?.let {
            val tv = it as TextView
            // A price of exactly 0f shows the recommend text, or empty text when that is null;
            // otherwise the amount is cut to an Int, e.g. 9.9f shows "9". The diamond icon uses
            // the same test, so it appears only beside a number.
            tv.text =
                if (item?.paymentAmount == 0f) (item?.recommend ?: "") else (item?.paymentAmount?.toInt()
                    ?.toString())
            setDiamondText(tv, item?.paymentAmount != 0f)
        }
        helper?.getView<ImageView?>(R.id.ivGift)?.apply {
            this.load(item?.imageUrl)
        }
        helper?.getView<View?>(R.id.vSelected)?.visibility =
            if (item?.selected == true) View.VISIBLE else View.GONE
        helper?.getView<View>(R.id.root)?.setOnClickListener {
            // Tapping the gift that is already chosen does nothing, so the callback does not fire
            // again.
            if (selectBean?.id == item?.id)
                return@setOnClickListener
            item?.selected = true
            selectBean?.selected = false
            selectBean = item
            // The old row is redrawn at the stored position and the new row at its current one;
            // the stored position is updated only after that, ready for the next change.
            notifyItemChanged(selectPosition)
            notifyItemChanged(helper?.adapterPosition ?: 0)
            selectPosition = helper?.adapterPosition ?: 0
            onItemClick?.invoke(item)
        }
    }
}
