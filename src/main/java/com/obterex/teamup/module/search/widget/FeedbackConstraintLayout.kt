/*
 * Constraint layout that dims its direct children while pressed. At inflate time it records
 * TextView text colors and ImageView drawables, keyed by child index. On touch down it applies
 * 40%-alpha versions, and on up or cancel it restores the recorded originals.
 */
package com.obterex.teamup.module.search.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

class FeedbackConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var originalTextColor: ColorStateList
    private lateinit var feedbackTextColor: ColorStateList
    /**
     * Drawables are keyed by child index, so the child order must match the order at inflate time
     * for setImageAlpha to find the right one.
     */
    private val imageDrawables: HashMap<Int, Drawable> = HashMap()


    private fun setImageAlpha(imageView: ImageView, isActionDown: Boolean, index: Int) {
        // A fresh copy from the constant state is mutated, so the alpha change does not reach the
        // stored drawable or others that share its state. 255 * 0.4 gives alpha 102.
        val newDrawable = imageDrawables[index]?.constantState?.newDrawable()
        if (isActionDown) {
            newDrawable?.mutate()?.alpha = (255 * 0.4).toInt()
            imageView.setImageDrawable(newDrawable)
        } else {
            imageView.setImageDrawable(imageDrawables[index])
        }
    }

    private fun setTextColor(textView: TextView, isActionDown: Boolean) {
        if (isActionDown) {
            textView.setTextColor(feedbackTextColor)
        } else {
            textView.setTextColor(originalTextColor)
        }
    }

    private fun setViewColor(isActionDown: Boolean) {
        this.children.forEachIndexed { index, view ->
            if (view is TextView) {
                setTextColor(view, isActionDown)
            } else if (view is ImageView) {
                setImageAlpha(view, isActionDown, index)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both color fields hold a single value, so with several TextView children the colors of
        // the last one are applied to all of them.
        this.children.forEachIndexed { index, view ->
            if (view is TextView) {
                originalTextColor = view.textColors
                feedbackTextColor = view.textColors.withAlpha((255 * 0.4).toInt())
            } else if (view is ImageView) {
                imageDrawables[index] = view.drawable
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> setViewColor(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setViewColor(false)
        }
        // Android sends up and cancel only when the down event was consumed, so the restore relies
        // on super returning true, as it does for a clickable layout.
        return super.onTouchEvent(event)
    }
}
