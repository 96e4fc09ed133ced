/*
 * A footer that shows the layout_refresh_nomore_data_footer layout and otherwise behaves like
 * EmptyFooterView: every callback is ignored and every query gets a fixed answer. The view is
 * built once in init, and nothing later changes its content, so what it shows depends only on that
 * layout resource.
 */
package com.obterex.teamup.widget.recyclerview.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout

class NoMoreFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), RefreshFooter {

    init {
        // Because attachToRoot is true, the inflated layout becomes a child of this
        // ConstraintLayout and must not be added again. The returned view is not kept.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_nomore_data_footer, this, true)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, layoutHeight: Int, headerHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * The layout waits 500 ms after a load finishes before it hides this footer.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    /**
     * This always accepts the no-more-data state. The flag is not stored, since the shown content
     * never changes.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

}
