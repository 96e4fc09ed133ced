/*
 * Shows a violation-notice popup as a drop-down under an anchor view. The popup can be dismissed
 * by an outside touch, by a tap on its content, or optionally after eight seconds. The timed
 * dismissal is a runnable posted to a Handler. The dismiss listener clears that handler, so a
 * leftover timer cannot close a later showing.
 */
package com.obterex.teamup.library.im.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.UIUtil

class ViolationNoticePop(private val context: Context) : PopupWindow(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), PopupWindow.OnDismissListener{
    private val handler by lazy {
        Handler()
    }

    private val dismissRunnable by lazy {
        Runnable {
            if (isShowing) {
                dismiss()
            }
        }
    }
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.chat_violation_notice_layout, null, false)
        isFocusable = true
        isOutsideTouchable = true
        // Set transparent background
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    private fun initView() {
        // This fixed width replaces the MATCH_PARENT passed to the constructor, so on a 360dp-wide
        // screen the popup is 328dp wide.
        width = UIUtil.getScreenWidthPx(context) - UIUtil.dip2px(32f)
        contentView.findViewById<LinearLayout>(R.id.layout_violation_content).setOnClickListener { dismiss() }
        setOnDismissListener(this)
    }

    override fun onDismiss() {
        // A null token removes every pending callback, including an auto-dismiss timer that has
        // not fired yet.
        handler.removeCallbacksAndMessages(null)
    }

    fun show(anchor: View, autoDismiss: Boolean = false) {
        PopupWindowCompat.showAsDropDown(this, anchor, UIUtil.dip2px(15f), UIUtil.dip2px(9f), Gravity.CENTER)
        if (autoDismiss) {
            handler.postDelayed(dismissRunnable, 8000L)
        }
    }
}
