package com.obterex.teamup.module.im.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.obterex.teamup.R

/** The tip that explains the "find boss" mark next to a player's name, shown under the mark. */
class FindBossTipPopup(context: Context) : PopupWindow(
    TextView(context).apply {
        setText(R.string.find_boss_tip)
        setPadding(24, 16, 24, 16)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        isOutsideTouchable = true
    }

    fun showAt(anchor: View) = showAsDropDown(anchor)
}
