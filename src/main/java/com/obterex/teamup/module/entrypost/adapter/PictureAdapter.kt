/*
 * Binds each PictureItemModel to a grid cell that shows either a rounded image preview or an
 * add-more placeholder, and reports taps through the onItemClick callback passed to the
 * constructor. convert picks the mode from the model's type, switches the two image views to match
 * and tags the cell with that mode.
 */
package com.obterex.teamup.module.entrypost.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ItemEntryPostImageItemBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.entrypost.model.PictureItemModel
import com.obterex.teamup.module.entrypost.view.PictureItemView

class PictureAdapter(
    private val onItemClick: (isAddBtn: Boolean, id: String, position: Int) -> Unit
) : BaseQuickAdapter<PictureItemModel, BaseViewHolder>(
    R.layout.item_entry_post_image_item
) {
    val COVER_IMG_RADIUS by lazy {
        UIUtil.dip2px(4f)
    }

    /**
     * 切换显示，加号和图片地址
     */
    private fun toggleImageVisible(
        item: ItemEntryPostImageItemBinding, addMore: Boolean
    ) {
        item.imgPreview.showOrHide(!addMore)
        item.imgAdd.showOrHide(addMore)
    }

    override fun convert(helper: BaseViewHolder?, model: PictureItemModel?) {
        helper?.getView<PictureItemView>(R.id.layout_picture_item)?.let { itemView ->
            val binding = ItemEntryPostImageItemBinding.bind(itemView)
            itemView.visibility = View.VISIBLE
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves of the cell. isAddBtn is true only when type is exactly "addMore"; a null
            // model gives false and an empty id.
            itemView.setOnClickListener {
                onItemClick(model?.type == "addMore", model?.id ?: "", helper.adapterPosition)
            }
            // A null or empty type means a real picture. Any other value, not only "addMore",
            // falls into the placeholder branch.
            if (model?.type.isNullOrEmpty()) {// 正常图片
                binding.imgPreview.load(
                    model?.imagePath,
                    ImageOption().roundCorner(UIUtil.dip2px(12f))
                )
                toggleImageVisible(binding, false)
                itemView.setTag(R.id.profile_pic_wall_add, "")
            } else {// 显示占位图
                toggleImageVisible(binding, true)
                itemView.setTag(R.id.profile_pic_wall_add, "addMore")
            }
        }
    }
}
