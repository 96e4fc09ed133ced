package com.obterex.teamup.widget.recyclerview.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.obterex.teamup.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import f.r.a.a.c.f_2
import f.r.a.a.c.i_2
import f.r.a.a.c.j_2
import kotlinx.android.synthetic.main.layout_refresh_recycler_footer.view.*

/**
 * 通用刷新的footer
 */
class RefreshFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), f_2 {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_recycler_footer, this, true)
        // Colors are set once here; setPrimaryColors below ignores any colors passed in.
        circle_loading.setColor(ContextCompat.getColor(context, R.color.transparent), ContextCompat.getColor(context, R.color.gray_99))
        // Progress stays at 320, because nothing in this footer changes currentProgress after
        // this.
        circle_loading.currentProgress = 320
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun a(refreshLayout: j_2, oldState: RefreshState, newState: RefreshState) {
    }

    override fun a(isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun a(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
        // Skips starting while loadingFlag is set, so a repeated call does not start the animation
        // again.
        if (!circle_loading.loadingFlag) {
            circle_loading.startTrainAnimation()
        }
    }

    override fun b(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
        // Stops without touching progress, so the ring keeps the 320 set in init.
        circle_loading.stopTrainAnimation()
    }

    override fun a(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun a(): Boolean {
        return false
    }

    override fun a(refreshLayout: j_2, success: Boolean): Int {
        // Stops the animation and returns 0, where the empty and no-more footers return 500.
        circle_loading.stopTrainAnimation()
        return 0
    }

    override fun a(kernel: i_2, layoutHeight: Int, headerHeight: Int) {
    }

    override fun a(noMoreData: Boolean): Boolean {
        return true
    }

}
