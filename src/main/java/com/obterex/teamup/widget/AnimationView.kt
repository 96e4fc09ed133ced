package com.obterex.teamup.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that plays an animated drawable (an emoji on a mic seat) once for `durationMs` and
 * then hides itself.
 */
class AnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val hideTask = Runnable {
        (drawable as? Animatable)?.stop()
        visibility = GONE
    }

    fun play(animation: Drawable, durationMs: Long = 3000L) {
        removeCallbacks(hideTask)
        setImageDrawable(animation)
        visibility = VISIBLE
        (animation as? Animatable)?.start()
        postDelayed(hideTask, durationMs)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideTask)
        super.onDetachedFromWindow()
    }
}
