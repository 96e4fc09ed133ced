package com.obterex.teamup.widget.recyclerview.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import f.r.a.a.c.f_2
import f.r.a.a.c.i_2
import f.r.a.a.c.j_2

class NoMoreFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), f_2 {

    init {
        // Attaching to this view puts the footer layout inside it, which is why getView can return
        // this.
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_nomore_data_footer, this, true)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    /**
     * Ignores any colors passed in; the inflated layout keeps its own.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun a(refreshLayout: j_2, oldState: RefreshState, newState: RefreshState) {
    }

    override fun a(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
    }

    override fun b(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
    }

    override fun a(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun a(kernel: i_2, layoutHeight: Int, headerHeight: Int) {
    }

    override fun a(isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * Same fixed 500 as EmptyFooterView, whatever success is.
     */
    override fun a(refreshLayout: j_2, success: Boolean): Int {
        return 500
    }

    /**
     * Returns true whatever noMoreData is, so the no-more-data flag changes nothing here.
     */
    override fun a(noMoreData: Boolean): Boolean {
        return true
    }

}
