/*
 * Drives a multi-line bio field: bind fills the text, keeps a live length counter against the 500
 * limit, turns the counter red and shows the error view when over the limit, and lets the field
 * scroll inside a scrolling parent. getResult and isValid read the field's current text on demand.
 * isValid also writes the limit message, which the watcher only shows or hides.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.presenter

import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileDescItemView
import com.obterex.teamup.utils.RR

import com.obterex.teamup.module.entrypost.presenter.SimpleTextWatcher

class ProfileDescPresenter(view: ProfileDescItemView, private val focusChangeListener: View.OnFocusChangeListener?) :
    MVPPresenter<ProfileDescItemView, String>(view) {
    companion object {
        private const val MAX_INFO_SIZE = 500
    }
    private fun canVerticalScroll(editText: EditText): Boolean {
        // True when the text has more lines than the field shows, meaning the field has content to
        // scroll.
        return editText.lineCount > editText.maxLines
    }
    private fun getHintText(textInputted: String?): String {
        // Counts String.length in UTF-16 units; a null input gives "0".
        return (textInputted?.length ?: 0).toString()
    }
    fun getResult(): String {
        return view.userDesc.text.toString()
    }
    fun isValid(): Boolean {
        // Exactly 500 characters passes; 501 fails and shows the limit message.
        if (view.userDesc.text.toString().length > MAX_INFO_SIZE) {
            view.textError?.text = RR.getString(R.string.bio_length_tip)
            view.textError.visibility = View.VISIBLE
            return false
        }

        view.textError.visibility = View.GONE
        return true
    }

    fun setErrorInfo(error: String) {
        view.textError?.text = error
        view.textError?.visibility = View.VISIBLE
    }

    override fun bind(model: String) {
        view.userDesc.setText(model)
        view.userDescSizeTotal.text = "/$MAX_INFO_SIZE"
        view.userDescSize.text = getHintText(model)
        // Forwards focus changes to the constructor listener; with a null listener they are
        // dropped.
        view.userDesc.setOnFocusChangeListener { v, hasFocus ->
            focusChangeListener?.onFocusChange(v, hasFocus)
        }
        view.userDesc.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // At 500 the counter stays gray, and at 501 it turns red. Only visibility changes
                // here, so the message shown is whatever isValid or setErrorInfo set last.
                if (editable!!.toString().length <= MAX_INFO_SIZE) {
                    view.userDescSize.setTextColor(ContextCompat.getColor(view.context, com.obterex.teamup.library.R.color.gray_99))
                    view.textError.visibility = View.GONE
                } else {
                    view.userDescSize.setTextColor(ContextCompat.getColor(view.context, R.color.color_FE1717))
                    view.textError.visibility = View.VISIBLE
                }
                view.userDescSize.text = getHintText(editable.toString())
            }
        })
        // Only when the field itself can scroll does it stop the parent from intercepting, so the
        // drag scrolls the text; ACTION_UP hands control back. Returning false keeps normal
        // EditText touch handling.
        view.userDesc.setOnTouchListener { v, event ->
            if (v.id == R.id.user_desc) {
                if (canVerticalScroll(view.userDesc)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
    }
    public interface onChangeListener {
        fun onFocusChange(view: View, hasFocus: Boolean)
        fun onTextChanged(text: String?)
    }
}
