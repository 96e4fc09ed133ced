/*
 * Binds the picture cells of the report screen. An item with an empty imageUrl shows as an add
 * placeholder, and any other item shows its loaded picture with a delete button. Cell size comes
 * from the screen width minus the margins, split into three columns. Taps go to
 * PictureActionListener. A cell calls onAddClicked only when it is tagged as the placeholder, and
 * the delete button calls onDelete with the position and the item id.
 */
package com.obterex.teamup.module.usercenter.report.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.edit.listener.PictureActionListener
import com.obterex.teamup.module.usercenter.edit.mvp.model.PictureItemModel

class ReportPicAdapter(val actionListener: PictureActionListener)
    : BaseQuickAdapter<PictureItemModel, BaseViewHolder>(R.layout.item_report_picture_layout) {
    //item间距
    val pageMargin = UIUtil.dip2px(18f)
    val pictureMargin = UIUtil.dip2px(15f)
    /**
     * Integer division truncates the result. Example: if the screen is 1080px and dip2px gives 54
     * and 45, the size is (1080 - 108 - 90) / 3 = 294px.
     */
    val pictureSize = (UIUtil.getScreenWidthPx(ObteRexApplication.context) - 2 * pageMargin - 2 * pictureMargin) / 3

    override fun convert(holder: BaseViewHolder?, item: PictureItemModel?) {
        holder?.getView<ImageView>(R.id.img_picture)?.apply {
            // The size is set on every bind, because the item layout's own size would otherwise
            // apply.
            layoutParams.width = pictureSize
            layoutParams.height = pictureSize
        }
        item?.let {
            if (it.imageUrl.isNullOrEmpty()) {
                //空view
                holder?.getView<ImageView>(R.id.img_picture)?.setImageResource(R.mipmap.icon_report_pic_add)
                holder?.setVisible(R.id.img_delete, false)
                // The click listener reads this tag at tap time, and each bind rewrites it, so a
                // recycled cell follows its latest item.
                holder?.getView<ConstraintLayout>(R.id.layout_item_pic_wall)?.setTag(R.id.profile_pic_wall_add, "addMore")
            } else {
                holder?.getView<ImageView>(R.id.img_picture)?.load(ImageUtil.getCommonThreeColumnUrl(it.imageUrl), ImageOption().roundCorner(20))
                holder?.setVisible(R.id.img_delete, true)
                holder?.getView<ConstraintLayout>(R.id.layout_item_pic_wall)?.setTag(R.id.profile_pic_wall_add, "normalPic")
            }
            holder?.getView<ConstraintLayout>(R.id.layout_item_pic_wall)?.apply {
                setOnClickListener {
                    if (getTag(R.id.profile_pic_wall_add) == "addMore") {
                        actionListener.onAddClicked()
                    }
                }
            }
            // The delete icon is set even for the placeholder, where setVisible above keeps it
            // hidden.
            holder?.getView<ImageView>(R.id.img_delete)?.setImageResource(R.mipmap.icon_circle_delete)
            holder?.getView<ImageView>(R.id.img_delete)?.setOnClickListener {
                // adapterPosition is read when the tap happens rather than at bind time, so it
                // follows later inserts and removals.
                actionListener.onDelete(holder.adapterPosition, item.id)
            }
        }
    }
}
