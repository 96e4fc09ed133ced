/*
 * Clips the image to an oval inside the padding, optionally fills that oval first and strokes a
 * border around it. Each property setter invalidates, and onDraw recomputes all geometry on every
 * pass, so changes to size, padding or properties show on the next frame.
 */
package com.obterex.teamup.library.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view shown as a circle (an oval when not square), with an optional border ring and an
 * optional fill behind the image.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * No border is drawn while this is fully transparent or borderWidth is 0.
     */
    var borderColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidate() }

    var borderWidth: Int = 0
        set(value) { field = value; invalidate() }

    /** When true the border is drawn over the image instead of around it. */
    var borderOverlay: Boolean = false
        set(value) { field = value; invalidate() }

    var circleBackgroundColor: Int = Color.TRANSPARENT
        set(value) { field = value; invalidate() }

    private val clipPath = Path()
    private val bounds = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDraw(canvas: Canvas) {
        bounds.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        if (bounds.width() <= 0f || bounds.height() <= 0f) return
        // Without overlay the image oval is inset by the whole border width, e.g. 100 px of
        // content with a 6 px border leaves an 88 px image oval.
        val inset = if (borderOverlay) 0f else borderWidth.toFloat()
        val imageBounds = RectF(bounds).apply { inset(inset, inset) }
        // A fully transparent fill is skipped instead of drawn.
        if (Color.alpha(circleBackgroundColor) != 0) {
            fillPaint.color = circleBackgroundColor
            canvas.drawOval(imageBounds, fillPaint)
        }
        clipPath.reset()
        clipPath.addOval(imageBounds, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        // The image is drawn inside the oval clip, and the canvas is restored before the border so
        // the border is not clipped.
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0 && Color.alpha(borderColor) != 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // The stroke is centered on its path, so insetting by half the width keeps it inside
            // bounds; with overlay it covers the image's outer borderWidth pixels.
            val half = borderWidth / 2f
            canvas.drawOval(RectF(bounds).apply { inset(half, half) }, borderPaint)
        }
    }
}
