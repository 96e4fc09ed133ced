package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Read-only star rating used on player cards and comments. Callers set `rating` (0..5); the
 * bar shows it in half-star steps.
 */
class SvgRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    init {
        if (attrs?.getAttributeValue(ANDROID_NS, "numStars") == null) numStars = 5
        if (attrs?.getAttributeValue(ANDROID_NS, "stepSize") == null) stepSize = 0.5f
        if (attrs?.getAttributeValue(ANDROID_NS, "isIndicator") == null) setIsIndicator(true)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
