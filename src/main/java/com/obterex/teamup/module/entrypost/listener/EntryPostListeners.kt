package com.obterex.teamup.module.entrypost.listener

import com.obterex.teamup.module.entrypost.album.entity.LocalMedia

/** Text typed into a field of the post. */
interface EntryPostInputListener {
    fun afterTextChanged(text: String)
}

/** The close and publish buttons of the post title bar. */
interface TitleActionListener {
    fun onClose()
    fun onPublish()
}

/**
 * The picture grid of the post: add button or picture tapped, drag reorder, and a picture
 * preview ("checkout") that may remove pictures.
 */
interface PictureActionListener {
    fun onChildViewPositionChange(sourcePosition: Int, targetPosition: Int)
    fun onItemClick(isAdd: Boolean, id: String, position: Int)
    fun onImageCheckoutStart()
    fun onImageCheckoutEnd(paths: ArrayList<LocalMedia>)
}
