package com.obterex.teamup.module.im.chat

import android.view.View

object ViewUtil {
    /** Shows the view, or removes it from the layout (GONE); a null view is ignored. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
