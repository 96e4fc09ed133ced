/*
 * Shows a sliding list of SkillModel entries and reports the one the user taps. The first bind
 * builds the adapter and sets up the recycler view, and later binds only replace the data. A tap
 * marks that row alone as selected, redraws the list, then calls onSelected. show and hide slide
 * the view in from or out to the right edge over 300 ms.
 */
package com.obterex.teamup.module.gift.presenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.base.listener.SimpleAnimatorListener
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.gift.bean.PaymentServiceListModel
import com.obterex.teamup.module.gift.bean.SkillModel
import com.obterex.teamup.module.gift.view.PaymentServiceListView

class PaymentServicePresenter(
    view: PaymentServiceListView,
    val onSelected: (SkillModel) -> Unit
) : MVPPresenter<PaymentServiceListView, PaymentServiceListModel>(view) {

    /**
     * Set as soon as show or hide starts its animation, so it can change before the slide
     * finishes.
     */
    var showing: Boolean = false

    inner class ServiceListAdapter :
        BaseQuickAdapter<SkillModel, BaseViewHolder>(R.layout.item_payment_sheet_service_layout) {

        /**
         * A null item falls back to hiding the selected mark.
         */
        override fun convert(helper: BaseViewHolder?, item: SkillModel?) {
            helper?.let {
                helper.getView<ImageView>(R.id.img_cover)
                    .load(item?.gameCover, ImageOption().roundCorner(UIUtil.dip2px(8f)))

                helper.getView<TextView>(R.id.text_game_name)
                    .text = item?.gameName

                helper.getView<View>(R.id.img_selected)
                    .showOrHide(item?.selected ?: false)
            }
        }
    }

    private var serviceAdapter: ServiceListAdapter? = null

    /**
     * Only the tapped index ends up selected, and a position out of range clears every row.
     */
    private fun changeSelected(position: Int) {
        serviceAdapter?.let {
            it.data?.forEachIndexed { index, skillModel ->
                skillModel.selected = index == position
            }
        }
        serviceAdapter?.notifyDataSetChanged()
    }

    /**
     * Slides from 0 to the screen width in pixels, say 1080, and hides the view only when that
     * slide ends, just before onEnd runs.
     */
    fun hide(onEnd: () -> Unit) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            0f,
            UIUtil.getScreenWidthPx(view.context).toFloat()
        )

        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                view.showOrHide(false)
                onEnd()
            }
        })
        animator.duration = 300
        animator.start()

        showing = false
    }

    /**
     * The view turns visible when the animation starts, already one screen width to the right, and
     * onEnd runs once it reaches 0.
     */
    fun show(onEnd: () -> Unit) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            UIUtil.getScreenWidthPx(view.context).toFloat(),
            0f
        )

        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                view.showOrHide(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animator.duration = 300
        animator.start()
        showing = true
    }

    override fun bind(model: PaymentServiceListModel) {
        // Only the first bind creates the adapter, its click listener and the recycler setup;
        // later binds reuse them.
        if (serviceAdapter == null) {
            serviceAdapter = ServiceListAdapter()
            serviceAdapter?.setNewData(model.skillModels)
            serviceAdapter?.setOnItemClickListener { adapter, view, position ->
                changeSelected(position)
                // changeSelected runs first, so this item already has selected set to true.
                onSelected(adapter.getItem(position) as SkillModel)
            }
            view.initRecyclerView(serviceAdapter!!, 1, 1, 0f, 0f)
        } else {
            serviceAdapter?.setNewData(model.skillModels)
        }
    }


}
