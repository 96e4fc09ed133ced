package com.obterex.teamup.module.im.chat

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Keeps the chat's input bar above the soft keyboard: the window resizes for the keyboard, and
 * when the chat layout shrinks (keyboard up) it is laid out again so the list ends above the bar.
 */
object ChatInputExpendLayoutHelper {

    fun attach(activity: Activity, chatLayout: View) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        chatLayout.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (oldBottom != 0 && bottom - top < oldBottom - oldTop) v.post { v.requestLayout() }
        }
    }
}
