/*
 * Wraps a TouchRecyclerView from an inflated binding inside a SmartRefreshLayout, so one view
 * handles pull-to-refresh, load-more and list setup. XML attributes set the list's and the loading
 * placeholder's padding and background, plus an optional title-bar shadow, once at construction.
 * Most RefreshRecyclerViewInterface methods forward straight to the inner list. showLoadingView
 * and hideLoadingView share canRefresh and are meant to be called as a pair. finishAnimation and
 * the overridden finishRefresh variants switch the footer among RefreshFooterView, EmptyFooterView
 * and NoMoreFooterView, depending on whether a refresh or a load-more returned data.
 */
package com.obterex.teamup.library.widget.recyclerview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obterex.teamup.library.R
import com.obterex.teamup.library.databinding.LayoutRefreshRecyclerBinding
import com.obterex.teamup.library.extention.recyclerview.GridItemDecoration
import com.obterex.teamup.library.extention.recyclerview.LineItemDecorationView
import com.obterex.teamup.library.utils.AnimationUtil
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.widget.recyclerview.header.EmptyFooterView
import com.obterex.teamup.widget.recyclerview.header.NoMoreFooterView
import com.obterex.teamup.widget.recyclerview.header.RefreshFooterView
import com.obterex.teamup.widget.recyclerview.header.RefreshHeaderView
import com.obterex.teamup.widget.recyclerview.helper.FastScrollPauseLoadImgUtil
import com.obterex.teamup.library.widget.recyclerview.scroll.OnScrollCallback
import com.obterex.teamup.library.widget.recyclerview.scroll.SimpleOnScrollCallback
import com.obterex.teamup.widget.recyclerview.scroll.TouchRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import androidx.core.content.ContextCompat

class RefreshRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :  SmartRefreshLayout(context, attrs, defStyle), RefreshRecyclerViewInterface {

    /**
     * Inflates the layout with this view as parent, so the list, the loading placeholder and the
     * title-bar shadow are reachable through binding from init onward.
     */
    private val binding = LayoutRefreshRecyclerBinding.inflate(LayoutInflater.from(context),this)
    private val touchRecyclerView:TouchRecyclerView = binding.recyclerView

    /**
     * Pull-to-refresh state saved by showLoadingView and restored by hideLoadingView; it stays
     * false until showLoadingView has run once.
     */
    private var canRefresh = false

    init {
        initAttrs(context, attrs)
        // Load-more never triggers while the items don't fill the view, and it starts
        // automatically when the list is scrolled to the end.
        setEnableLoadMoreWhenContentNotFull(false)
        setEnableAutoLoadMore(true)
        setRefreshHeaderView(RefreshHeaderView(context))
        setRefreshFooterView(RefreshFooterView(context))
        setEnableScrollContentWhenLoaded(true)
        // A rate of 1 means the footer must be pulled out by its full height before load-more
        // triggers.
        setFooterTriggerRate(1f)
        FastScrollPauseLoadImgUtil.bind(touchRecyclerView)
    }

    /**
     * All attribute reads must stay above recycle(), since a recycled TypedArray may not be read
     * again.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RefreshRecyclerView)
        initRecyclerAttr(typedArray)
        initHolderAttr(typedArray)
        // With title_bar_shadow set, the shadow turns fully opaque while the list is dragged
        // downward and fully transparent once it is back at the top; without it, no scroll
        // callback is installed here.
        if (typedArray.getBoolean(R.styleable.RefreshRecyclerView_title_bar_shadow, false)) {
            touchRecyclerView.setScrollCallback(
                object : SimpleOnScrollCallback() {
                    override fun onDraggingScrollDown() {
                        binding.customTitleBarShadow.alpha = 1f
                    }

                    override fun onScrollToTop() {
                        binding.customTitleBarShadow.alpha = 0f
                    }
                }
            )
        }
        typedArray.recycle()
    }

    private fun initHolderAttr(typedArray: TypedArray) {
        // Falls back to the white color resource when loading_holder is not set.
        val holderIcon = typedArray.getResourceId(
            R.styleable.RefreshRecyclerView_loading_holder,
            R.color.white
        )
        binding.loadingHolder.setImageResource(holderIcon)
        val padding =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_holder_padding_top, 0f)
        val paddingBottom =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_holder_padding_bottom, 0f)
        val paddingStart =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_holder_padding_left, 0f)
        val paddingEnd =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_holder_padding_right, 0f)
        // Dimensions arrive as float pixels and are truncated toward zero, e.g. 10.7px becomes 10;
        // the left and right attributes map to the first and third arguments.
        binding.loadingHolder.setPadding(
            paddingStart.toInt(),
            padding.toInt(),
            paddingEnd.toInt(),
            paddingBottom.toInt()
        )
    }

    /**
     * Same padding scheme as the placeholder, applied to the inner list, plus a background color
     * that defaults to transparent.
     */
    private fun initRecyclerAttr(typedArray: TypedArray) {
        val padding =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_padding_top, 0f)
        val paddingBottom =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_padding_bottom, 0f)
        val paddingStart =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_padding_left, 0f)
        val paddingEnd =
            typedArray.getDimension(R.styleable.RefreshRecyclerView_padding_right, 0f)
        val recyclerBack =
            typedArray.getColor(R.styleable.RefreshRecyclerView_bg_color, Color.TRANSPARENT)
        touchRecyclerView.setPadding(
            paddingStart.toInt(),
            padding.toInt(),
            paddingEnd.toInt(),
            paddingBottom.toInt()
        )
        touchRecyclerView.setBackgroundColor(recyclerBack)
    }

    /**
     * 给RecyclerView添加间距
     */
    fun addRecyclerMargin() {
        // Replaces whatever layout params the list had with new ones: full width, wrap-content
        // height and a top margin of 12dp converted to pixels.
        touchRecyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).also {
            it.topMargin = UIUtil.dip2px(12f)
        }
    }

    override fun setRecyclerBackRes(resId: Int) {
        touchRecyclerView.setBackgroundResource(resId)
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        touchRecyclerView.layoutManager = layoutManager
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return touchRecyclerView.layoutManager
    }

    override fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        touchRecyclerView.addOnScrollListener(listener)
    }

    /**
     * 初始化列表
     */
    fun initRecyclerView(
        baseAdapter: BaseQuickAdapter<*, *>,
        orientation: Int = RecyclerView.VERTICAL,
        decorationOrientation: Int = RecyclerView.VERTICAL,
        padding: Float = 0f,
        leftPadding: Float = 0f,
        color: Int = R.color.transparent
    ) {
        setLayoutManager(LinearLayoutManager(context, orientation, false))
        // padding and leftPadding are dp values and color is a color resource id resolved here;
        // RecyclerView keeps every added decoration, so each further call stacks one more line
        // decoration.
        addItemDecoration(
            LineItemDecorationView(
                decorationOrientation, UIUtil.dip2px(padding),
                ContextCompat.getColor(context, color), UIUtil.dip2px(leftPadding)
            )
        )
        setAdapter(baseAdapter)
    }

    /***
     * 初始化网格列表
     */
    fun initGridRecyclerView(
        baseAdapter: BaseQuickAdapter<*, *>,
        rowSpace: Float = 0f,
        columnSpace: Float = 0f,
        spanCount: Int = 2
    ) {
        // Vertical grid with spanCount columns; rowSpace and columnSpace are converted from dp to
        // pixels before GridItemDecoration receives them, and repeated calls stack decorations.
        setLayoutManager(GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false))
        addItemDecoration(
            GridItemDecoration(
                UIUtil.dip2px(rowSpace),
                UIUtil.dip2px(columnSpace), spanCount
            )
        )
        setAdapter(baseAdapter)
    }

    override fun getRecyclerView(): RecyclerView = touchRecyclerView

    /**
     * 显示 加载中 动画
     */
    fun showLoadingView() {
        //开启加载动画，禁用滑动刷新
        binding.loadingHolder.visibility = VISIBLE
        // Saves the current refresh flag before disabling it; a second call without
        // hideLoadingView in between would save the already-disabled false.
        canRefresh = mEnableRefresh
        setEnableRefresh(false)
    }

    /**
     * 隐藏 加载中 动画
     */
    fun hideLoadingView() {
        //取消加载动画，设置是否可以下拉
        if (binding.loadingHolder.visibility == VISIBLE) {
            // Only a visible placeholder is faded, from alpha 1 to 0.
            AnimationUtil.fade(binding.loadingHolder, 1f, 0f, true)
        }
        // Restores the saved flag; if showLoadingView never ran, canRefresh is still false and
        // pull-to-refresh ends up disabled.
        setEnableRefresh(canRefresh)
    }


    override fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        touchRecyclerView.addItemDecoration(decoration)
    }

    override fun addOnItemTouchListener(listener: RecyclerView.OnItemTouchListener) {
        touchRecyclerView.addOnItemTouchListener(listener)
    }

    override fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        touchRecyclerView.removeOnScrollListener(listener)
    }

    override fun clearOnScrollListeners() {
        touchRecyclerView.clearOnScrollListeners()
    }

    override fun scrollToPosition(position: Int) {
        touchRecyclerView.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        touchRecyclerView.smoothScrollToPosition(position)
    }

    override fun getItemAnimator(): RecyclerView.ItemAnimator? {
        return touchRecyclerView.itemAnimator
    }

    override fun setItemAnimator(animator: RecyclerView.ItemAnimator) {
        touchRecyclerView.itemAnimator = animator
    }

    /**
     * Setting all four durations to zero and turning off change animations makes updates redraw in
     * place; the cast requires the current animator to be a SimpleItemAnimator.
     */
    fun closeDefaultAnimator() {
        touchRecyclerView.itemAnimator?.setAddDuration(0)
        touchRecyclerView.itemAnimator?.setChangeDuration(0)
        touchRecyclerView.itemAnimator?.setMoveDuration(0)
        touchRecyclerView.itemAnimator?.setRemoveDuration(0)
        (touchRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * Restores 120ms for add and remove and 250ms for change and move, the same values
     * RecyclerView's ItemAnimator starts with.
     */
    fun openDefaultAnimator() {
        touchRecyclerView.itemAnimator?.setAddDuration(120)
        touchRecyclerView.itemAnimator?.setChangeDuration(250)
        touchRecyclerView.itemAnimator?.setMoveDuration(250)
        touchRecyclerView.itemAnimator?.setRemoveDuration(120)
        (touchRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(true)
    }
    override fun swapAdapter(
        adapter: RecyclerView.Adapter<*>,
        removeAndRecycleExistingViews: Boolean
    ) {
        touchRecyclerView.swapAdapter(adapter, removeAndRecycleExistingViews)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        touchRecyclerView.adapter = adapter
    }
    override fun setScrollCallback(callBack: OnScrollCallback) {
        touchRecyclerView.setScrollCallback(callBack)
    }

    fun setLoadingImgResource(resourceId: Int) {
        binding.loadingHolder.setImageResource(resourceId)
    }

    fun setRefreshFooterView(footer: RefreshFooter) {
        setRefreshFooter(footer)
    }

    fun setRefreshHeaderView(header: RefreshHeader) {
        setRefreshHeader(header)
    }

    /**
     * loadMore false ends a refresh, loadMore true ends a load-more. After a refresh, noMoreData
     * true shows EmptyFooterView; noMoreData false puts RefreshFooterView back only if the empty
     * footer is the one showing.
     */
    fun finishAnimation(loadMore: Boolean, noMoreData: Boolean) {
        if (!loadMore) {
            if (noMoreData) { //如果列表无数据，显示空的footer
                setRefreshFooterView(EmptyFooterView(context))
            } else if (refreshFooter is EmptyFooterView) { //如果切换回来要还原原来的footer
                setRefreshFooterView(RefreshFooterView(context))
            }

            // Both flags follow noMoreData, so an empty first page also stops automatic load-more
            // until a later refresh returns data.
            setEnableLoadMore(!noMoreData)
            setEnableAutoLoadMore(!noMoreData)
            finishRefresh()
        } else {
            finishLoadMore()
        }
        // Example: loadMore true with noMoreData true first ends the load, then marks the end of
        // data with the footer kept in view, and 300ms later on the main thread swaps in
        // NoMoreFooterView, which the next finishRefresh replaces again.
        if (noMoreData && loadMore) { //如果加载更多请求没有数据，才去显示 没有更多数据的footer
            setEnableFooterFollowWhenLoadFinished(true)
            finishLoadMoreWithNoMoreData()
            //延迟后换成 没有更多数据的footer
            MainThreadUtils.postDelayed({
                setRefreshFooterView(NoMoreFooterView(context))
            }, 300)
        }
    }

    //刷新时把 没有更多数据的footer 还原
    override fun finishRefresh(): SmartRefreshLayout {
        // Every finishRefresh overload first swaps NoMoreFooterView for a fresh RefreshFooterView,
        // so after a refresh the list can load more pages again; EmptyFooterView is left for
        // finishAnimation to handle.
        if (refreshFooter is NoMoreFooterView) {
            setRefreshFooterView(RefreshFooterView(context))
        }
        return super.finishRefresh()
    }

    /**
     * Same footer reset as the no-argument overload, then the delayed finish is delegated.
     */
    override fun finishRefresh(delayed: Int): SmartRefreshLayout {
        if (refreshFooter is NoMoreFooterView) {
            setRefreshFooterView(RefreshFooterView(context))
        }
        return super.finishRefresh(delayed)
    }

    override fun finishRefresh(success: Boolean): SmartRefreshLayout {
        if (refreshFooter is NoMoreFooterView) {
            setRefreshFooterView(RefreshFooterView(context))
        }
        return super.finishRefresh(success)
    }

    override fun finishRefresh(delayed: Int, success: Boolean): SmartRefreshLayout {
        if (refreshFooter is NoMoreFooterView) {
            setRefreshFooterView(RefreshFooterView(context))
        }
        return super.finishRefresh(delayed, success)
    }
}
