/*
 * Builds styled TextView text by finding a substring and attaching typeface, color, style or click
 * spans to it, or by setting paint flags. Each span helper looks only at the first match found by
 * indexOf. When the substring is absent, the text is left plain. Clickable text goes from
 * setSpanClick, which wraps one SpanBean, to setSpanClickWithMore, which applies the private
 * per-bean helper and then enables link handling.
 */
package com.obterex.teamup.extention

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

/**
 * Unlike the TextView variants, this returns the string so the caller decides where it is used.
 */
fun makeSpanTypeface(
    textContent: String,
    subString: String,
    family: String = "sans-serif-medium"
): SpannableString {
    val spannableString = SpannableString(textContent)
    val startIndex = spannableString.indexOf(subString)
    if (startIndex != -1) {
        // The end index is exclusive. For "Pay 10 now" and "10", start 4 gives end 6.
        val endIndex = startIndex + subString.length
        spannableString.setSpan(
            TypefaceSpan(family), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

fun TextView.setColorSpan(textContent: String, subString: String, spanColor: Int) {
    val spannableString = SpannableString(textContent)
    val startIndex = spannableString.indexOf(subString)
    if (startIndex != -1) {
        val endIndex = startIndex + subString.length
        spannableString.setSpan(
            ForegroundColorSpan(spanColor), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
}

fun TextView.setSpanTypeface(
    textContent: String,
    subString: String,
    family: String = "sans-serif-medium"
) {
    val spannableString = SpannableString(textContent)
    val startIndex = spannableString.indexOf(subString)
    if (startIndex != -1) {
        val endIndex = startIndex + subString.length
        spannableString.setSpan(
            TypefaceSpan(family), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
}

fun TextView.setDeleteLine() {
    // Assigning the flags replaces all existing paint flags rather than adding to them, so only
    // strike-through and anti-aliasing remain.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}
fun TextView.setUnderLine() {
    paint.flags =  Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

private fun SpannableString.setSpanClick(
    subString: String,
    spanColor: Int,
    withUnderLine: Boolean = false,
    bold: Boolean = false,
    callback: (() -> Unit)? = null
) {
    val startIndex = indexOf(subString)
    if (startIndex != -1) {
        val endIndex = startIndex + subString.length
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback?.invoke()
            }

            // The super call applies the link color and underline, then the underline is forced to
            // match withUnderLine.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = withUnderLine
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Sets the visible color of the clickable range instead of leaving it in the link color
        // from the ClickableSpan.
        setSpan(ForegroundColorSpan(spanColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) {
            setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun TextView.setSpanClick(
    textContent: String,
    subString: String,
    spanColor: Int,
    withUnderLine: Boolean = false,
    bold: Boolean = false,
    callback: (() -> Unit)? = null
) {
    // Wraps the single target in a SpanBean to reuse the multi-span path.
    val spanBean = SpanBean(subString, callback, spanColor)
    setSpanClickWithMore(textContent, listOf(spanBean), withUnderLine, bold)
}

fun TextView.setSpanClickWithMore(
    textContent: String,
    spans: List<SpanBean>,
    withUnderLine: Boolean = false,
    bold: Boolean = false
) {
    val spannableString = SpannableString(textContent)
    // withUnderLine and bold apply to every bean alike; only the substring, color and callback
    // vary per bean.
    spans.forEach {
        spannableString.setSpanClick(
            it.subSting,
            it.color,
            withUnderLine,
            bold,
            it.callback
        )
    }
    text = spannableString
    // A transparent highlight hides the pressed background that is drawn on tap.
    highlightColor = RR.getColor(R.color.transparent)
    // Needed for ClickableSpan.onClick to fire; without a movement method, taps on the spans are
    // ignored.
    movementMethod = LinkMovementMethod.getInstance();

}

/**
 * This overload takes a Typeface style constant such as Typeface.BOLD and applies it through a
 * StyleSpan instead of a font family.
 */
fun TextView.setSpanTypeface(
    textContent: String,
    subString: String,
    style: Int
) {
    val spannableString = SpannableString(textContent)
    val startIndex = spannableString.indexOf(subString)
    if (startIndex != -1) {
        val endIndex = startIndex + subString.length
        spannableString.setSpan(
            StyleSpan(style),startIndex,endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
}
