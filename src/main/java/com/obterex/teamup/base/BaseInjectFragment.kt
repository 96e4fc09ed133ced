/*
 * Base fragment for the injected MVP screens. Each view is built from getLayoutBinding in
 * onCreateView, and initViews and initData run after CREATE_VIEW is emitted. The loading overlay
 * goes into the host activity's android.R.id.content, not the fragment's own view, which is why
 * onDestroyView removes it. Network errors go to showEmptyView instead of a toast. Presenter
 * streams from bindToLife end only at DESTROY.
 */
package com.obterex.teamup.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.library.utils.AnimationUtil
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import dagger.android.support.DaggerFragment
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Base of the injected fragments: dagger.android fills [mPresenter] when the fragment attaches,
 * then the binding from [getLayoutBinding] becomes its view and [initViews] and [initData] run,
 * as in [BaseFragment]. A failed request shows [showEmptyView].
 */
abstract class BaseInjectFragment<P : IBasePresenter, VB : ViewBinding> : DaggerFragment(), IBaseView {

    /**
     * DaggerFragment injects in onAttach, so this is set before onCreate runs.
     */
    @Inject
    @JvmField
    var mPresenter: P? = null

    /**
     * Reassigned on every onCreateView. After onDestroyView it still points at the old, detached
     * views.
     */
    lateinit var binding: VB

    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    /**
     * This is the activity's content view, so the overlay covers the whole screen, not just this
     * fragment.
     */
    private var contentView: ViewGroup? = null
    private var loadingView: View? = null

    /**
     * The container is passed only so layout params apply. Inflate without attaching, because the
     * returned root is added by the fragment manager.
     */
    abstract fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB
    /**
     * Unlike the activity's open no-ops, these must be implemented.
     */
    abstract fun initViews()
    abstract fun initData()

    /**
     * 无网络空界面
     */
    open fun showEmptyView(errorType: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emitted after super, matching the activity's order for creation events.
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getLayoutBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CREATE_VIEW is emitted before initViews, so streams started there already see the view
        // state.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        initViews()
        initData()
    }

    override fun onDestroyView() {
        // The overlay lives in the activity's content view and would otherwise stay on screen
        // after this fragment's view is gone.
        hideLoading()
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Between DESTROY_VIEW and this event (a fragment on the back stack), streams bound with
        // bindToLife keep running without a view.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun showLoading() {
        if (null == contentView) {
            // When the fragment is detached, activity is null, both fields stay null, and the call
            // returns without showing anything. The next call tries again.
            contentView = activity?.findViewById(android.R.id.content)
        }
        if (null == loadingView) {
            activity?.let {
                // A fixed layout with no overridable hook, unlike the activity's loadingView().
                loadingView = LayoutInflater.from(it).inflate(R.layout.dialog_loading, null)
            }
        }
        val parent = contentView ?: return
        val loading = loadingView ?: return
        // The same guard as in the activity stops a double addView.
        if (parent.indexOfChild(loading) == -1) {
            parent.addView(loading)
            loading.findViewById<ImageView>(R.id.iv_dialogloading_img)
                ?.startAnimation(AnimationUtil.strRotation())
        }
    }

    override fun hideLoading() {
        // Does nothing until showLoading has found the content view and inflated the overlay.
        loadingView?.findViewById<ImageView>(R.id.iv_dialogloading_img)?.clearAnimation()
        contentView?.removeView(loadingView)
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

    override fun showErrorDialog(code: Int, title: String?, msg: String) {
        // requireContext throws IllegalStateException when the fragment is not attached. Unlike
        // the activity, there is no isFinishing check.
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

    override fun onNetConnectError(errorType: Int) {
        hideLoading()
        finishRefresh()
        // showEmptyView is empty by default, so an error only hides loading unless the subclass
        // overrides it.
        showEmptyView(errorType)
    }

    override fun <T> bindToLife(): LifecycleTransformer<T> {
        // Binding to DESTROY rather than DESTROY_VIEW lets streams outlive a recreated view.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY)
    }
}
