package com.obterex.teamup.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the visible window area of [activity] and reports when the soft keyboard opens or
 * closes. Start with [onCreate], stop with [onDestroy].
 */
class KeyboardHelperUtil(private val activity: Activity) {

    interface OnKeyboardStatusChangeListener {
        fun onKeyboardPop(keyboardHeight: Int)
        fun onKeyboardClose(keyboardHeight: Int)
    }

    private var listener: OnKeyboardStatusChangeListener? = null
    private var keyboardHeight = 0
    private var keyboardShown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decorView = activity.window?.decorView ?: return@OnGlobalLayoutListener
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = decorView.rootView.height
        val hidden = screenHeight - frame.bottom
        // More than a fifth of the screen covered counts as the keyboard, not a navigation bar.
        val shown = hidden > screenHeight / 5
        if (shown && !keyboardShown) {
            keyboardShown = true
            keyboardHeight = hidden
            listener?.onKeyboardPop(keyboardHeight)
        } else if (!shown && keyboardShown) {
            keyboardShown = false
            listener?.onKeyboardClose(keyboardHeight)
        }
    }

    fun setOnKeyboardStatusChangeListener(listener: OnKeyboardStatusChangeListener?) {
        this.listener = listener
    }

    fun onCreate() {
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun onDestroy() {
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }
}
