package com.obterex.teamup.module.entrypost.album.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.module.entrypost.album.adapter.AlbumFolderAdapter
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.entity.LocalMediaFolder

/**
 * Drop-down list of the gallery folders; picking one reports its position, bucket id, name and
 * cached media.
 */
class FolderPopWindow(
    context: Context,
    private val onFolderSelected: (position: Int, bucketId: Long, folderName: String, list: List<LocalMedia>) -> Unit
) : PopupWindow(context) {

    private val folderAdapter = AlbumFolderAdapter { index, bucketId, name, data ->
        onFolderSelected(index ?: 0, bucketId ?: -1L, name ?: "", data ?: emptyList())
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_window_folder, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<RecyclerView>(R.id.folder_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = folderAdapter
        }
        view.findViewById<android.view.View>(R.id.rootViewBg).setOnClickListener { dismiss() }
    }

    fun bindFolder(folders: List<LocalMediaFolder>) {
        folderAdapter.bindFolderData(folders.toMutableList())
    }

    /** The folder at a list position, or null. */
    fun getFolder(position: Int): LocalMediaFolder? = folderAdapter.getFolderData().getOrNull(position)

    /** The folder of a MediaStore bucket, or null. */
    fun getFolder(bucketId: Long): LocalMediaFolder? = folderAdapter.getFolderData().firstOrNull { it.bucketId == bucketId }
}
