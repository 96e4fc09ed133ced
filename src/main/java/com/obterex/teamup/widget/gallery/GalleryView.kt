/*
 * Shows a full-screen, swipeable image viewer over the activity's content view, with a zoom
 * transition from a source view on entry and back to it on exit. The constructor copies the paths
 * and start page from the param, then inflates the layout and wires up the pager, page label and
 * indicator. show() attaches the view, adds a backing fragment to the back stack and starts the
 * entry animation. Closing takes two steps: onBackPressed starts the exit animation, and
 * onPositionUpdate calls finish when that animation reaches zero. finish detaches the view, pops
 * the fragment, reports the current path list and restores the status bar color.
 */
package com.obterex.teamup.widget.gallery

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.obterex.teamup.R
import com.obterex.teamup.databinding.LayoutBaseGalleryViewBinding
import com.obterex.teamup.library.utils.ActivityUtils

import com.alexvasilkov.gestures.animation.ViewPosition
import com.alexvasilkov.gestures.animation.ViewPositionAnimator
import com.alexvasilkov.gestures.transition.GestureTransitions
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator

import com.alexvasilkov.gestures.transition.tracker.SimpleTracker

@SuppressLint("ViewConstructor")
class GalleryView(val activity: FragmentActivity, val param: GalleryParam) :
    ConstraintLayout(activity), ViewPositionAnimator.PositionUpdateListener,
    GalleryAdapter.OnItemClickListener {

    companion object {
        const val BUNDLE_KEY_IMAGE_PATH_LIST = "image_path_list"
    }

    private lateinit var binding: LayoutBaseGalleryViewBinding

    /**
     * Thumbnails are used when any were given; otherwise the full image paths double as
     * thumbnails. It is lazy so it is built only after initView has set binding.
     */
    private val galleryAdapter by lazy {
        return@lazy GalleryAdapter(
            binding.galleryPager,
            thumbList.ifEmpty { imageList },
            imageList,
            param.editMode
        )
    }

    /** 用于获取入场View位置信息的工具  */
    private val intoTracker by lazy { createIntoTracker() }

    private var onExitProgressChangeListener: ((Float) -> Unit)? = null

    private var onItemClickListener: (() -> Unit)? = null

    private var onPageChangeListener: ((Int) -> Unit)? = null

    /**
     * Receives requestCode, RESULT_OK and an Intent carrying the adapter's path list when finish
     * runs with callbacks.
     */
    private var onGalleryExitListener: ((Int, Int, Intent?) -> Unit)? = null

    /** 进入退出时的动画工具  */
    private val animator by lazy { createAnimator() }

    /** 起始位置View位置  */
    private var fromViewPosition: ViewPosition? = null

    /** 起始位置View位置回调  */
    private var fromRequestListener: ViewsTransitionAnimator.RequestListener<Int>? = null

    /**
     * Set by finish; after that addImage does nothing and GalleryFragment.onDetach does not start
     * another exit.
     */
    private var finished = false

    /** 缩略图路径列表  */
    private val thumbList = ArrayList<String>()

    /** 图片路径列表  */
    val imageList = ArrayList<String>()

    /** 得到过的图片最小索引  */
    private var minIndex = -1

    /** 得到过的图片最大索引  */
    private var maxIndex = -1

    /**
     * Current pager position, which starts at param.startIndex and is updated by onPageSelected.
     */
    private var index = 0

    private var requestCode = -1

    /**
     * Status bar color saved by enter and restored by finish.
     */
    private var originStatusColor = 0

    /**
     * initParam must run first, because initView reads index and the path lists, and its first use
     * of animator builds it from the start source chosen in initParam.
     */
    init {
        initParam()
        initView()
    }

    /** 初始化进入退出及重入时的动画工具  */
    private fun createAnimator(): ViewsTransitionAnimator<Int> {
        // 使用默认工具初始化
        val gridTracker = object : SimpleTracker() {
            override fun getViewAt(pos: Int): View? {
                return param.view?.getChildAt(pos)
            }
        }

        // A packed start position takes priority; the listener prefers a live child of param.view
        // at the requested position and falls back to the unpacked position when there is none.
        if (fromViewPosition != null) {
            val builder = GestureTransitions.from(object : ViewsTransitionAnimator.RequestListener<Int>() {
                override fun onRequestView(id: Int) {
                    // 通过gridTracker获取到View的实例，传入animator
                    // Without a view, the unpacked start position is used instead.
                    val fromView = gridTracker.getViewById(id)
                    if (fromView != null) getAnimator().setFromView(id, fromView) else getAnimator().setFromPos(id, fromViewPosition!!)
                }
            })
            val animator = builder.into(binding.galleryPager, intoTracker)
            if (animator != null) {
                return animator
            }
        }

        // The caller's request listener comes next; if neither source is set or a builder returns
        // null, fromNone gives a transition with no start view.
        var animator: ViewsTransitionAnimator<Int>? = null
        if (fromRequestListener != null) {
            fromRequestListener!!.let {
                animator = GestureTransitions.from(it).into(binding.galleryPager, intoTracker)
            }
        }

        // 默认方式
        if (animator == null) {
            animator = GestureTransitions.fromNone<Int>()
                .into(binding.galleryPager, intoTracker)
        }
        return animator!!
    }

    private fun createIntoTracker(): SimpleTracker {
        return object : SimpleTracker() {
            override fun getViewAt(position: Int): View? {
                // The transition target is the image view of the pager page at that position, or
                // null when its holder is not available.
                return (galleryAdapter.getViewHolder(position) as GalleryAdapter.ViewHolder?)?.image
            }
        }
    }

    /** 入场  */
    private fun enter() {
        animator.enter(index, true)
        // The current color is saved before it is replaced with black, so finish can restore it.
        originStatusColor = activity.window?.statusBarColor ?: Color.TRANSPARENT
        activity.window?.statusBarColor = androidx.core.content.ContextCompat.getColor(context, R.color.black)
    }

    private fun initParam() {
        index = param.startIndex
        imageList.clear()
        imageList.addAll(param.imagePathList)

        thumbList.clear()
        // thumbPathList may be null or empty, which leaves thumbList empty and makes the adapter
        // fall back to imageList.
        if (!param.thumbPathList.isNullOrEmpty()) {
            thumbList.addAll(param.thumbPathList)
        }

        // 初始化fromViewPosition
        if (!TextUtils.isEmpty(param.fromViewPosition)) {
            fromViewPosition = ViewPosition.unpack(param.fromViewPosition)

        } else if (param.requestListener != null) {
            fromRequestListener = param.requestListener
        }

        // Both bounds start at the start page and widen as pages are selected; for example,
        // starting at 3 and then selecting pages 1 and 5 gives minIndex 1 and maxIndex 5.
        minIndex = index
        maxIndex = index
    }

    private fun initView() {
        binding = LayoutBaseGalleryViewBinding.inflate(LayoutInflater.from(activity), this)
        galleryAdapter.onItemClickListener = this
        binding.galleryPager.adapter = galleryAdapter
        binding.galleryPager.currentItem = index
        binding.galleryPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                index = position
                minIndex = minIndex.coerceAtMost(index)
                maxIndex = maxIndex.coerceAtLeast(index)
                updatePageLabel(position)
                onPageChangeListener?.invoke(position)
            }
        })

        // The text label is shown only when there is more than one page.
        binding.textPageLabel.visibility = if (galleryAdapter.count > 1) {
            VISIBLE
        } else {
            GONE
        }

        updatePageLabel(index)
        binding.pagerIndicator.attachToViewPager(binding.galleryPager)

        // Registering here sends every transition step to onPositionUpdate.
        animator.addPositionUpdateListener(this)
    }

    private fun updatePageLabel(index: Int) {
        // Positions are zero-based, so page 0 of 4 reads "1/4".
        binding.textPageLabel.text = "${index + 1}/${galleryAdapter.count}"
    }

    fun addImage(items: List<String>) {
        if (finished) return
        galleryAdapter.add(items)
    }

    fun currentItem(): Int {
        return binding.galleryPager.currentItem
    }

    fun finish(withCallback: Boolean = true) {
        if (parent != null) {
            (parent as ViewGroup).removeView(this)
        }

        // With withCallback false, the view is only detached and the status bar restored; the
        // fragment is not popped and no exit callback runs.
        if (withCallback) {
            if (ActivityUtils.isActivityAlive(activity)) {
                try {
                    // This removes the GalleryFragment that show added; a RuntimeException here is
                    // swallowed.
                    activity.supportFragmentManager?.popBackStack()
                } catch (e: RuntimeException) {
                    //ignore
                }
            }

            if (onGalleryExitListener != null) {
                val intent = Intent()
                intent.putStringArrayListExtra(
                    BUNDLE_KEY_IMAGE_PATH_LIST,
                    galleryAdapter.imagePathList
                )
                onGalleryExitListener!!.invoke(requestCode, Activity.RESULT_OK, intent)
            }
        }

        finished = true
        activity.window?.statusBarColor = originStatusColor
    }

    fun getItemCount(): Int {
        return galleryAdapter.count
    }

    fun hideIndexIndicator() {
        binding.textPageLabel.visibility = GONE
    }

    /**
     * 返回键执行时调用，关闭时返回true
     */
    fun onBackPressed(): Boolean {
        // The first back press starts the exit animation and returns false; a press while already
        // leaving finishes at once and returns true.
        return if (!animator.isLeaving()) {
            // 执行动画退出逻辑
            animator.exit(true)
            false
        } else {
            // 执行真正的关闭逻辑
            finish()
            true
        }
    }

    override fun onItemClicked(view: View): Boolean {
        // A caller-supplied click handler replaces the default behaviour of closing the gallery.
        if (onItemClickListener != null) {
            onItemClickListener!!.invoke()
            return true
        }
        onBackPressed()
        return false
    }

    override fun onItemLongClicked(view: View): Boolean {
        // The current page, its image view and param.userName are passed to the adapter's
        // savePicture.
        galleryAdapter.savePicture(binding.galleryPager.currentItem, view as ImageView, param.userName)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press is handled here, and only when no exit is
        // running; repeats and other keys get the default handling.
        return if (!animator.isLeaving() && event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPositionUpdate(position: Float, isLeaving: Boolean) {
        // Position goes from 1 when fully open to 0 at the start view, so reaching 0 while leaving
        // means the exit animation has ended.
        val hideBg = position == 0f && isLeaving

        binding.viewBackground.alpha = position
        binding.viewBackground.visibility = if (hideBg) INVISIBLE else VISIBLE
        binding.galleryPager.visibility = if (hideBg) INVISIBLE else VISIBLE

        if (onExitProgressChangeListener != null) {
            onExitProgressChangeListener!!.invoke(position)
        }

        // Gestures and any running animation on the current page's image are stopped before finish
        // detaches the view.
        if (hideBg) {
            // Leaving is completed
            val holder =
                galleryAdapter.getViewHolder(binding.galleryPager.currentItem) as GalleryAdapter.ViewHolder?
            if (holder != null) {
                holder.image?.controller?.settings?.disableGestures()
                holder.image?.positionAnimator?.stopAnimation()
            }
            finish()
        }
    }

    fun removeCurrentItem() {
        // The adapter returns the page to show next, or a negative value when no page is left, in
        // which case the gallery starts exiting and then finishes.
        val index = galleryAdapter.remove(binding.galleryPager.currentItem)
        if (index < 0) {
            onBackPressed()
            finish()
        } else {
            binding.galleryPager.currentItem = index
            updatePageLabel(index)
        }
    }

    fun setFloatPanelView(view: View) {
        binding.layoutFloatPanel.removeAllViews()
        binding.layoutFloatPanel.addView(view)
    }

    fun setOnExitProgressChangeListener(block: (Float) -> Unit) {
        onExitProgressChangeListener = block
    }

    fun setOnGalleryExit(block: ((Int, Int, Intent?) -> Unit)) {
        onGalleryExitListener = block
    }

    fun setOnItemClickListener(block: () -> Unit) {
        onItemClickListener = block
    }

    fun setOnPageChangeListener(block: (Int) -> Unit) {
        onPageChangeListener = block
    }

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    fun show() {
        // An existing container with this id is reused, or a new one is created, because the
        // fragment transaction needs a view with this id in the hierarchy.
        var container =
            activity.findViewById<FrameLayout>(R.id.gallery_fragment_container)
        if (container == null) {
            container = FrameLayout(activity)
        }
        container.id = R.id.gallery_fragment_container

        val fragment = GalleryFragment()
        fragment.holderView = this

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        isFocusable = true

        val contentView = activity.window.decorView
            .findViewById<ViewGroup>(android.R.id.content)

        // The container is added only when it has no parent; this view is added after it, so it is
        // drawn above it.
        if (container.parent == null) {
            contentView.addView(container)
        }

        contentView.addView(this)

        // Putting the fragment on the back stack links system back navigation to the gallery;
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        activity
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.gallery_fragment_container, fragment)
            .addToBackStack(GalleryFragment::class.java.canonicalName)
            .commitAllowingStateLoss()

        enter()
    }


    /**
     * A fragment with no view of its own that stands for the gallery on the back stack; if it is
     * detached before the gallery has finished, it starts the gallery's exit through
     * onBackPressed.
     */
    class GalleryFragment : Fragment() {
        var holderView: GalleryView? = null

        override fun onDetach() {
            super.onDetach()
            if (holderView != null && !holderView!!.finished) {
                holderView?.onBackPressed()
            }
        }
    }

}
