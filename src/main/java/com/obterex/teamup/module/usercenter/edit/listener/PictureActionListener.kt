/*
 * Callbacks a picture list raises for deleting, reordering, adding and updating pictures.
 */
package com.obterex.teamup.module.usercenter.edit.listener

interface PictureActionListener {
    fun onDelete(adapterPosition: Int, id: Long)

    fun onChildViewPositionChange(sourcePosition: Int, targetPosition: Int)

    fun onAddClicked()

    fun onUpdateClicked()
}
