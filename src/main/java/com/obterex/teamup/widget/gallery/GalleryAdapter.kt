/*
 * Backs a ViewPager gallery of zoomable images, built from the full-size paths and the optional
 * thumbnail paths passed in. Each page view is created once with fixed zoom settings. It is then
 * bound to a position, where its image is loaded and, for remote images, taps and long presses are
 * passed to onItemClickListener. A SparseArray maps each bound position to its image view for
 * getView, and recycling a page drops its entry. add and remove change only imagePathList and then
 * call notifyDataSetChanged.
 */
package com.obterex.teamup.widget.gallery

import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.GestureController
import com.alexvasilkov.gestures.Settings
import com.alexvasilkov.gestures.views.GestureImageView
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.UIUtil
import com.alexvasilkov.gestures.animation.ViewPositionAnimator.PositionUpdateListener
import com.alexvasilkov.gestures.commons.RecyclePagerAdapter

class GalleryAdapter(
        private val viewPager: ViewPager,
        thumbList: List<String>?,
        imagePathList: List<String>?,
        private val local: Boolean
) : RecyclePagerAdapter<GalleryAdapter.ViewHolder>(), PositionUpdateListener {

    val imagePathList = ArrayList<String>()
    private val thumbList = ArrayList<String>()
    private val exitZoomMinWidth: Int

    /**
     * Filled in onBindViewHolder and emptied in onRecycleViewHolder, so it holds only pages that
     * are currently bound.
     */
    private val imageViews = SparseArray<GestureImageView>()
    private var positionUpdateListener: PositionUpdateListener? = null
    var onItemClickListener: OnItemClickListener? = null

    init {
        thumbList?.size == imagePathList?.size
        if (thumbList != null) {
            this.thumbList.addAll(thumbList)
        }
        if (imagePathList != null) {
            this.imagePathList.addAll(imagePathList)
        }
        // For example, a screen whose smaller side is 1080 px gives 360.
        exitZoomMinWidth = UIUtil.getScreenMinWidth(viewPager.context) / 3
    }

    private fun applyImageAnimationState(position: Float, isLeaving: Boolean) {
        positionUpdateListener?.onPositionUpdate(position, isLeaving)
    }

    fun add(items: List<String>) {
        imagePathList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return imagePathList.size
    }

    /**
     * Only positions that are bound and not yet recycled have an entry here.
     */
    fun getView(position: Int): GestureImageView = imageViews.get(position)

    override fun onPositionUpdate(position: Float, isLeaving: Boolean) {
        applyImageAnimationState(position, isLeaving)
    }

    fun savePicture(index: Int, imageView: ImageView, userName: String?) {
    }

    /**
     * Returns the index to show after removal, or -1 if index is out of range. For example,
     * removing index 2 from three items leaves a count of 2, so it returns 1. Removing index 0
     * returns 0, the item that moved into that slot.
     */
    internal fun remove(index: Int): Int {
        var index = index
        if (count > index) {
            imagePathList.removeAt(index)
            notifyDataSetChanged()
            if (count <= index) {
                index -= 1
            }
            return index
        }
        return -1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //设置PagerView，才能支持多点触控
        holder.image.controller.enableScrollInViewPager(viewPager)
        imageViews.put(position, holder.image)
        if (local) {
            holder.image.load(imagePathList[position])
        } else {
            var thumb: String? = null
            // A thumbnail is used only while both lists have the same length, so that the same
            // index pairs each path with its thumbnail. add and remove grow or shrink only
            // imagePathList.
            if (imagePathList.size == thumbList.size) {
                thumb = thumbList[position]
            }
            holder.image.load(imagePathList[position], ImageOption().apply {
                thumb?.let {
                    thumbnail = it
                }
            })
            // This listener is attached only in the remote branch, so local images report neither
            // taps nor long presses.
            holder.image.controller.setOnGesturesListener(object :
                    GestureController.SimpleOnGestureListener() {
                override fun onLongPress(event: MotionEvent) {
                    onItemClickListener?.onItemLongClicked(holder.image)
                    super.onLongPress(event)
                }

                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    onItemClickListener?.onItemClicked(holder.image)
                    return super.onSingleTapConfirmed(event)
                }
            })
        }
    }

    override fun onCreateViewHolder(container: ViewGroup): ViewHolder {
        return ViewHolder(container).apply {
            // These settings are applied once per holder and carry over each time the holder is
            // bound to a new position.
            image.controller.getSettings()
                    .setMaxZoom(2f)
                    .setPanEnabled(true)
                    .setZoomEnabled(true)
                    .setDoubleTapEnabled(true)
                    .setRotationEnabled(false)
                    .setOverzoomFactor(2f)
                    .setFillViewport(true)
                    .setFitMethod(Settings.Fit.INSIDE)
                    .setAnimationsDuration(150)
                    .setGravity(Gravity.CENTER)
            image.isLongClickable = true
        }
    }

    override fun onRecycleViewHolder(holder: ViewHolder) {
        super.onRecycleViewHolder(holder)
        // The lookup goes by value because the holder does not carry its position.
        val index = imageViews.indexOfValue(holder.image)
        if (index >= 0) {
            imageViews.removeAt(index)
        }
        // Clears the old bitmap so a reused page shows no stale image before the next load.
        holder.image.setImageDrawable(null)
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclePagerAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_gallery_item, parent, false)
    ) {

        internal var image: GestureImageView

        init {
            image = itemView.findViewById<View>(R.id.gallery_image) as GestureImageView
        }
    }

    /**
     * The adapter ignores the Boolean results of both callbacks.
     */
    interface OnItemClickListener {
        fun onItemClicked(view: View): Boolean

        fun onItemLongClicked(view: View): Boolean

    }
}
