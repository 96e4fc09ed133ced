/*
 * A recycling pager that shows the media list full screen, with one PhotoView per page.
 * updateMediaList replaces the contents and refreshes the pages, and a tap on any page runs the
 * caller's callback.
 */
package com.obterex.teamup.module.entrypost.album.adapter

import android.view.ViewGroup
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.component.photoview.PhotoView
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter

class AlbumPreviewPagerAdapter(private val onItemClicked: () -> Unit) : RecyclePagerAdapter<AlbumPreviewPagerAdapter.ViewHolder>() {

    private val mediaList = mutableListOf<LocalMedia>()

    override fun getCount(): Int = mediaList.size

    inner class ViewHolder(parent: ViewGroup) :
        RecyclePagerAdapter.ViewHolder(PhotoView(parent.context))

    /**
     * Returns null only when the list is empty; otherwise the position must lie within the list.
     */
    fun getItem(position: Int): LocalMedia? {
        if (mediaList.isNotEmpty()) {
            return mediaList[position]
        } else {
            return null
        }
    }

    /**
     * Copies the given items into its own list, so later changes to the caller's list are not seen
     * until this is called again.
     */
    fun updateMediaList(list: List<LocalMedia>) {
        mediaList.clear()
        mediaList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        (holder.itemView as PhotoView).apply {
            load(item.path)

            setOnClickListener {
                onItemClicked.invoke()
            }
        }
    }

    override fun onCreateViewHolder(container: ViewGroup): ViewHolder {
        return ViewHolder(container)
    }

}
