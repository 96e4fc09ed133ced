package com.obterex.teamup.library.blurkit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obterex.teamup.library.R

/**
 * Frosted panel behind the call float view. It draws a translucent dark fill (attr blk_alpha)
 * with rounded corners (blk_cornerRadius) and clips its children to them. The live blur of the
 * content behind it (blk_blurRadius, blk_downscaleFactor, blk_fps) is not rendered: the panel
 * shows the plain fill instead.
 */
class BlurLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius: Float
    private val clip = Path()
    private val bounds = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurLayout, defStyleAttr, 0)
        val alpha = a.getFloat(R.styleable.BlurLayout_blk_alpha, 0.8f).coerceIn(0f, 1f)
        cornerRadius = a.getDimension(R.styleable.BlurLayout_blk_cornerRadius, 0f)
        a.recycle()
        fill.color = Color.argb((alpha * 255).toInt(), 0x33, 0x33, 0x33)
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clip)
        canvas.drawRect(bounds, fill)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
