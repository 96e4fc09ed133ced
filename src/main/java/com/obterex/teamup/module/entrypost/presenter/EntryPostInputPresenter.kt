package com.obterex.teamup.module.entrypost.presenter

import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.module.entrypost.listener.EntryPostInputListener
import com.obterex.teamup.module.entrypost.model.EntryPostInputModel
import com.obterex.teamup.module.entrypost.view.EntryPostContentView
import com.obterex.teamup.utils.RR

/**
 * Drives the post text field: text, soft keyboard and the "n/140" counter, which turns red past
 * MAX_LENGTH (publish refuses such a text).
 */
class EntryPostInputPresenter(
    view: EntryPostContentView,
    private val scrollView: NestedScrollView?,
    hint: String,
    private val listener: EntryPostInputListener
) : MVPPresenter<EntryPostContentView, EntryPostInputModel>(view) {

    companion object {
        const val MAX_LENGTH = 140
    }

    init {
        view.editInput?.hint = hint
        view.editInput?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                listener.afterTextChanged(s?.toString() ?: "")
            }
        })
    }

    fun checkSize(text: String) {
        view.contentSize?.text = "${text.length}/$MAX_LENGTH"
        view.contentSize?.setTextColor(
            RR.getColor(if (text.length > MAX_LENGTH) R.color.color_FB006E else R.color.gray_66)
        )
    }

    private fun showKeyboard(show: Boolean) {
        val edit = view.editInput ?: return
        val imm = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (show) {
            edit.requestFocus()
            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
            scrollView?.smoothScrollTo(0, view.top)
        } else {
            edit.clearFocus()
            imm.hideSoftInputFromWindow(edit.windowToken, 0)
        }
    }

    override fun bind(model: EntryPostInputModel) {
        when (model.type) {
            EntryPostInputModel.TYPE_KEYBOARD -> showKeyboard(model.showKeyboard)
            EntryPostInputModel.TYPE_EMPTY -> {
                checkSize("")
                showKeyboard(true)
            }
            else -> {
                val text = model.content ?: ""
                // Only set when it differs, so typing keeps the cursor.
                if (view.editInput?.text?.toString() != text) {
                    view.editInput?.setText(text)
                    view.editInput?.setSelection(text.length)
                }
                checkSize(text)
            }
        }
    }
}
