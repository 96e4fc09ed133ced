/*
 * Drives a profile picture wall that shows up to nine slots in a three-column grid, where slots
 * holding an image have a non-empty URL and the remaining slots are camera placeholders. A bound
 * model fills the shared pictureModelList, padded with placeholders, and hands it to the adapter.
 * Add, replace and delete clicks arrive through actionListener. They run picker, upload and
 * remote-album calls whose replies rewrite the list and notify the adapter. Long-press drag
 * reorders the list in place and sends the new URL order to the server. Every remote call shows
 * the loading dialog first, and its reply hides it again.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.presenter

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.R
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.edit.adapter.PictureWallAdapter
import com.obterex.teamup.module.usercenter.edit.helper.ProfileRemoteHelper
import com.obterex.teamup.module.usercenter.edit.listener.PictureActionListener
import com.obterex.teamup.module.usercenter.edit.listener.SimplePictureRemoteActionListener
import com.obterex.teamup.module.usercenter.edit.mvp.model.PictureItemModel
import com.obterex.teamup.module.usercenter.edit.mvp.model.ProfilePictureWallModel
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfilePictureWallView
import com.obterex.teamup.module.usercenter.edit.viewholder.PicGridItemDecoration
import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean
import com.obterex.teamup.module.usercenter.userinfo.bean.AlbumInfo
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.UploadHelper

import java.util.Collections

/**
 * The two lambdas are supplied by the host: one opens an image picker with an action string and a
 * count, the other shows (true) or hides (false) a loading dialog.
 */
class ProfilePictureWallPresenter(
    recyclerView: ProfilePictureWallView,
    private val openImagePicker: (String, Int) -> Unit,
    private val loadingDialog: (b: Boolean) -> Unit
) : MVPPresenter<ProfilePictureWallView, ProfilePictureWallModel?>(recyclerView) {

    companion object {
        const val PHOTO_COLUMN_COUNT = 3
        const val MAX_IMAGES_COUNT = 9
        const val TAG_ICON_CAMERA = "addMore"
        const val TAG_NORMAL = "normalPic"
    }

    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Single source of truth for the grid, shared by the touch callback, the adapter and every
     * remote reply. Index 0 is treated as the avatar and is the slot that updateImage replaces.
     */
    val pictureModelList: MutableList<PictureItemModel> = ArrayList()

    private val remoteHelper: ProfileRemoteHelper by lazy {
        ProfileRemoteHelper()
    }

    /**
     * Clamps a drag offset so the dragged item stays inside the bound view. For example, an item
     * with left = 20 dragged by dx = -50 gives max(-50, -20) = -20, so it stops flush with the
     * left edge. A zero offset passes through unchanged.
     */
    private fun getItemLimit(itemView: View, dx: Float, dy: Float): FloatArray {

        // 横向规则，防止滑动出界
        val xResult = when {
            dx < 0 -> {
                // 防止向左滑动出界
                Math.max(dx, -itemView.left.toFloat())
            }
            dx > 0 -> {
                // 防止向右滑动出界
                Math.min(dx, (view.width - itemView.right).toFloat())
            }
            else -> {
                dx
            }
        }

        // 纵向规则，防止滑动出界
        val yResult = when {
            dy < 0 -> {
                // 防止向上滑动出界
                Math.max(dy, -itemView.top.toFloat())
            }
            dy > 0 -> {
                // 防止向下滑动出界
                Math.min(dy, (view.height - itemView.bottom).toFloat())
            }
            else -> {
                dy
            }
        }
        return floatArrayOf(xResult, yResult)
    }

    private fun initItemTouchHelper() {
        itemTouchHelper = ItemTouchHelper(object :
            ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                //长按启动拖动
                return true
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // In the grid, placeholder cells cannot be dragged, and image cells drag in all
                // four directions with swiping disabled. The non-grid branch enables start/end
                // swipes, but onSwiped ignores them.
                return if (recyclerView.layoutManager is GridLayoutManager) {
                    // 禁止拖动
                    if (viewHolder.itemView.getTag(R.id.profile_pic_wall_add) == TAG_ICON_CAMERA) {
                        makeMovementFlags(0, 0)
                    } else {
                        makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                    }
                } else {
                    // 支持向上向下拖动
                    makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                        ItemTouchHelper.START or ItemTouchHelper.END
                    )
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Dropping onto a placeholder is refused, so images stay packed ahead of the empty
                // slots.
                if (target.itemView.getTag(R.id.profile_pic_wall_add) == TAG_ICON_CAMERA) {
                    return false
                }
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // This moves one entry and shifts the ones in between.
                pictureModelList.add(toPosition, pictureModelList.removeAt(fromPosition))
                pictureAdapter.notifyItemMoved(fromPosition, toPosition)
                // Each accepted move step triggers a remote order update, not just the end of the
                // drag.
                actionListener.onChildViewPositionChange(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //不处理
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Fades and enlarges the item being dragged; clearView undoes this when the drag
                // ends.
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && null != viewHolder?.itemView) {
                    viewHolder.itemView?.apply {
                        alpha = 0.5f
                        scaleX = 1.2f
                        scaleY = 1.2f
                    }
                }
                super.onSelectedChanged(viewHolder, actionState)

            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                viewHolder.itemView.apply {
                    alpha = 1f
                    scaleX = 1.0f
                    scaleY = 1.0f
                }
                super.clearView(recyclerView, viewHolder)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Draws the item at the clamped offset rather than the raw touch offset.
                val cXy = getItemLimit(viewHolder.itemView, dX, dY)
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    cXy[0],
                    cXy[1],
                    actionState,
                    isCurrentlyActive
                )
            }
        })
        itemTouchHelper.attachToRecyclerView(view.getRecyclerView())
    }

    /**
     * Must be initialised before pictureAdapter, which receives it in its constructor. Kotlin runs
     * property initialisers in declaration order.
     */
    val actionListener = object : PictureActionListener {
        override fun onAddClicked() {
            // Requests only the remaining capacity. With 4 images, the picker may return 9 - 4 =
            // 5.
            openImagePicker.invoke("action_add", MAX_IMAGES_COUNT - getEnableSize())
        }

        override fun onChildViewPositionChange(sourcePosition: Int, targetPosition: Int) {
            updateRemoteImages()
        }

        override fun onDelete(adapterPosition: Int, albumId: Long) {
            removeItem(albumId, adapterPosition)
        }

        override fun onUpdateClicked() {
            openImagePicker.invoke("action_update", 1)
        }
    }

    private val pictureAdapter = PictureWallAdapter(actionListener)

    /**
     * Runs after all property initialisers above, so the adapter and listener already exist when
     * the recycler view is wired up.
     */
    init {
        initItemTouchHelper()
        view.getRecyclerView().apply {
            layoutManager = GridLayoutManager(view.context, PHOTO_COLUMN_COUNT)
            adapter = pictureAdapter
            addItemDecoration(
                PicGridItemDecoration(
                    UIUtil.dip2px(15f),
                    UIUtil.dip2px(16f),
                    false
                )
            )
        }
        // onChanged fires for whole-data notifications such as notifyDataSetChanged, not for
        // item-range calls like notifyItemMoved or notifyItemChanged. It blocks deleting the first
        // slot when exactly one image remains and switches the tip between the empty and drag
        // hints.
        pictureAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                pictureModelList[0].canDelete = getEnableSize() != 1
                view.gettextTips().text = RR.getString(
                    if (getEnableSize() == 0) {
                        R.string.picture_wall_tips_empty
                    } else {
                        R.string.picture_wall_tips_drag
                    }
                )
            }
        })
    }

    /**
     * Counts real images; placeholders have empty URLs.
     */
    private fun getEnableSize(): Int {
        return pictureModelList.filter {
            it.imageUrl.isNotEmpty()
        }.size
    }

    /**
     * Rebuilds the list from server data and pads it with placeholders up to nine. For example, 3
     * albums plus 6 placeholders give 9. If nine or more albums arrive, nothing is added, and null
     * or empty input yields nine placeholders.
     */
    private fun updateImages(pathList: List<AlbumInfo>?) {
        pictureModelList.clear()
        if (null != pathList && pathList.isNotEmpty()) {
            pictureModelList.addAll(pathList.map { PictureItemModel.convertByAlbumInfo(it) })
            if (pictureModelList.size < MAX_IMAGES_COUNT) {
                for (i in 1..MAX_IMAGES_COUNT - pictureModelList.size) {
                    pictureModelList.add(PictureItemModel(type = TAG_ICON_CAMERA))
                }
            }
        } else {
            for (i in 1..MAX_IMAGES_COUNT) {
                pictureModelList.add(PictureItemModel(type = TAG_ICON_CAMERA))
            }
        }
        pictureAdapter.setNewData(pictureModelList)
    }

    /**
     * Returns an empty string when the list is empty.
     */
    fun getAvatarUrl(): String {
        if (pictureModelList.size > 0) {
            return pictureModelList[0].imageUrl
        }
        return ""
    }

    /**
     * Fills the first placeholder slot with the new album, or overwrites slot 0 when no
     * placeholder exists. The canDelete flag here is computed before the insert, and
     * notifyDataSetChanged then makes the observer recompute it from the new count.
     */
    fun insertImage(album: AlbumInfo?) {
        loadingDialog(false)
        pictureModelList[0].canDelete = getEnableSize() != 1
        if (null != album) {
            val pos = pictureModelList.indexOfFirst {
                it.type == TAG_ICON_CAMERA
            }
            pictureModelList[if (pos == -1) 0 else pos].apply {
                imageUrl = album.imageUrl
                id = album.id
                rankNumber = album.rankNumber
                type = TAG_NORMAL
                userUuid = album.userUuid
            }
        }
        pictureAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the album at slot 0 in place. A null album only hides the dialog and leaves the
     * grid untouched.
     */
    fun updateImage(album: AlbumInfo?) {
        loadingDialog(false)
        if (null != album) {
            pictureModelList[0].apply {
                imageUrl = album.imageUrl
                id = album.id
                rankNumber = album.rankNumber
                type = TAG_NORMAL
                userUuid = album.userUuid
            }
            pictureAdapter.notifyItemChanged(0)
        }
    }

    /**
     * Registers an uploaded URL as a new album. On a non-null reply, insertImage places its data
     * and hides the dialog; on a null reply, only the dialog is hidden.
     */
    fun createImage(actionType: String, imgUrl: String) {
        loadingDialog(true)
        remoteHelper.createAlbumInfo(imgUrl, object : SimplePictureRemoteActionListener() {
            override fun createAlbumInfo(album: AlbumInfoBean?) {
                if (null != album) {
                    insertImage(album.data)
                } else {
                    loadingDialog(false)
                }
            }
        }
        )
    }

    /**
     * Sends the current order of image URLs, excluding placeholders, so the server order follows
     * drag results. A non-null reply replaces the whole list through updateImages.
     */
    fun updateRemoteImages() {
        val remoteUrls = pictureModelList.map {
            it.imageUrl
        }.filter {
            it.isNotEmpty()
        }.toMutableList()
        loadingDialog(true)
        remoteHelper.updateAlbum(remoteUrls, object : SimplePictureRemoteActionListener() {
            override fun updateAlbum(albumList: AlbumListBean?) {
                loadingDialog(false)
                // A null reply keeps the current wall as it is.
                albumList?.data?.let { updateImages(it) }
            }
        }
        )
    }

    /**
     * The adapter position is passed through the remote call and returned in the callback, so the
     * reply removes the slot that was clicked.
     */
    private fun removeItem(albumId: Long, adapterPosition: Int) {
        loadingDialog(true)
        remoteHelper.removeAlbum(albumId, adapterPosition, object : SimplePictureRemoteActionListener() {
            override fun removeAlbumImage(success: Boolean, position: Int) {
                if (success) {
                    doRemoveItem(position)
                } else {
                    loadingDialog(false)
                }
            }
        })
    }

    /**
     * Removes the slot and appends a placeholder, so the grid keeps its slot count. The final
     * notifyDataSetChanged also makes the observer refresh canDelete and the tip.
     */
    private fun doRemoveItem(adapterPosition: Int) {
        loadingDialog(false)
        pictureModelList.removeAt(adapterPosition)
        pictureAdapter.notifyItemRemoved(adapterPosition)
        pictureModelList.add(PictureItemModel(type = TAG_ICON_CAMERA))
        pictureAdapter.notifyDataSetChanged()
    }

    /**
     * Updates the album at slot 0 by its id with the new image URL. On success, updateImage
     * applies the returned album.
     */
    fun updateRemoteAlbumImage(imgUrl: String) {
        loadingDialog(true)
        val convertItem = pictureModelList[0]
        remoteHelper.updateAlbumImage(convertItem.id, imgUrl, object : SimplePictureRemoteActionListener() {
            override fun updateAlbumImage(success: Boolean, albumInfo: AlbumInfo?) {
                if (success) {
                    updateImage(albumInfo)
                } else {
                    loadingDialog(false)
                }
            }
        }
        )
    }

    /**
     * Uploads a local image and, once it has a URL, either replaces slot 0 ("action_update") or
     * creates a new album for any other action. An empty path does nothing.
     */
    fun uploadImages(actionType: String, image: String, baseView: IBaseView) {
        if (image.isNotEmpty()) {
            UploadHelper.uploadImageFile(image, object : UploadHelper.OnUploadListener {
                override fun onSuccess(url: String) {
                    if ("action_update" == actionType) {
                        updateRemoteAlbumImage(url)
                    } else {
                        createImage(actionType, url)
                    }
                }

                override fun onFailed(code: Int, msg: String) {

                }
            }, baseView)
        }
    }

    /**
     * A null model leaves the list as it is, and the tip is then set from the current image count.
     */
    override fun bind(model: ProfilePictureWallModel?) {
        model?.let { updateImages(it.pathList) }
        view.gettextTips().text = RR.getString(
            if (getEnableSize() == 0) {
                R.string.picture_wall_tips_empty
            } else {
                R.string.picture_wall_tips_drag
            }
        )
    }
}
