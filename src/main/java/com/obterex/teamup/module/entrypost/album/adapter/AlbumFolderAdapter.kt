/*
 * Lists album folders with a single-selection highlight. bindFolderData keeps the folder list and
 * shows it. A row tap clears every folder's flag, marks the tapped one and reports its index,
 * bucket id, name and media list to the caller. It then redraws all rows so the background and
 * check mark follow the flags.
 */
package com.obterex.teamup.module.entrypost.album.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.entity.LocalMediaFolder

class AlbumFolderAdapter(private val onItemClick: (folderIndex: Int?, bucketId: Long?, folderName: String?, itemData: List<LocalMedia>?) -> Unit):
    BaseQuickAdapter<LocalMediaFolder, BaseViewHolder>(R.layout.view_album_folder_item) {

    /**
     * This is the same list instance given to setNewData, so flags changed here are what convert
     * reads on the next redraw.
     */
    private var folders: MutableList<LocalMediaFolder> = mutableListOf()

    fun bindFolderData(folders: MutableList<LocalMediaFolder>) {
        this.folders = folders

        setNewData(folders)
    }

    fun getFolderData(): List<LocalMediaFolder> = this.folders

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder?, model: LocalMediaFolder) {
        if (holder == null) return
        val imageCover = holder.getView<ImageView>(R.id.img_cover)
        imageCover.load(model.firstImagePath)
        // Shows the name followed by the image count, for example "Camera (42)".
        holder.getView<TextView>(R.id.text_folder_name).text = "${model.name} (${model.imageNum})"
        val layoutFolder = holder.getView<RelativeLayout>(R.id.layout_folder)
        if (model.isChecked) {
            layoutFolder.setBackgroundResource(com.obterex.teamup.library.R.color.color_E8EAEE)
        } else {
            layoutFolder.setBackgroundResource(R.color.white)
        }
        layoutFolder.setOnClickListener {
            for (f in folders) {
                f.isChecked = false
            }
            model.isChecked = true

            // A null name becomes an empty string and null data becomes an empty list before they
            // reach the callback.
            onItemClick.invoke(holder.adapterPosition, model.bucketId, model.name ?: "", model.data ?: emptyList())
            notifyDataSetChanged()
        }
        val imgChecked = holder.getView<View>(R.id.img_checked)
        imgChecked.showOrHide(model.isChecked)
    }
}
