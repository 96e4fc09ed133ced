/*
 * Turns a press-and-hold gesture into recording callbacks and draws a ring that a timed animator
 * fills. onTouchEvent tracks whether the finger is down (pressed) and past an edge (outside), and
 * reports each change once. startAnimation drives progress from 0 to 1 over maxDurationMs, and
 * onDraw paints fill, icon, border and arc from that state. The ring moves only after
 * startAnimation and empties only on stopAnimation; touch handling calls neither. pressed is
 * shared by touch and animator: whichever of release or a full ring comes first clears it, so
 * onStopRecord fires once per press.
 */
package com.obterex.teamup.library.audio

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import android.view.animation.LinearInterpolator
import com.obterex.teamup.library.R

/**
 * Hold-to-record button (an image view: its icon is drawn inside the ring). Pressing starts a recording, sliding off the button asks to cancel it,
 * sliding back continues, releasing stops it (OnVoiceButtonCallBack). While recording
 * (startAnimation) a ring fills up over the maximum duration; when it is full the button stops
 * the recording itself.
 */
class RecordAudioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Touch events drive these calls, except that onStopRecord can also come from the ring
     * animator's update when the ring fills.
     */
    interface OnVoiceButtonCallBack {
        fun onStartRecord()
        fun onStopRecord()
        fun onWillCancelRecord()
        fun onContinueRecord()
    }

    /**
     * The border and the progress arc get the same stroke width in init, so the arc lies exactly
     * on the border ring.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Round caps stretch each end of the arc by half the stroke width past its sweep.
        strokeCap = Paint.Cap.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ringBounds = RectF()
    /**
     * At 0 the fill's size is derived from the ring radius in onDraw.
     */
    private var centerDiameter = 0f
    private var borderOverlay = false
    private var anticlockwise = false
    private var touchEnabled = true
    /**
     * Canvas angles run clockwise from 3 o'clock, so the default of -90 starts the arc at 12
     * o'clock.
     */
    private var startAngle = -90f

    private var callBack: OnVoiceButtonCallBack? = null
    private var maxDurationMs = 60_000L
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var pressed = false
    /**
     * Remembers the last side the finger was on, so ACTION_MOVE reports only crossings and not
     * every move.
     */
    private var outside = false

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.RecordAudioButton, defStyleAttr, 0)
        borderPaint.color = a.getColor(R.styleable.RecordAudioButton_border_color, Color.parseColor("#E6E6E6"))
        // The default is 4 dp in pixels, e.g. 12 px at density 3.
        val borderWidth = a.getDimension(R.styleable.RecordAudioButton_border_width, 4 * density)
        borderPaint.strokeWidth = borderWidth
        progressPaint.strokeWidth = borderWidth
        borderOverlay = a.getBoolean(R.styleable.RecordAudioButton_border_overlay, false)
        centerDiameter = a.getDimension(R.styleable.RecordAudioButton_centercircle_diammterer, 0f)
        anticlockwise = a.getBoolean(R.styleable.RecordAudioButton_draw_anticlockwise, false)
        touchEnabled = a.getBoolean(R.styleable.RecordAudioButton_enable_touch, true)
        fillPaint.color = a.getColor(R.styleable.RecordAudioButton_fill_color, Color.parseColor("#FB006E"))
        progressPaint.color = a.getColor(R.styleable.RecordAudioButton_progress_color, Color.parseColor("#FB006E"))
        startAngle = a.getFloat(R.styleable.RecordAudioButton_progress_startAngle, -90f)
        a.recycle()
    }

    fun setOnVoiceButtonCallBack(callBack: OnVoiceButtonCallBack?) {
        this.callBack = callBack
    }

    /** Length of a full ring, in milliseconds. */
    fun setMaxDuration(durationMs: Long) {
        // A zero or negative duration becomes 1 ms, so the ring fills almost at once rather than
        // getting a non-positive animator duration.
        maxDurationMs = durationMs.coerceAtLeast(1L)
    }

    /** Length of a full ring, in seconds. */
    fun setProgressMaxValue(seconds: Int) {
        // The product is a Long, e.g. 30 becomes 30000 ms.
        setMaxDuration(seconds * 1000L)
    }

    /** Starts filling the ring from empty. */
    fun startAnimation() {
        // The old animator is cancelled first, so two animators never both write progress.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = maxDurationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                // The interpolator is linear, so progress is elapsed time over maxDurationMs: 15 s
                // of 60 s gives 0.25, a 90° sweep.
                progress = it.animatedValue as Float
                invalidate()
                // pressed is cleared before the callback, so the later ACTION_UP sends no second
                // onStopRecord.
                if (progress >= 1f && pressed) {
                    pressed = false
                    callBack?.onStopRecord()
                }
            }
            start()
        }
    }

    /** Whether the ring is filling (a recording is running). */
    fun isPlaying(): Boolean = animator?.isRunning == true

    /** Stops and empties the ring. */
    fun stopAnimation() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the event go to other views, and no callback fires.
        if (!touchEnabled || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                outside = false
                // Keeps a scrolling parent from taking the gesture, so MOVE and UP keep arriving
                // here.
                parent?.requestDisallowInterceptTouchEvent(true)
                callBack?.onStartRecord()
            }
            MotionEvent.ACTION_MOVE -> if (pressed) {
                // Coordinates are relative to this view; any point past an edge counts as outside.
                val out = event.x < 0 || event.y < 0 || event.x > width || event.y > height
                if (out != outside) {
                    outside = out
                    if (out) callBack?.onWillCancelRecord() else callBack?.onContinueRecord()
                }
            }
            // CANCEL is handled like UP; the last of onWillCancelRecord or onContinueRecord sent
            // before it shows which side the finger was on.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pressed) {
                pressed = false
                callBack?.onStopRecord()
            }
        }
        // Every action is consumed, so the view keeps receiving the rest of the gesture.
        return true
    }

    override fun onDetachedFromWindow() {
        // Update callbacks stop on detach; the animator reference and progress are kept.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val stroke = borderPaint.strokeWidth
        // Insetting by half the stroke keeps the ring inside the view: a 100x80 view with a 4 px
        // stroke gives radius 38.
        val radius = minOf(cx, cy) - stroke / 2
        if (radius <= 0f) return
        // With radius 38 and stroke 4, an overlaid fill reaches the ring's outer edge (40),
        // otherwise its inner edge (36); a set centerDiameter overrides both.
        val inner = if (centerDiameter > 0f) centerDiameter / 2 else if (borderOverlay) radius + stroke / 2 else radius - stroke / 2
        canvas.drawCircle(cx, cy, inner, fillPaint)
        // the button's icon (setImageResource) sits on the fill, under the ring
        super.onDraw(canvas)
        canvas.drawCircle(cx, cy, radius, borderPaint)
        if (progress > 0f) {
            ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
            // A negative sweep draws counterclockwise.
            val sweep = 360f * progress
            canvas.drawArc(ringBounds, startAngle, if (anticlockwise) -sweep else sweep, false, progressPaint)
        }
    }
}
