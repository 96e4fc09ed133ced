/*
 * Binds picture-wall cells in a three-column grid, each cell sized from the screen width. A cell
 * with an image URL shows the rounded picture and an optional delete button. A cell without a URL
 * shows an add icon. The cell's click handler reads a tag on the root layout to decide whether a
 * tap means "add more". Delete, update and add actions are forwarded to the PictureActionListener
 * given at construction.
 */
package com.obterex.teamup.module.usercenter.edit.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.edit.listener.PictureActionListener
import com.obterex.teamup.module.usercenter.edit.mvp.model.PictureItemModel

/**
 * This is pic wall adapter
 */
class PictureWallAdapter(val actionListener: PictureActionListener) :
    BaseQuickAdapter<PictureItemModel, BaseViewHolder>(R.layout.item_picture_wall_layout) {

    private val pictureMargin = UIUtil.dip2px(15f)
    private val pageMargin = UIUtil.dip2px(18f)

    /**
     * Subtracts two 18dp page margins and two 15dp gaps from the screen width, then splits the
     * rest over three columns; e.g. 1080px width with 54px and 45px margins gives (1080 - 198) / 3
     * = 294px.
     */
    private val pictureSize =
        (UIUtil.getScreenWidthPx(ObteRexApplication.context) - (pageMargin * 2 + pictureMargin * 2)) / 3
    private val ratio = 0.875f

    /**
     * Cells are recycled, so every visibility, image and tag is set again on each bind to keep
     * state from a previous item from showing.
     */
    override fun convert(helper: BaseViewHolder?, item: PictureItemModel?) {

        // Sizing runs before the null check, so even a null item gets a cell of the right size.
        // Height is width / 0.875, e.g. 294px wide gives 336px tall.
        helper?.getView<ImageView>(R.id.img_picture)?.apply {
            val params = layoutParams
            params.width = pictureSize
            params.height = (pictureSize / ratio).toInt()
        }

        if (item == null) return

        helper?.apply {
            if (!item.imageUrl.isNullOrEmpty()) {
                getView<ImageView>(R.id.img_add)?.showOrHide(false)
                getView<ImageView>(R.id.img_picture)?.load(
                    ImageUtil.getCommonThreeColumnUrl(item.imageUrl),
                    ImageOption().roundCorner(UIUtil.dip2px(12f)))
                setVisible(R.id.img_delete, item.canDelete)
                // Only the first position gets the update button, judged by the holder's current
                // adapter position.
                setVisible(R.id.img_update, adapterPosition == 0)
                // The tag marks this cell as a real picture so the click handler below ignores
                // taps on it.
                getView<ConstraintLayout>(R.id.layout_item_pic_wall)?.setTag(
                    R.id.profile_pic_wall_add, "normalPic"
                )
            } else {
                getView<ImageView>(R.id.img_add)?.showOrHide(true)
                getView<ImageView>(R.id.img_picture)?.setImageResource(R.color.transparent)
                setVisible(R.id.img_delete, false)
                setVisible(R.id.img_update, false)

                getView<ConstraintLayout>(R.id.layout_item_pic_wall)?.setTag(
                    R.id.profile_pic_wall_add, "addMore"
                )
            }
        }

        // The listener is set on every bind but acts only when the tag set above says "addMore".
        helper?.getView<ConstraintLayout>(R.id.layout_item_pic_wall)?.apply {
            setOnClickListener {
                if (getTag(R.id.profile_pic_wall_add) == "addMore") {
                    actionListener.onAddClicked()
                }
            }
        }

        helper?.getView<ImageView>(R.id.img_delete)
            ?.setImageResource(R.mipmap.icon_circle_delete)

        helper?.getView<ImageView>(R.id.img_delete)
            ?.setOnClickListener {
                // Uses the holder's position at click time rather than at bind time, together with
                // the item's id.
                actionListener.onDelete(helper.adapterPosition, item.id)
            }

        helper?.getView<TextView>(R.id.img_update)?.setOnClickListener {
            actionListener.onUpdateClicked()
        }
    }
}
