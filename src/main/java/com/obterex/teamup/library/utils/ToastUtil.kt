/*
 * Shows short or long toasts centred on screen with an inflated custom layout. Two Toast objects
 * are built once, when the object is first used, from ConstantsGlobal.instance, which must be
 * usable as a context by then. Every show call inflates a fresh view, sets the message and
 * attaches it to one of these shared toasts before showing it. All methods except showLongToast
 * reuse the short toast, so they share one instance.
 */
package com.obterex.teamup.library.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.obterex.teamup.library.R
import com.obterex.teamup.library.constants.ConstantsGlobal
import kotlin.jvm.JvmStatic

object ToastUtil {

    /**
     * Shared by showToast, showToastWithGravity and showToastWithIcon.
     */
    private val toast: Toast = Toast.makeText(ConstantsGlobal.instance, "", Toast.LENGTH_SHORT)
    private val longToast: Toast = Toast.makeText(ConstantsGlobal.instance, "", Toast.LENGTH_LONG)

    @JvmStatic
    fun toastLongMessage(message: String = "") {
        showLongToast(message)
    }

    @JvmStatic
    fun toastShortMessage(message: String = "") {
        showToast(message)
    }

    fun showLongToast(message: String = "") {
        // Empty messages return early, so no view is inflated and no toast is shown.
        if (TextUtils.isEmpty(message)) {
            return
        }
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.toast, null)
        val textView = view.findViewById<TextView>(R.id.tv_toast_message)
        textView.text = message
        longToast.view = view
        longToast.setGravity(Gravity.CENTER, 0, 0)
        longToast.show()
    }

    fun showToast(message: String = "") {
        if (TextUtils.isEmpty(message)) {
            return
        }
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.toast, null)
        val textView = view.findViewById<TextView>(R.id.tv_toast_message)
        textView.text = message
        // Each call swaps in a new view on the shared short toast instead of creating a new Toast.
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @SuppressLint("CutPasteId")
    fun showToastWithGravity(message: String = "", textGravity: Int = Gravity.LEFT) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.toast, null)
        val textView = view.findViewById<TextView>(R.id.tv_toast_message)
        textView.text = message
        textView.gravity = textGravity
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showToastWithIcon(message: String = "", iconRes: Int) {
        // Unlike the other methods, this one does not check for an empty message, so the icon
        // still appears with blank text. It uses the icon layout on the short toast.
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.toast_with_icon, null)
        val textView = view.findViewById<TextView>(R.id.tv_toast_message)
        textView.text = message
        val toastIcon = view.findViewById<ImageView>(R.id.toastIcon)
        toastIcon.setImageResource(iconRes)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    // Intentionally shows nothing in this build
    fun showToastInDebug(message: String = "") {
    }

    // Intentionally shows nothing in this build
    fun showShortToastInDebug(message: String = "") {
    }
}
