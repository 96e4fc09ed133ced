package com.obterex.teamup.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /** Hides the soft keyboard that [view]'s window shows. */
    @JvmStatic
    fun hideKeyBoard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the soft keyboard of [activity], whichever view has the focus. */
    @JvmStatic
    fun hideKeyBoardActivity(activity: Activity?) {
        activity ?: return
        hideKeyBoard(activity.currentFocus ?: activity.window?.decorView)
    }
}
