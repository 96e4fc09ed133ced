/*
 * A pull-to-refresh header whose circular indicator fills as the user drags down, then spins once
 * the pull passes a threshold or the refresh starts. onMoving maps the drag offset onto progress
 * using two heights that init converts from dp. onStartAnimator and the top branch of onMoving
 * start the spinning, while onReleased and onFinish reset progress to 0 and stop it. The
 * indicator's loadingFlag is the shared state: while it is set, onMoving and onStartAnimator leave
 * progress alone.
 */
package com.obterex.teamup.widget.recyclerview.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.obterex.teamup.library.databinding.LayoutRefreshRecyclerHeaderBinding

/**
 * 通用刷新的header
 */
class RefreshHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * The offset in pixels at which the pull counts as full, set from 60dp in init.
     */
    private var viewMaxPullHeight = 0f
    /**
     * Offsets below this height, 24dp in pixels, leave progress at 0.
     */
    private var minPullHeight = 0f

    private val binding = LayoutRefreshRecyclerHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // These two colours are applied once here, because setPrimaryColors does nothing.
        binding.circleLoading.setColor(ContextCompat.getColor(context, R.color.gray_ef), ContextCompat.getColor(context, R.color.color_FB006E))
        viewMaxPullHeight = UIUtil.dip2px(context, 60f).toFloat()
        minPullHeight =  UIUtil.dip2px(context, 24f).toFloat();
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, layoutHeight: Int, headerHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Progress is reset as well as the animation stopped, so the next pull starts from an empty
     * circle.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        with(binding.circleLoading) {
            currentProgress = 0
            stopTrainAnimation()
        }
        return 0
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        with(binding.circleLoading) {
            if (!loadingFlag) {
                // 180 is the same value onMoving sets past the max height, so a refresh started
                // after a full pull shows no jump in progress.
                currentProgress = 180
                startTrainAnimation()
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, extendHeight: Int) {
        with(binding.circleLoading) {
            currentProgress = 0
            stopTrainAnimation()
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
        with(binding.circleLoading) {
            // Because with is inline, this return exits onMoving itself, so progress is not
            // touched while loadingFlag is set.
            if (loadingFlag) {
                return
            }
            // progress follows the pull between the min and max height, past the max the spinner starts
            if (offset < minPullHeight) {
                currentProgress = 0;
            } else if (offset < viewMaxPullHeight) {
                // Example at density 1 (min 24, max 60): an offset of 40 gives (40 - 20) / 60 =
                // 1/3, so progress becomes a third of maxProgress / 2, that is maxProgress / 6.
                val percent = (offset - 20) / viewMaxPullHeight
                currentProgress = (percent * (maxProgress / 2f)).toInt()
            } else {
                // Past the max height, the spinner starts while the user is still dragging, before
                // release.
                currentProgress = 180
                startTrainAnimation()
            }
        }
    }
}
