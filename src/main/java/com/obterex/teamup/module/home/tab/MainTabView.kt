/*
 * A pager indicator drives this bottom-bar tab through onSelected and onDeselected. On selection,
 * a ValueAnimator steps an index from 0 to the last frame, and each update shows that frame's
 * drawable. The animator is the only shared state: it is cancelled before each selection and on
 * deselection, so a quick reselect restarts from frame 0. Scroll progress (onLeave, onEnter) is
 * ignored.
 */
package com.obterex.teamup.module.home.tab

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obterex.teamup.databinding.LayoutMainTabBinding
import com.obterex.teamup.library.widget.MsgView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * One tab of the main bottom bar. Its icon is a frame sequence (see MainHelper's tab lists):
 * selecting plays it to the last frame, deselecting shows the first again. The badge shows the
 * unread count (hidden at 0).
 */
class MainTabView(context: Context, private val frames: List<Int>) : FrameLayout(context), IPagerTitleView {

    private val binding = LayoutMainTabBinding.inflate(LayoutInflater.from(context), this, true)
    private var animator: ValueAnimator? = null

    init {
        showFrame(0)
        setUnreadCount(0)
    }

    private fun showFrame(index: Int) {
        // coerceIn clamps the index into the list. An empty list leaves the icon as it is.
        if (frames.isNotEmpty()) binding.iconImage.setImageResource(frames[index.coerceIn(0, frames.size - 1)])
    }

    fun setUnreadCount(count: Int) {
        val tip: MsgView = binding.unreadTip
        tip.visibility = if (count > 0) VISIBLE else GONE
        // A count of 150 shows "99+" and a count of 7 shows "7".
        tip.text = if (count > 99) "99+" else count.toString()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        animator?.cancel()
        // A single frame is shown at once. With no frames, showFrame(-1) does nothing because the
        // list is empty.
        if (frames.size < 2) {
            showFrame(frames.size - 1)
            return
        }
        animator = ValueAnimator.ofInt(0, frames.size - 1).apply {
            // At 16 ms per frame, 30 frames play in 480 ms.
            duration = frames.size * FRAME_MS
            addUpdateListener { showFrame(it.animatedValue as Int) }
            start()
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        animator?.cancel()
        showFrame(0)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    companion object {
        private const val FRAME_MS = 16L
    }
}
