/*
 * Shows the album grid and keeps an ordered multi-selection of media. A cell tap either adds an
 * item to selectItems through addSelected or removes it through removeSelected. Each of these
 * renumbers the selection, refreshes the grid and reports the change through onItemClicked.
 * convert records each item's adapter position so later refreshes can target only the selected
 * rows. Refreshes go either through a full rebind or through the CHECKED payload path in
 * onBindViewHolder, which redraws just the badge and the mask. A selected video excludes every
 * other item, and videos cannot join a selection that already holds images.
 */
package com.obterex.teamup.module.entrypost.album.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.entrypost.album.EntryPostVideoPreviewActivity
import com.obterex.teamup.module.entrypost.album.PictureSelector
import com.obterex.teamup.module.entrypost.album.config.PictureSelectionConfig
import com.obterex.teamup.module.entrypost.album.entity.AlbumItemPayload
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.utils.MediaUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.TimeUtil

class AlbumAdapter(private val onItemClicked: (imageBeanIndex: Int, isSelected: Boolean) -> Unit) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.view_image_grid_item) {

    /**
     * The limit is read once from the config singleton when the adapter is built, so later config
     * changes do not reach this adapter.
     */
    private var maxCount: Int = PictureSelectionConfig.getInstance().maxSelectNum

    /**
     * The list is kept in selection order, and that order drives the badge numbers; the image
     * preview also receives this list.
     */
    val selectItems = mutableListOf<LocalMedia>()

    /**
     * Gives 1-based numbers by list order; for example, selecting A, B and C and then removing B
     * leaves A as 1 and C as 2.
     */
    private fun changeSelectedNum() {
        selectItems.forEachIndexed { index, media ->
            media.num = index + 1
        }
    }

    private fun hasVideoSelected(): Boolean =
        selectItems.any { PictureMimeType.isHasVideo(it.mimeType) }

    /**
     * Checks run in order, and any failing check returns before anything is added or any callback
     * fires; only the duration and size checks show a toast.
     */
    private fun addSelected(itemPosition: Int, item: LocalMedia) {
        //已选中视频且达到视频数量上限时，不能再选择
        if (hasVideoSelected() && selectItems.size >= PictureSelectionConfig.getInstance().maxVideoSelectNum) {
            return
        }

        if (selectItems.size >= maxCount) {
            return;
        }

        //长视频判断，视频时长不能超过配置的最大秒数
        if (PictureMimeType.isHasVideo(item.mimeType) && item.duration > PictureSelectionConfig.getInstance().videoMaxSecond.toLong()) {
            ToastUtil.showToast(RR.getString(R.string.entry_album_video_too_long))
            return
        }

        //大视频判断，大小不能超过120MB，不管选择多少，需要超过120M的就不能选择
        if (PictureMimeType.isHasVideo(item.mimeType) && item.size > 125829120L) {
            ToastUtil.showToast(RR.getString(R.string.entry_album_video_too_large))
            return
        }

        //同步设置媒体方向信息
        MediaUtils.setOrientationSynchronous(mContext, item, true, true)

        selectItems.add(item)
        item.isChecked = true

        changeSelectedNum()

        // Selecting the first item or reaching maxCount changes the mask on every unselected cell,
        // so the whole grid is rebound; otherwise only the badge numbers of the selected rows
        // change.
        if (selectItems.size == 1 || selectItems.size == maxCount) {
            notifyDataSetChanged()
        } else {
            notifySelectedChanged()
        }

        onItemClicked.invoke(itemPosition, true)
    }

    /**
     * Matches by id or path because the passed item may be a different instance from the one
     * stored in selectItems; the payload refresh uses the position recorded in convert.
     */
    fun removeSelected(itemPosition: Int, item: LocalMedia?) {
        if (item == null) return
        val removed = selectItems.firstOrNull { _item -> _item.id == item.id || _item.path == item.path }
        if (removed != null) {
            removed.isChecked = false
            selectItems.remove(removed)
            notifyItemChanged(removed.position, AlbumItemPayload.CHECKED)
        }
        item.isChecked = false
        changeSelectedNum()
        // After one removal the count is below maxCount whenever it was at most maxCount before,
        // so a full rebind runs and re-enables cells that had been dimmed for the full or video
        // state.
        if (selectItems.isEmpty() || selectItems.size <= maxCount - 1) {
            notifyDataSetChanged()
        } else {
            notifySelectedChanged()
        }

        onItemClicked.invoke(itemPosition, false)
    }

    override fun convert(holder: BaseViewHolder?, item: LocalMedia) {
        if (holder == null) {
            return
        }

        // Stores the row position on the media object, which notifySelectedChanged and
        // removeSelected later use to target this row.
        item.position = holder.adapterPosition

        val imagePicture = holder.getView<ImageView>(R.id.img_picture)
        imagePicture.load(item.path)

        // show check state
        holder.getView<TextView>(R.id.text_check)?.let {
            setChecked(it, item)
        }
        // add selected
        holder.getView<View>(R.id.text_check_click_area).setOnClickListener {
            if (item.isChecked) {
                removeSelected(holder.adapterPosition, item)
            } else {
                addSelected(holder.adapterPosition, item)
            }
        }

        // image duration
        val textDuration = holder.getView<View>(R.id.text_duration)
        textDuration.showOrHide(PictureMimeType.isHasVideo(item.mimeType))
        holder.getView<TextView>(R.id.text_duration).text =
            TimeUtil.formatDurationTime(item.duration)

        // image mask
        setItemSelectedMask(holder, item)

        // view click
        holder.getView<View>(R.id.view_mask).setOnClickListener {
            if (item.isChecked) {
                if (PictureMimeType.isHasVideo(item.mimeType)) {
                    PictureSelector.externalPictureVideo(item, EntryPostVideoPreviewActivity.Companion.PreviewSource.ALBUM)
                } else {
                    // The image preview gets the 1-based selection number together with the whole
                    // selected list, not the grid position.
                    PictureSelector.externalPicturePreview(item.num, selectItems)
                }
            } else {
                addSelected(holder.adapterPosition, item)
            }
        }
    }

    /**
     * Copies the badge number from the matching selected entry and writes this row's position back
     * into it. It only ever sets isChecked to true, so clearing the flag depends on
     * removeSelected.
     */
    private fun setChecked(textView: TextView, imageBean: LocalMedia) {
        selectItems.forEach { item ->
            if (item.path.equals(imageBean.path, false) || item.id == imageBean.id) {
                imageBean.isChecked = true
                imageBean.num = item.num
                item.position = imageBean.position
            }
        }

        textView.isSelected = imageBean.isChecked
        textView.text = if (textView.isSelected) imageBean.num.toString() else ""
    }

    /**
     * Branch order matters: a checked cell stays enabled even when the selection is full. For
     * example, with one video selected, every other cell is dimmed white and disabled.
     */
    private fun setItemSelectedMask(holder: BaseViewHolder, item: LocalMedia) {
        // 如果是已选中的图片
        if (item.isChecked) {
            holder.getView<View>(R.id.view_mask).setBackgroundResource(com.obterex.teamup.library.R.color.black_60)
            holder.getView<TextView>(R.id.text_check_click_area).isEnabled = true
            holder.getView<View>(R.id.view_mask).isEnabled = true
        }
        // 如果有视频已经被选中
        else if (hasVideoSelected()) {
            holder.getView<View>(R.id.view_mask).setBackgroundResource(com.obterex.teamup.library.R.color.white_60)
            holder.getView<TextView>(R.id.text_check_click_area).isEnabled = false
            holder.getView<View>(R.id.view_mask).isEnabled = false
        }
        // 如果已经有图片被选中，当前图片是视频
        else if (selectItems.isNotEmpty() && !hasVideoSelected() && PictureMimeType.isHasVideo(item.mimeType)) {
            holder.getView<View>(R.id.view_mask).setBackgroundResource(com.obterex.teamup.library.R.color.white_60)
            holder.getView<TextView>(R.id.text_check_click_area).isEnabled = false
            holder.getView<View>(R.id.view_mask).isEnabled = false
        }
        // 如果选中数量已满
        else if (selectItems.size == maxCount) {
            holder.getView<View>(R.id.view_mask).setBackgroundResource(com.obterex.teamup.library.R.color.white_60)
            holder.getView<TextView>(R.id.text_check_click_area).isEnabled = false
            holder.getView<View>(R.id.view_mask).isEnabled = false

        }
        // 其他情况的置空状态
        else {
            holder.getView<View>(R.id.view_mask).setBackgroundResource(R.color.transparent)
            holder.getView<TextView>(R.id.text_check_click_area).isEnabled = true
            holder.getView<View>(R.id.view_mask).isEnabled = true
        }
    }

    private fun notifySelectedChanged() {
        selectItems.forEach { item ->
            notifyItemChanged(item.position, AlbumItemPayload.CHECKED)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
            return
        }

        val payload = payloads[0]
        // headerLayoutCount is subtracted because the adapter position includes header rows while
        // getItem indexes the data list.
        val item = getItem(position - headerLayoutCount)

        // Only the first payload is examined, and it is compared by identity with CHECKED; any
        // other payload leaves the cell untouched.
        if (item != null && payload === AlbumItemPayload.CHECKED) {
            // update check state
            holder.getView<TextView>(R.id.text_check)?.let {
                setChecked(it, item)
            }
            // update image mask
            setItemSelectedMask(holder, item)

        }

    }
}
