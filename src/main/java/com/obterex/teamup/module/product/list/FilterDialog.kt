/*
 * A bottom-sheet dialog for choosing a gender and a price range. show seeds the controls with the
 * filter in force, and the tag and seek-bar listeners keep gender and price current as the user
 * changes them. OK passes both values to onFilter before dismissing; Cancel dismisses without
 * calling it. The GENDERS order is shared by the tag adapter and the index lookups, so index 0 is
 * always All.
 */
package com.obterex.teamup.module.product.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ActivityProductFilterLayoutBinding
import com.obterex.teamup.widget.KTCommonDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * The player list's filter (the product filter layout, without levels): a gender and a price range
 * within [PRICE_MIN]..[PRICE_MAX], handed to [onFilter] on OK.
 */
class FilterDialog(context: Context, private val onFilter: (String, Array<Float>) -> Unit) :
    KTCommonDialog<ActivityProductFilterLayoutBinding>(context, R.style.BottomSheetDialog) {

    // Set by show(); the base class runs initView before these initializers.
    private var gender = GENDERS[0]
    private var price = arrayOf(PRICE_MIN, PRICE_MAX)

    override val layoutBinding: ActivityProductFilterLayoutBinding
        get() = ActivityProductFilterLayoutBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.level.visibility = View.GONE
        binding.ok.setText(R.string.ok)
        binding.cancel.setText(R.string.cancel)
        binding.gender.setMaxSelectCount(1)
        binding.gender.adapter = GenderAdapter()
        // Unselecting the chosen gender goes back to All.
        binding.gender.setOnSelectListener { selected ->
            gender = selected.firstOrNull()?.let { GENDERS[it] } ?: GENDERS[0]
        }
        binding.rangeSeekBar.setRange(PRICE_MIN, PRICE_MAX)
        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(rangeSeekBar: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // isFromUser is not checked, so a change set by code is recorded like a drag. A
                // fresh array each time leaves any array already handed to onFilter unchanged.
                price = arrayOf(leftValue, rightValue)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        binding.cancel.setOnClickListener { dismiss() }
        binding.ok.setOnClickListener {
            // Passes the last values the listeners or show stored; for example, Male and 50..200
            // after picking Male and dragging the bar to 50 and 200.
            onFilter(gender, price)
            dismiss()
        }
    }

    /** Opens with the filter in force; a null price is the whole range. */
    fun show(gender: String, price: Array<Float>?) {
        // An unknown value, such as Other, falls back to All, so the indexOf below never returns
        // -1.
        this.gender = if (gender in GENDERS) gender else GENDERS[0]
        binding.gender.adapter.setSelectedList(GENDERS.indexOf(this.gender))
        // With null, for example when no price has been chosen yet, the bar opens at 0..500.
        val range = price ?: arrayOf(PRICE_MIN, PRICE_MAX)
        this.price = range
        binding.rangeSeekBar.setProgress(range[0], range[1])
        show()
    }

    inner class GenderAdapter : TagAdapter<String>(GENDERS) {
        /**
         * White marks the selected tag and color_333333 the others; the cast relies on the
         * TextView that getView builds.
         */
        override fun onSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        override fun unSelected(position: Int, view: View?) {
            (view as TextView).setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }

        override fun getView(parent: FlowLayout?, position: Int, t: String): View {
            val tv = LayoutInflater.from(context).inflate(R.layout.flowlayout_item_layout, parent, false) as TextView
            tv.text = t
            return tv
        }
    }

    companion object {
        /**
         * A gender's position in this list is the tag index that the select listener maps back, so
         * reordering the list changes which index means All.
         */
        val GENDERS = listOf("All", "Male", "Female")
        const val PRICE_MIN = 0f
        const val PRICE_MAX = 500f
    }
}
