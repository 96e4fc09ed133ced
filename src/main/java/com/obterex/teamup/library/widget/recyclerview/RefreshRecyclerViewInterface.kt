/*
 * Declares the list-facing operations of a refresh-wrapped RecyclerView: background, layout
 * manager, adapter, decorations, listeners, scrolling, the item animator and a scroll callback, so
 * callers need not reach the inner list directly.
 */
package com.obterex.teamup.library.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.library.widget.recyclerview.scroll.OnScrollCallback

interface RefreshRecyclerViewInterface {

    /**
     * 设置recycler背景
     */
    fun setRecyclerBackRes(resId:Int)

    /**
     * 设置 布管理
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

    /**
     * 获取布局管理
     */
    fun getLayoutManager(): RecyclerView.LayoutManager?

    /**
     * 设置 滑动监听
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener)

    /**
     * 获取原生recycle
     */
    fun getRecyclerView(): RecyclerView

    /**
     * setAdapter
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>)

    /**
     * swapAdapter
     */
    fun swapAdapter(adapter: RecyclerView.Adapter<*>,
                    removeAndRecycleExistingViews: Boolean)
    /**
     * 添加滑动回调
     */
    fun setScrollCallback(callBack: OnScrollCallback)

    /**
     * These mirror RecyclerView methods of the same name; RefreshRecyclerView forwards each one
     * straight to its inner list.
     */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration)
    fun addOnItemTouchListener(listener: RecyclerView.OnItemTouchListener)
    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener)
    fun clearOnScrollListeners()
    fun scrollToPosition(position: Int)
    fun smoothScrollToPosition(position: Int)
    /**
     * Nullable because RecyclerView allows its item animator to be removed.
     */
    fun getItemAnimator(): RecyclerView.ItemAnimator?
    fun setItemAnimator(animator: RecyclerView.ItemAnimator)


}
