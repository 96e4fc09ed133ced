/*
 * Dims this text view's text while a finger is pressed on it and restores the original colors when
 * the touch lifts or is cancelled. Both color lists are captured once, after inflation, so the
 * effect only works for instances inflated from a layout.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class FeedbackTextView: AppCompatTextView, View.OnTouchListener {
    private lateinit var originalTextColor: ColorStateList
    private lateinit var feedbackTextColor: ColorStateList

    constructor(context: Context): super(context)

    constructor(context: Context,attrs: AttributeSet): super(context,attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        originalTextColor = textColors
        // Same color states at alpha 64 of 255, roughly a quarter opacity.
        feedbackTextColor = textColors.withAlpha(64)
        // The listener is attached only here, after both color fields are set, so onTouch never
        // reads them uninitialized.
        setOnTouchListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.action){
            MotionEvent.ACTION_DOWN -> {
                setTextColor(feedbackTextColor)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->{
                setTextColor(originalTextColor)
            }
        }
        // Hands the event to the normal text view handling and returns its result, so clicks and
        // pressed states still work.
        return super.onTouchEvent(event)
    }
}
