package com.obterex.teamup.extention

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.content.res.ColorStateList
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/** VISIBLE when [show], else GONE. */
fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** [view] VISIBLE when [show], else GONE. */
@JvmName("showOrHideView")
fun showOrHide(view: View, show: Boolean) {
    view.showOrHide(show)
}

/**
 * VISIBLE when [visible]; otherwise INVISIBLE when [keepSpace] (the view keeps its room in the
 * layout), else GONE.
 */
fun View.setVisible(visible: Boolean, keepSpace: Boolean = false) {
    visibility = when {
        visible -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
}

fun View.visible(visible: Boolean) {
    showOrHide(visible)
}

fun View.changeVisibility(visible: Boolean) {
    showOrHide(visible)
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

val View.isVisible: Boolean
    @JvmName("isVisibleProperty")
    get() = visibility == View.VISIBLE

/** The child views in order. */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }

/** While pressed, the view is drawn at [pressedAlpha]. */
@SuppressLint("ClickableViewAccessibility")
fun View.addClickAlphaFeedback(pressedAlpha: Float = 0.5f) {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
}

/** While pressed, the view shrinks to [pressedScale] of its size. */
@SuppressLint("ClickableViewAccessibility")
fun View.addClickZoomFeedback(pressedScale: Float = 0.95f) {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(pressedScale).scaleY(pressedScale).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

/** A ripple of [color] over the current background when the view is touched. */
fun View.ripple(color: Int = Color.parseColor("#1F000000")) {
    val content = background ?: ColorDrawable(Color.TRANSPARENT)
    background = RippleDrawable(ColorStateList.valueOf(color), content, null)
}
