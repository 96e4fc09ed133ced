package com.obterex.teamup.widget.recyclerview.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.core.base.util.Common
import com.obterex.teamup.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import f.r.a.a.c.g_2
import f.r.a.a.c.i_2
import f.r.a.a.c.j_2
import kotlinx.android.synthetic.main.layout_refresh_recycler_header.view.*

/**
 * 通用刷新的header
 */
class RefreshHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), g_2 {

    // Pull thresholds in pixels, converted from 60dp and 24dp once here, so they follow screen
    // density.
    private var viewMaxPullHeight = 0f
    private var minPullHeight = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_recycler_header, this, true)
        circle_loading.setColor(ContextCompat.getColor(context, R.color.gray_ef), ContextCompat.getColor(context, R.color.color_FB006E))
        viewMaxPullHeight = Common.dp2px(context, 60f).toFloat()
        minPullHeight =  Common.dp2px(context, 24f).toFloat();
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun a(percent: Float, offset: Int, headerHeight: Int) {
    }

    override fun a(kernel: i_2, layoutHeight: Int, headerHeight: Int) {
    }

    override fun a(refreshLayout: j_2, oldState: RefreshState, newState: RefreshState) {
    }

    override fun a(): Boolean {
        return false
    }

    override fun a(refreshLayout: j_2, success: Boolean): Int {
        with(circle_loading) {
            // Progress is reset before stopping, so the next pull starts from 0 instead of the
            // last value.
            currentProgress = 0
            stopTrainAnimation()
        }
        return 0
    }

    override fun a(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
        with(circle_loading) {
            if (!loadingFlag) {
                // Uses the same 180 as the drag path past the max height, so both start paths show
                // the same progress.
                currentProgress = 180
                startTrainAnimation()
            }
        }
    }

    override fun b(refreshLayout: j_2, headerHeight: Int, extendHeight: Int) {
        with(circle_loading) {
            currentProgress = 0
            stopTrainAnimation()
        }
    }

    override fun a(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
        with(circle_loading) {
            // While loadingFlag is set, dragging changes neither progress nor the animation.
            if (loadingFlag) {
                return
            }
            // progress follows the pull between the min and max height, past the max the spinner starts
            if (offset < minPullHeight) {
                currentProgress = 0;
            } else if (offset < viewMaxPullHeight) {
                // The local percent hides the parameter. At 3x density viewMaxPullHeight is 180px,
                // so an offset of 110 gives (110 - 20) / 180 = 0.5 and progress becomes a quarter
                // of maxProgress.
                val percent = (offset - 20) / viewMaxPullHeight
                currentProgress = (percent * (maxProgress / 2f)).toInt()
            } else {
                // Once the offset reaches viewMaxPullHeight, progress is fixed at 180 and the
                // animation starts.
                currentProgress = 180
                startTrainAnimation()
            }
        }
    }
}
