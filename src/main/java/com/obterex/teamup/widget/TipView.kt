package com.obterex.teamup.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.obterex.teamup.R

/**
 * A "help" label (attr tipSpanText, underlined) that opens a dialog with its tip text (attr
 * tipContent, or `content` set in code). enableClick(false) turns the help off.
 */
class TipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var content: String = ""

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TipView, defStyleAttr, 0)
        content = a.getString(R.styleable.TipView_tipContent) ?: ""
        a.getString(R.styleable.TipView_tipSpanText)?.let { text = it }
        a.recycle()
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setOnClickListener {
            if (content.isNotEmpty()) {
                AlertDialog.Builder(context)
                    .setMessage(content)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    fun enableClick(enable: Boolean) {
        isClickable = enable
        isEnabled = enable
    }
}
