package com.obterex.teamup.widget.recyclerview.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import f.r.a.a.c.f_2
import f.r.a.a.c.i_2
import f.r.a.a.c.j_2

/**
 * Footer that shows nothing; every callback is empty and the view itself is returned as the
 * footer.
 */
class EmptyFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), f_2 {
    /**
     * Returns true whatever noMoreData is.
     */
    override fun a(noMoreData: Boolean): Boolean {
        return true
    }

    override fun a(refreshLayout: j_2, success: Boolean): Int {
        // Returns a fixed 500 whatever success is; RefreshFooterView returns 0 here.
        return 500
    }

    override fun a(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
    }

    override fun b(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
    }

    override fun a(): Boolean {
        return false
    }

    override fun a(percent: Float, offset: Int, visibleHeight: Int) {
    }

    override fun a(kernel: i_2, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun a(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun a(refreshLayout: j_2, oldState: RefreshState, newState: RefreshState) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Same Translate style as the other footers and the header in this package.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

}
