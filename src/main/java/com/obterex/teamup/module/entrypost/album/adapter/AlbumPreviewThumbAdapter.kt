/*
 * Shows a strip of preview thumbnails with one highlighted item. updateData wraps each media in an
 * AlbumPreviewThumb whose checked flag marks the current index. setCurrentItem moves that flag
 * when the preview page changes. A thumbnail tap moves the flag itself and reports the tapped
 * position to the caller.
 */
package com.obterex.teamup.module.entrypost.album.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.entrypost.album.entity.AlbumPreviewThumb
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.widget.SquareRelativeLayout

class AlbumPreviewThumbAdapter(private val onItemClick: (itemIndex: Int) -> Unit): BaseQuickAdapter<AlbumPreviewThumb, BaseViewHolder>(R.layout.view_preview_thumb_item) {

    /**
     * This is the list handed to setNewData, so flag changes made here show on the next
     * notifyDataSetChanged.
     */
    private val dataList: MutableList<AlbumPreviewThumb> = mutableListOf()

    /**
     * Leaves exactly one item checked when currentIndex is in range, and none when it is out of
     * range.
     */
    fun setCurrentItem(currentIndex: Int) {
        dataList.forEachIndexed { index, item ->
            item.checked = index == currentIndex
        }

        notifyDataSetChanged()
    }

    fun updateData(mediaList: List<LocalMedia>, currentIndex: Int) {
        dataList.clear()
        mediaList.forEachIndexed { index, media ->
            dataList.add(AlbumPreviewThumb(index == currentIndex, media))
        }

        setNewData(dataList)
    }

    override fun convert(holder: BaseViewHolder?, model: AlbumPreviewThumb) {
        if (holder == null) return

        val imgThumb = holder.getView<ImageView>(R.id.img_thumb)
        imgThumb.load(model.media.path)

        if (model.checked) {
            holder.getView<SquareRelativeLayout>(R.id.layout_thumb)
                .setBackgroundResource(R.drawable.shape_album_preview_thumb_bg)
        }else {
            holder.getView<SquareRelativeLayout>(R.id.layout_thumb)
                .setBackgroundResource(R.color.transparent)
        }

        holder.getView<SquareRelativeLayout>(R.id.layout_thumb).setOnClickListener {
            // Clears every flag before marking the tapped item, so only one thumbnail shows the
            // highlighted background after the full refresh.
            dataList.forEach { it.checked = false }
            model.checked = true

            onItemClick.invoke(holder.adapterPosition)
            notifyDataSetChanged()
        }
    }
}
