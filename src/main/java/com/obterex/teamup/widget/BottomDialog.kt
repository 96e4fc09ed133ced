/*
 * Base for dialogs that slide up from the bottom. Subclasses supply a view binding, which onCreate
 * places into a full-width, wrap-height window at the bottom edge, with an animation and cancel on
 * outside touch. It has the same loading overlay and network-error toasts as the sheet dialog,
 * attached to the parent of binding.root.
 */
package com.obterex.teamup.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.RR
import androidx.viewbinding.ViewBinding

/**
 * Bottom popup window base class
 */
abstract class BottomDialog<T : ViewBinding>(context: Context, defStyleAttr: Int = 0) : Dialog(context, defStyleAttr) {

    /**
     * Returns the specific widget object
     */
    abstract fun getLayoutBinding(): T
    /**
     * Set in onCreate. If onCreate has not run or getLayoutBinding threw, reading it (as
     * showLoading and hideLoading do) throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    private var loadingView: View? = null

    /**
     * Stretches the content view to the full screen width
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        val params = view.layoutParams
        // For example, on a display 1080 pixels wide the content view gets a width of 1080.
        params.width = context.resources.displayMetrics.widthPixels
        view.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception while building the binding or setting it as content shows a failure toast,
        // dismisses the dialog and skips the window setup below.
        try {
            binding = getLayoutBinding()
            with(binding) {
                setContentView(root)
            }
        } catch (e: Exception) {
            ToastUtil.showToast(context.getString(R.string.fail))
            dismiss()
            return
        }
        //set animation
        window?.setWindowAnimations(R.style.DialogAnimation)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        //Translucent setting
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.setGravity(Gravity.BOTTOM)
        // Width MATCH_PARENT and height WRAP_CONTENT keep the window only as tall as its content,
        // while the gravity holds it at the bottom.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun hideLoading() {
        loadingView?.run {
            findViewById<ImageView>(R.id.iv_dialogloading_img)?.clearAnimation()
        }
        val parent = binding.root.parent as ViewGroup
        parent.removeView(loadingView)
    }

    open fun loadingView(): View {
        val loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_secure_loading, null)
        loadingView.findViewById<TextView>(R.id.text_loading_tip).text = RR.getString(R.string.loading)
        loadingView.findViewById<ImageView>(R.id.iv_dialogloading_img)
        return loadingView
    }

    /**
     * 网络链接错误
     */
    fun onNetConnectError(errorType :Int) {
        // After the overlay is removed, errorType 1 maps to the no-network toast and every other
        // value to the server-error toast.
        hideLoading()
        if (errorType == 1) {
            ToastUtil.showToastWithIcon(ConstantsGlobal.instance.getString(
                R.string.no_network),
                com.obterex.teamup.library.R.drawable.icon_net_error)
        } else {
            ToastUtil.showToastWithIcon(ConstantsGlobal.instance.getString(com.obterex.teamup.library.R.string.server_error),
                com.obterex.teamup.library.R.drawable.icon_server_error)
        }
    }

    fun showLoading() {
        if (loadingView == null) {
            loadingView = loadingView()
        }
        val parent = binding.root.parent as ViewGroup
        // The overlay is added only when it is not already a child, and at full size so it covers
        // the content.
        if (parent.indexOfChild(loadingView!!) == -1) {
            parent.addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        loadingView?.run {
            findViewById<ImageView>(R.id.iv_dialogloading_img)?.startAnimation(AnimationUtil.strRotation())
        }
    }

}
