package com.obterex.teamup.utils

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.extention.setSpanClick
import com.obterex.teamup.extention.setSpanClickWithMore

/** Small view helpers: visibility, link-like text and tappable parts of a text. */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Underlines the text so it reads as a link. */
    @JvmStatic
    fun decorate(textView: TextView?) {
        textView?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }

    @JvmStatic
    fun makeClickable(textView: TextView?) {
        decorate(textView)
        textView?.isClickable = true
    }

    /** Shows text with keyword coloured and tappable. */
    fun setHighlightText(textView: TextView, text: String, keyword: String, color: Int, underline: Boolean = false, onClick: (() -> Unit)? = null) =
        textView.setSpanClick(text, keyword, color, underline, false, onClick)

    /** Shows text with each span's part coloured and tappable. */
    fun setupSpan(textView: TextView, text: String, spans: List<SpanBean>, underline: Boolean = false) =
        textView.setSpanClickWithMore(text, spans, underline)

    fun setSpanText(textView: TextView, text: String, spans: List<SpanBean>) = setupSpan(textView, text, spans)
}
