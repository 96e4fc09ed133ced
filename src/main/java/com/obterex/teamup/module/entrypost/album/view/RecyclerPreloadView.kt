package com.obterex.teamup.module.entrypost.album.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.module.entrypost.album.listener.OnRecyclerViewPreloadMoreListener

/**
 * A grid that asks for the next page when it scrolls within reachBottomRow rows of its end,
 * while load-more is enabled.
 */
class RecyclerPreloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var reachBottomRow = 1
    private var enabledLoadMore = false
    private var listener: OnRecyclerViewPreloadMoreListener? = null

    fun setReachBottomRow(row: Int) {
        reachBottomRow = if (row < 1) 1 else row
    }

    fun setEnabledLoadMore(enabled: Boolean) {
        enabledLoadMore = enabled
    }

    fun setOnRecyclerViewPreloadListener(l: OnRecyclerViewPreloadMoreListener?) {
        listener = l
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val lm = layoutManager as? LinearLayoutManager ?: return
        if (!enabledLoadMore || listener == null) return
        val span = (lm as? GridLayoutManager)?.spanCount ?: 1
        val count = adapter?.itemCount ?: 0
        if (count > 0 && lm.findLastVisibleItemPosition() >= count - reachBottomRow * span) {
            listener?.onRecyclerViewPreloadMore()
        }
    }
}
