/*
 * Runs a picture grid in a RecyclerView view: pictureModelList holds the items and the lazily
 * built ReportPicAdapter draws them. bind replaces the list from the model and hands it to the
 * adapter. uploadImages sends a chosen image through UploadHelper, and on success insertImage
 * places the returned URL ahead of the last slot. The action listener opens the image picker with
 * the number of free slots, and a delete puts a camera entry back at the end if one is missing.
 * The loading callback is shown for the upload and hidden when insertImage runs or the upload
 * fails.
 */
package com.obterex.teamup.module.usercenter.report.mvp

import androidx.recyclerview.widget.GridLayoutManager

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.edit.listener.PictureActionListener
import com.obterex.teamup.module.usercenter.edit.mvp.model.PictureItemModel
import com.obterex.teamup.module.usercenter.edit.viewholder.PicGridItemDecoration
import com.obterex.teamup.module.usercenter.report.adapter.ReportPicAdapter
import com.obterex.teamup.utils.UploadHelper

class ReportPicPresenter(
    recyclerView: ReportPicView,
    private val openImagePicker: (Int) -> Unit,
    private val loadingDialog: (Boolean) -> Unit
) : MVPPresenter<ReportPicView, ReportPicModel?>(recyclerView) {


    val pictureModelList by lazy {
        mutableListOf<PictureItemModel>()
    }


    val actionListener = object : PictureActionListener {
        override fun onAddClicked() {
            // Free slots are MAX_IMAGES_COUNT minus the items that have a URL, so with 2 uploaded
            // images the picker is opened with 3.
            openImagePicker(MAX_IMAGES_COUNT - getEnableSize())
        }

        override fun onUpdateClicked() {
        }

        override fun onChildViewPositionChange(
            sourcePosition: Int,
            targetPosition: Int
        ) {
        }

        override fun onDelete(adapterPosition: Int, id: Long) {
            doRemoveItem(adapterPosition)
        }
    }

    private fun doRemoveItem(adapterPosition: Int) {
        pictureModelList.removeAt(adapterPosition)
        pictureAdapter.notifyItemRemoved(adapterPosition)
        // After a removal the trailing entry must be the add item; for example, in a full grid of
        // 5 images, deleting one leaves 4 images and appends the camera entry.
        if (pictureModelList[pictureModelList.lastIndex].type != TAG_ICON_CAMERA) {
            pictureModelList.add(
                PictureItemModel(
                    type = TAG_ICON_CAMERA,
                ))
        }
        pictureAdapter.notifyDataSetChanged()
    }

    /**
     * Counts only items with a non-empty imageUrl, so the camera entry is not counted.
     */
    private fun getEnableSize() = pictureModelList.count { it.imageUrl.isNotEmpty() }

    fun canNext(): Boolean {
        return pictureModelList.any { it.imageUrl.isNotEmpty() }
    }

    private val pictureAdapter by lazy {
        ReportPicAdapter(actionListener)
    }

    /**
     * Sets the view up as a PHOTO_COLUMN_COUNT-column grid with item spacing and a fixed size, and
     * turns nested scrolling off so it does not scroll on its own.
     */
    init {
        view.let {
            it.layoutManager = GridLayoutManager(
                it.getView().context, PHOTO_COLUMN_COUNT
            )
            it.adapter = pictureAdapter
            it.addItemDecoration(
                PicGridItemDecoration(
                    UIUtil.dip2px(15f),
                    UIUtil.dip2px(16f),
                    false
                )
            )
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
        }
    }

    fun insertImage(album: PictureItemModel?) {
        loadingDialog.invoke(false)
        album?.let {
            val lastIndex = pictureModelList.lastIndex
            // At 5 entries the last slot is overwritten instead of shifted, so the list never
            // grows past MAX_IMAGES_COUNT; for example, 4 images plus the camera entry become 5
            // images.
            if (pictureModelList.size == MAX_IMAGES_COUNT) {
                pictureModelList.removeAt(lastIndex)
                pictureModelList.add(lastIndex, it)
                pictureAdapter.notifyItemChanged(lastIndex)
            } else {
                // Below the limit the image goes in at lastIndex, so the trailing entry stays
                // last.
                pictureModelList.add(lastIndex, it)
                pictureAdapter.notifyItemInserted(lastIndex)
            }
        }
    }

    fun uploadImages(actionType: String, images: String, baseView: IBaseView) {
        if (images.isEmpty()) {
            return
        }
        // Shown after the empty check; on success, insertImage hides it.
        loadingDialog.invoke(true)
        UploadHelper.uploadImageFile(images, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                insertImage(
                    PictureItemModel(
                        imageUrl = url
                    )
                )
            }

            override fun onFailed(code: Int, msg: String) {
                loadingDialog.invoke(false)
            }

        }, baseView)
    }

    /**
     * A null model keeps the current list, but the list is still handed to the adapter.
     */
    override fun bind(model: ReportPicModel?) {
        model?.let {
            pictureModelList.clear()
            pictureModelList.addAll(it.pictures)
        }
        pictureAdapter.setNewData(pictureModelList)
    }

    companion object {
        const val MAX_IMAGES_COUNT = 5

        const val PHOTO_COLUMN_COUNT = 3
        const val TAG_NORMAL = "normalPic"

        /**
         * Type of the add entry that doRemoveItem appends again when it is missing from the end.
         */
        const val TAG_ICON_CAMERA = "addMore"
    }
}
