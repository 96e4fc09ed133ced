/*
 * Base activity for the injected MVP screens. Each lifecycle callback pushes its event into a
 * BehaviorSubject, and bindToLife uses it to end presenter streams when DESTROY arrives. A loading
 * overlay is added to and removed from the window's android.R.id.content. Network errors become
 * toasts, and server messages become a non-cancelable dialog. Open and close transitions are
 * chosen from class annotations, before super.onCreate and after finish.
 */
package com.obterex.teamup.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.obterex.teamup.R
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.LanguageUtils
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.widget.TitleBarView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Base of the injected screens. Dagger fills [mPresenter] in onCreate (through dagger.android),
 * then the binding from [getLayoutBinding] becomes the content view and [initViews] and
 * [initData] run. [NavigationAnnotations] on the subclass choose the open and close transitions.
 */
abstract class BaseInjectActivity<P : IBasePresenter, VB : ViewBinding> : DaggerAppCompatActivity(),
    IBaseView, OnKeyboardListener {

    @Inject
    @JvmField
    var mPresenter: P? = null

    /**
     * Set at the start of onCreate's view setup. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * A BehaviorSubject replays the latest event. A stream bound after onDestroy sees DESTROY at
     * once and ends.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    /**
     * Both the content view and the loading view are looked up or inflated on the first
     * showLoading, then reused.
     */
    private var contentView: ViewGroup? = null
    private var loadingView: View? = null
    /**
     * Built by the first setTitleCommon; later calls reconfigure the same instance.
     */
    private var titleBarView: TitleBarView? = null

    /**
     * The layout of a screen of the older kind, which inflates a layout id (with VB = ViewBinding)
     * instead of overriding [getLayoutBinding].
     */
    open fun attachLayoutRes(): Int = 0

    /**
     * The default serves only screens whose VB is ViewBinding itself. A screen with a generated
     * binding type must override this method.
     */
    open fun getLayoutBinding(): VB {
        // Inflating with a null parent ignores the root's layout_* attributes. An attachLayoutRes
        // of 0 makes inflate throw Resources.NotFoundException.
        val root = layoutInflater.inflate(attachLayoutRes(), null)
        // ViewBinding is a single-method interface, so the lambda supplies getRoot.
        @Suppress("UNCHECKED_CAST")
        return ViewBinding { root } as VB
    }

    /**
     * Sets up the window (size, gravity, dimming) once the content view is in place.
     */
    open fun initWindowStyle() {}

    /**
     * Runs after the status bar is set and before initData, so initData can fill views that are
     * already bound.
     */
    open fun initViews() {}

    open fun initData() {}

    /**
     * Screens that lay out their own status bar return false.
     */
    open fun immersionBarEnabled(): Boolean = true

    /**
     * The view added over the content while loading.
     */
    open fun loadingView(): View = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)

    /**
     * If LanguageUtils returns null, the original context is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the entering transition is set before the window is
        // shown.
        overrideOpenTransition()
        // DaggerAppCompatActivity injects here, so mPresenter is usable from this line on.
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        binding = getLayoutBinding()
        setContentView(binding.root)
        initWindowStyle()
        // Uses setStatusBar's defaults: transparent status bar, dark font, white navigation bar.
        if (immersionBarEnabled()) {
            setStatusBar()
        }
        initViews()
        initData()
    }

    /**
     * Start and resume are emitted after super, while pause, stop and destroy are emitted before
     * super. Streams bound to a teardown event therefore end while the activity is still intact.
     */
    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        // DESTROY is the event bindToLife waits for, so presenter streams end before
        // super.onDestroy.
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }

    override fun finish() {
        // overridePendingTransition only affects the closing animation when it is called after
        // finish.
        super.finish()
        overrideCloseTransition()
    }

    private fun overrideOpenTransition() {
        val type = javaClass
        // javaClass is the runtime subclass. Kotlin annotations are not @Inherited, so a subclass
        // of an annotated screen falls back to the default transition. IgnoreAnimation is checked
        // first and wins when both annotations are present.
        if (type.isAnnotationPresent(NavigationAnnotations.IgnoreAnimation::class.java)) {
            overridePendingTransition(0, 0)
        } else if (type.isAnnotationPresent(NavigationAnnotations.StartFromBottom::class.java)) {
            overridePendingTransition(R.anim.anim_dialog_enter_default, 0)
        }
    }

    private fun overrideCloseTransition() {
        val type = javaClass
        if (type.isAnnotationPresent(NavigationAnnotations.IgnoreAnimation::class.java)) {
            overridePendingTransition(0, 0)
        } else if (type.isAnnotationPresent(NavigationAnnotations.StartFromBottom::class.java)) {
            // Mirrors the entering slide: there is no entering animation, and the screen exits
            // with the dialog exit animation.
            overridePendingTransition(0, R.anim.anim_dialog_exit_default)
        }
    }

    /**
     * The common title bar (layout base_title): back arrow on the left, [title] in the middle.
     * Back runs [onBack] when given, else hides the keyboard and finishes.
     */
    fun setTitleCommon(title: String = "", onBack: (() -> Unit)? = null): TitleBarView {
        val titleBar = titleBarView ?: TitleBarView(this).also { titleBarView = it }
        titleBar.setTitleLeftJustImg().setTitleName(title)
        // With no onBack, the title bar's common handler runs, which the doc above says hides the
        // keyboard and finishes.
        if (onBack == null) {
            titleBar.setOnLeftClickedListenerCommon()
        } else {
            titleBar.setOnLeftClickedListener(onBack)
        }
        return titleBar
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
        // keyboardEnable plus setOnKeyboardListener(this) routes keyboard show and hide to
        // onKeyboardChange.
        val statusBarBuilder = ImmersionBar.with(this)
            .statusBarColor(colorId)
            .fitsSystemWindows(fitsSystemWindows)
            .keyboardEnable(true)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(navigationBarDarkIcon)
            .setOnKeyboardListener(this)
            .fullScreen(isFullScreen)
            .statusBarDarkFont(isDarkFont)
        if (hideNavigation) {
            statusBarBuilder.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
        // None of the builder settings take effect until init runs.
        statusBarBuilder.init()
    }

    /**
     * Empty by default; screens override it to react to the keyboard height.
     */
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
    }

    /**
     * An activity handles its own errors rather than leaving them to child fragments.
     */
    override fun isContainFragment(): Boolean = false

    override fun showLoading() {
        if (null == contentView) {
            contentView = findViewById(android.R.id.content)
        }
        if (null == loadingView) {
            loadingView = loadingView()
        }
        val parent = contentView ?: return
        val loading = loadingView ?: return
        // The check stops a second add of a view that already has a parent, which addView would
        // reject with an exception. Repeated calls while loading therefore do nothing.
        if (parent.indexOfChild(loading) == -1) {
            parent.addView(loading)
            // The rotation starts only when the overlay is newly added, so it is never restarted
            // mid-spin.
            loading.findViewById<ImageView>(R.id.iv_dialogloading_img)
                ?.startAnimation(AnimationUtil.strRotation())
        }
    }

    /**
     * Calling this before any showLoading does nothing, since both fields are still null.
     */
    override fun hideLoading() {
        loadingView?.findViewById<ImageView>(R.id.iv_dialogloading_img)?.clearAnimation()
        contentView?.removeView(loadingView)
    }

    /**
     * The list refresh hooks are empty here; list screens override them.
     */
    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

    override fun showErrorDialog(code: Int, title: String?, msg: String) {
        // Skipped once the activity is finishing, so no dialog is attached to a window that is
        // going away.
        if (isFinishing) {
            return
        }
        CommonAlertDialog.Builder(this)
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
     * errorType 1 is no network, anything else a server error.
     */
    override fun onNetConnectError(errorType: Int) {
        // Loading and refresh are cleared first, so the spinner never stays up after the error.
        hideLoading()
        finishRefresh()
        // For example, errorType 1 shows no_network with the net error icon, while 0 or 2 both
        // show server_error with the server error icon.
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

    override fun <T> bindToLife(): LifecycleTransformer<T> {
        // Every event other than DESTROY passes through, so a composed stream keeps running
        // through pause and stop.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY)
    }
}
