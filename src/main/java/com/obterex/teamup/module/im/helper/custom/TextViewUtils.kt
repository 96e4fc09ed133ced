/*
 * Turns one substring of a text view's content into a coloured link by setting a ClickableSpan
 * over its first occurrence.
 */
package com.obterex.teamup.module.im.helper.custom

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object TextViewUtils {
    /** Shows [content] with its first [clickable] part coloured and tappable (runs [onClick]). */
    fun setClickableText(
        textView: TextView, content: String, clickable: String, color: Int,
        underline: Boolean = true, onClick: () -> Unit
    ) {
        val text = SpannableString(content)
        val start = content.indexOf(clickable)
        // If the part is empty or not found, the text stays plain. For example, content "Read
        // terms" with clickable "terms" spans characters 5 to 10.
        if (start >= 0 && clickable.isNotEmpty()) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the span is drawn, but taps never reach it.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = text
    }
}
