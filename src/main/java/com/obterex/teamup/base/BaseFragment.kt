/*
 * Base fragment for screens built on ViewBinding. onCreateView gets the binding from the subclass,
 * and onViewCreated then calls initViews followed by initData. A single lazily inflated loading
 * layout is shared by showLoading, showProgressDialog, hideLoading and dismissProgressDialog,
 * which attach it to or detach it from the stored contentView container. Network errors hide that
 * overlay and then show either a toast or the empty view, chosen by the mIsMulti flag. Rx streams
 * bound with bindToLife stop at DESTROY, and setStatusBar configures ImmersionBar with this
 * fragment as keyboard listener.
 */
package com.obterex.teamup.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.LogUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment

abstract class BaseFragment<T : ViewBinding> : RxFragment(),
    IBaseView, OnKeyboardListener {

    private var alertDialog: Dialog? = null

    /**
     * Captured in onCreate from the fragment's context.
     */
    private var mContext: Context? = null

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: T

    /**
     * Returned by isInitialization; when true, network errors show a toast, and when false they
     * show the empty view.
     */
    private var mIsMulti = false
    //加载弹窗相关
    private var contentView: ViewGroup? = null
    /**
     * Inflated once and reused for every show call.
     */
    private var loadingView: View? = null

    //布局资源
    abstract fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T
    abstract fun initViews()
    abstract fun initData()
    /**
     * Default is false; subclasses return true to report that they handled back.
     */
    open fun onBackPress():Boolean{
        return false
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    /**
     * A debug line in logcat, tagged with this fragment's class name.
     */
    fun logDebug(msg: String) {
        LogUtils.log(javaClass.simpleName, msg)
    }

    override fun <T> bindToLife(): LifecycleTransformer<T> {
        // Streams composed with this transformer are disposed when the fragment reaches DESTROY.
        return this.bindUntilEvent(FragmentEvent.DESTROY)
    }

    //error
    override fun showErrorDialog(code: Int, title: String?, msg: String) {
        // The code argument is ignored, a null title becomes an empty string and the dialog cannot
        // be cancelled, so only the positive button closes it.
        CommonAlertDialog.Builder(requireContext())
            .content(msg)
            .title(title ?: "")
            .positiveText(getString(R.string.got_it))
            .negativeText("")
            .cancelable(false)
            .onPositive { _, _ ->
            }
            .build().show()
    }

    /**
     * 无网络空界面
     */
    open fun showEmptyView(errorType: Int) {
    }

    /**
     * Looks up the activity's content view and inflates the overlay lazily. It returns silently
     * while detached, because activity is then null. The indexOfChild check keeps the overlay from
     * being added twice, so the spinner only starts when the overlay is newly added.
     */
    override fun showLoading() {
        if (null == contentView) {
            contentView = activity?.findViewById(android.R.id.content)
        }
        if (null == loadingView) {
            activity?.let {
                val inflater = LayoutInflater.from(it)
                loadingView = inflater.inflate(R.layout.dialog_loading, null)
            }

        }
        if (contentView == null || loadingView == null) {
            return
        }
        if (contentView!!.indexOfChild(loadingView) == -1) {
            contentView!!.addView(loadingView)
            val loadingImg = loadingView?.findViewById<ImageView>(R.id.iv_dialogloading_img)
            loadingImg?.startAnimation(AnimationUtil.strRotation())
        }
    }

    /**
     * Replaces contentView with parent, so a later hideLoading removes the overlay from here. The
     * old parent is detached first because a View can have only one parent. The spinner starts
     * only on the first inflation.
     */
    fun showLoading(parent: ViewGroup) {
        contentView = parent
        if (null == loadingView) {
            activity?.let {
                val inflater = LayoutInflater.from(it)
                val view = inflater.inflate(R.layout.dialog_loading, parent, false)

                val loadingImg = view.findViewById<ImageView>(R.id.iv_dialogloading_img)
                loadingImg.startAnimation(AnimationUtil.strRotation())
                loadingView = view
            }

        }
        if (loadingView != null) {
            (loadingView!!.parent as? ViewGroup)?.removeView(loadingView)
            contentView!!.addView(loadingView)
        }
    }

    /**
     * The tip text is set before the attach checks, so calling this while the overlay is already
     * shown still updates the message.
     */
    fun showProgressDialog(msg: String, isCancelable: Boolean) {
        if (null == contentView) {
            contentView = activity?.findViewById(android.R.id.content)
        }
        if (null == loadingView) {
            activity?.let {
                val inflater = LayoutInflater.from(it)
                loadingView = inflater.inflate(R.layout.dialog_loading, null)
            }

        }
        loadingView?.findViewById<TextView>(R.id.text_loading_tip)?.text = msg
        if (contentView == null || loadingView == null) {
            return
        }
        if (contentView!!.indexOfChild(loadingView) == -1) {
            contentView!!.addView(loadingView)

            val loadingImg = loadingView?.findViewById<ImageView>(R.id.iv_dialogloading_img)
            loadingImg?.startAnimation(AnimationUtil.strRotation())
        }
    }

    /**
     * Also resets the tip to the default loading string, so a later showLoading does not show an
     * old message.
     */
    fun dismissProgressDialog() {
        if (null != loadingView) {
            loadingView?.findViewById<ImageView>(R.id.iv_dialogloading_img)
                ?.clearAnimation()

        }
        contentView?.removeView(loadingView)
        loadingView?.findViewById<TextView>(R.id.text_loading_tip)
            ?.text = RR.getString(R.string.loading)
    }

    /**
     * Unlike dismissProgressDialog, this leaves the tip text as it is.
     */
    override fun hideLoading() {
        if (null != loadingView) {
            loadingView?.findViewById<ImageView>(R.id.iv_dialogloading_img)
                ?.clearAnimation()

        }
        contentView?.removeView(loadingView)
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

    /**
     * Example: with isInitialization() true, errorType 1 shows the no-network toast, while 2 or
     * any other value shows the server-error toast; with it false, the value goes to
     * showEmptyView.
     */
    override fun onNetConnectError(errorType: Int) {
        hideLoading()
        finishRefresh()
        if (isInitialization()) {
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
        } else {
            showEmptyView(errorType)
        }
    }

    /**
     * 是否是未初始化状态
     */
    open fun isInitialization(): Boolean {
        return mIsMulti
    }

    //Activity Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This evaluates to userVisibleHint && binding set && !mIsMulti. Starting from false with
        // a visible hint, it becomes true.
        mIsMulti = !(!userVisibleHint || binding == null || mIsMulti)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // While mIsMulti is false the hint goes to super. Once it is true, super is skipped, and
        // the trailing mIsMulti term makes the expression false, so the flag flips back.
        if (!mIsMulti) {
            super.setUserVisibleHint(isVisibleToUser)
        } else mIsMulti = !(!isVisibleToUser || !isVisible || binding == null || mIsMulti)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before returning, so onViewCreated and the subclass hooks can use binding.
        binding = getLayoutBinding(inflater, container)

        return binding.root
    }

    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData, and both run after the view exists.
        initViews()
        initData()
    }

    override fun onDestroyView() {
        // Detaches the overlay before the view hierarchy is torn down.
        hideLoading()
        super.onDestroyView()
    }

    //设置状态栏
    fun setStatusBar(
        @ColorRes colorId: Int = R.color.transparent,
        isDarkFont: Boolean = true,
        isFullScreen: Boolean = false,
        fitsSystemWindows: Boolean = false,
        hideNavigation: Boolean = false,
        @ColorRes navigationBarColor: Int = R.color.white,
        navigationBarDarkIcon: Boolean = true
    ) {
        // Registering this as the keyboard listener routes keyboard changes to onKeyboardChange;
        // nothing is applied until init().
        val statusBarBuilder = ImmersionBar.with(this)
            .statusBarColor(colorId)
            .fitsSystemWindows(fitsSystemWindows)
            .keyboardEnable(true)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(navigationBarDarkIcon)
            .setOnKeyboardListener(this)
            .fullScreen(isFullScreen)
            .statusBarDarkFont(isDarkFont)


        // The navigation bar is hidden only when the caller asks; init() then applies the whole
        // configuration.
        if (hideNavigation) {
            statusBarBuilder.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }

        statusBarBuilder.init()
    }
}
