/*
 * Builds a bottom-sheet list of sort orders and reports the one picked. initView adds one TextView
 * per SORT_TYPES entry, tagged with its sortType. show(sortType) walks those same children to mark
 * the match before opening, so initView must have run first. A tap passes the tag's sortType to
 * onSort and dismisses the dialog.
 */
package com.obterex.teamup.module.product.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.widget.KTCommonDialog

/**
 * The player list's sort orders (dialog_product_sort_layout); a tap on one hands its sortType to
 * [onSort] and closes the dialog.
 */
class SortDialog(context: Context, private val onSort: (String) -> Unit) :
    KTCommonDialog<ViewBinding>(context, R.style.BottomSheetDialog) {

    override val layoutBinding: ViewBinding
        get() {
            val root = LayoutInflater.from(context).inflate(R.layout.dialog_product_sort_layout, null)
            // The inflated root is wrapped as a ViewBinding for the base dialog, and initView and
            // show cast it back to LinearLayout, so the layout's root must be one.
            return ViewBinding { root }
        }

    override fun initView() {
        val options = binding.root as LinearLayout
        SORT_TYPES.forEach { (type, label) ->
            val option = LayoutInflater.from(context).inflate(R.layout.flowlayout_item_layout, options, false) as TextView
            option.setText(label)
            // Kept on the view so that show can compare it with the order in force.
            option.tag = type
            option.setOnClickListener {
                onSort(type)
                dismiss()
            }
            options.addView(option)
        }
    }

    /** Opens with the order in force marked. */
    fun show(sortType: String) {
        val options = binding.root as LinearLayout
        for (i in 0 until options.childCount) {
            val option = options.getChildAt(i) as TextView
            // An unknown sortType leaves every option unselected and grey.
            option.isSelected = option.tag == sortType
            option.setTextColor(ContextCompat.getColor(context, if (option.isSelected) R.color.color_FB006E else R.color.color_333333))
        }
        show()
    }

    companion object {
        /** sortType as the server takes it, with its label. */
        val SORT_TYPES = listOf(
            "Relevance" to R.string.sort_relevance,
            "PriceLowToHigh" to R.string.sort_price_low_to_high,
            "PriceHighToLow" to R.string.sort_price_high_to_low,
            "Rating" to R.string.sort_rating
        )
    }
}
