/*
 * Extension helpers that give a RecyclerView an adapter, a layout manager and a spacing decoration
 * in one call. Sizes arrive in dp and pass through UIUtil.dip2px before reaching the decorations.
 * The color arrives as a resource id and is resolved against the view's context.
 */
package com.obterex.teamup.library.extention.recyclerview

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.UIUtil

fun RecyclerView.addRecyclerMargin() {
    val lp = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    lp.topMargin = UIUtil.dip2px(12f)
    // Any layout params the view already had are replaced, so width, height and margins from XML
    // give way to full width, wrap content and a 12dp top margin.
    layoutParams = lp
}

fun RecyclerView.initRecyclerView(
    baseAdapter: BaseQuickAdapter<*, *>,
    orientation: Int = LinearLayoutManager.VERTICAL,
    decorationOrientation: Int = LinearLayoutManager.VERTICAL,
    padding: Float = 0f,
    leftPadding: Float = 0f,
    color: Int = R.color.transparent,
) {
    adapter = baseAdapter
    // The false argument keeps items in normal, non-reversed order. decorationOrientation is
    // passed separately and need not match orientation.
    layoutManager = LinearLayoutManager(context, orientation, false)
    this.addItemDecoration(
        LineItemDecorationView(
            decorationOrientation,
            UIUtil.dip2px(padding),
            ContextCompat.getColor(context, color),
            leftPadding = UIUtil.dip2px(leftPadding)
        )
    )
}

fun RecyclerView.initGridRecyclerView(
    baseAdapter: BaseQuickAdapter<*, *>,
    rowSpace: Float = 0f,
    columnSpace: Float = 0f,
    spanCount: Int = 2
) {
    adapter = baseAdapter
    // The same spanCount goes to both the layout manager and GridItemDecoration, so the two agree
    // on the number of columns.
    layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    this.addItemDecoration(
        GridItemDecoration(
            UIUtil.dip2px(rowSpace), UIUtil.dip2px(columnSpace), spanCount
        )
    )
}
