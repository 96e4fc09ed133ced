/*
 * Adds a loading overlay on top of a bottom sheet dialog whose binding comes from KTCommonDialog,
 * plus toasts for network failures. showLoading builds the overlay on first use via the
 * overridable loadingView(), attaches it to the parent of binding.root and starts its rotation.
 * hideLoading stops the rotation and detaches it, keeping the same instance for the next show.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.RR
import kotlin.jvm.JvmOverloads
import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheetDialog<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int = 0
) : KTCommonDialog<T>(context, defStyleAttr) {

    private var loadingView: View? = null

    /**
     * Requires binding.root to be attached to a ViewGroup, because the cast fails otherwise.
     */
    fun hideLoading() {
        loadingView?.run {
            findViewById<ImageView>(R.id.iv_dialogloading_img)?.clearAnimation()
        }
        val parent = binding.root.parent as ViewGroup
        parent.removeView(loadingView)
    }

    /**
     * Override to supply a different overlay. It runs on the first showLoading only, since the
     * result is cached in loadingView.
     */
    open fun loadingView(): View {
        val loadingView = LayoutInflater.from(context).inflate(
            R.layout.dialog_secure_loading, null
        )
        loadingView.findViewById<TextView>(R.id.text_loading_tip).text =
            RR.getString(R.string.loading)
        loadingView.findViewById<ImageView>(R.id.iv_dialogloading_img)
        return loadingView
    }

    /**
     * 网络链接错误
     */
    fun onNetConnectError(errorType: Int) {
        // The overlay is hidden first. errorType 1 shows the no-network toast, and any other value
        // shows the server-error toast.
        hideLoading()
        if (errorType == 1) {
            ToastUtil.showToastWithIcon(
                ConstantsGlobal.instance.getString(R.string.no_network),
                com.obterex.teamup.library.R.drawable.icon_net_error
            )
        } else {
            ToastUtil.showToastWithIcon(
                ConstantsGlobal.instance.getString(com.obterex.teamup.library.R.string.server_error),
                com.obterex.teamup.library.R.drawable.icon_server_error
            )
        }
    }

    /**
     * Repeated calls reuse one overlay and restart its rotation.
     */
    fun showLoading() {
        if (loadingView == null) {
            loadingView = loadingView()
        }
        val parent = binding.root.parent as ViewGroup
        // Adding a view that already has a parent throws, so it is added only when missing.
        // MATCH_PARENT makes it cover the content.
        if (parent.indexOfChild(loadingView!!) == -1) {
            parent.addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        loadingView?.run {
            findViewById<ImageView>(R.id.iv_dialogloading_img)
                ?.startAnimation(AnimationUtil.strRotation())
        }
    }

}
