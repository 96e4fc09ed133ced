/*
 * A load-more footer that shows a circular loading indicator and starts or stops its animation as
 * the refresh layout reports animator start, release and finish. The binding is inflated in a
 * field initializer, which runs before init, so init can already style the indicator. Only three
 * callbacks touch the indicator and the rest are empty, so the footer keeps no state beyond what
 * circleLoading holds.
 */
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
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.obterex.teamup.library.databinding.LayoutRefreshRecyclerFooterBinding

/**
 * 通用刷新的footer
 */
class RefreshFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * With attachToRoot set to true, the inflated layout is added as this view's child. The
     * binding is kept so the callbacks can reach circleLoading.
     */
    private val binding = LayoutRefreshRecyclerFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The colours are set only here, and setPrimaryColors ignores the layout's theme colours,
        // so they never change.
        binding.circleLoading.setColor(ContextCompat.getColor(context, R.color.transparent), ContextCompat.getColor(context, R.color.gray_99))
        // Progress is fixed at 320 here, and unlike in the header, no callback changes it.
        binding.circleLoading.currentProgress = 320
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

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        // The animation starts only when loadingFlag is not set, so repeated onStartAnimator calls
        // do not restart it.
        if (!binding.circleLoading.loadingFlag) {
            binding.circleLoading.startTrainAnimation()
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        binding.circleLoading.stopTrainAnimation()
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.circleLoading.stopTrainAnimation()
        // Returning 0 lets the layout hide the footer with no delay once the animation is stopped.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, layoutHeight: Int, headerHeight: Int) {
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }

}
