/*
 * Renders five star outlines side by side and lets touches set how many are highlighted. onMeasure
 * sizes the view to fit five stars and four gaps inside the padding. A touch's x position is
 * turned into a star number and written to starCount. The starCount setter clamps the value and
 * invalidates, and onDraw then fills the first starCount stars with the on colour and the rest
 * with the off colour. onDraw rebuilds one shared Path for each star through buildStar before
 * drawing it.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.obterex.teamup.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * Five tappable stars for a comment score (attrs starWidth, starHeight, starGap). Tapping a star
 * selects it and every star before it; `starCount` holds the score, 1..5.
 */
class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maxStars = 5
    private val starWidth: Float
    private val starHeight: Float
    private val starGap: Float
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC700") }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E6E6E6") }
    /**
     * One Path is reused for all five stars. buildStar resets it on each call, so onDraw must draw
     * each star before building the next.
     */
    private val path = Path()

    var starCount: Int = maxStars
        set(value) {
            // The clamp lets touches before the first star or past the last still give 1 or 5. A
            // score of 0 cannot be set this way.
            field = value.coerceIn(1, maxStars)
            invalidate()
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.StarView, defStyleAttr, 0)
        // The defaults are 24dp stars with 8dp gaps, in pixels. getDimension already returns
        // pixels, so the fallbacks are multiplied by density to match.
        starWidth = a.getDimension(R.styleable.StarView_starWidth, 24 * density)
        starHeight = a.getDimension(R.styleable.StarView_starHeight, 24 * density)
        starGap = a.getDimension(R.styleable.StarView_starGap, 8 * density)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 the stars are 48 px with 16 px gaps, giving 48*5 + 16*4 = 304 px plus the
        // horizontal padding.
        val w = (starWidth * maxStars + starGap * (maxStars - 1)).toInt() + paddingLeft + paddingRight
        val h = starHeight.toInt() + paddingTop + paddingBottom
        // resolveSize keeps the wanted size unless the parent's spec is EXACTLY, or AT_MOST with a
        // smaller limit.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view returns false, so the touch passes on and the score stays as it is.
        if (!isEnabled) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val x = event.x - paddingLeft
            // Each star owns its width plus the following gap. With 48 px stars and 16 px gaps, x
            // = 100 gives 100 / 64 = 1.56, which truncates to 1, so starCount becomes 2.
            starCount = (x / (starWidth + starGap)).toInt() + 1
            return true
        }
        // UP is consumed to end the gesture this view claimed on DOWN. Other actions, such as
        // CANCEL, return false.
        return event.action == MotionEvent.ACTION_UP
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until maxStars) {
            val left = paddingLeft + i * (starWidth + starGap)
            // The radius is half the smaller of starWidth and starHeight, so the star fits its
            // cell even when the cell is not square.
            buildStar(left + starWidth / 2, paddingTop + starHeight / 2, minOf(starWidth, starHeight) / 2)
            canvas.drawPath(path, if (i < starCount) onPaint else offPaint)
        }
    }

    private fun buildStar(cx: Float, cy: Float, r: Float) {
        path.reset()
        for (k in 0 until 10) {
            // Even vertices are outer points and odd ones are inner notches at 45% of the radius,
            // which gives the five-pointed shape.
            val radius = if (k % 2 == 0) r else r * 0.45f
            // The path starts at -90 degrees, which is the top because canvas y grows downward,
            // and steps 36 degrees each time, so ten vertices close the full circle.
            val angle = Math.toRadians((-90 + k * 36).toDouble())
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }
}
