/*
 * Popup that lists gift counts: each child of layout_main carries its count as a String tag, and
 * the child matching the constructor's count starts selected. A tapped child becomes the selected
 * one and is passed to onItemSelected as an Int. During init the content is measured, and six
 * count views are shown or hidden based on isJpApp().
 */
package com.obterex.teamup.module.gift.sheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.obterex.teamup.R
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.extention.children

class GiftCountSelectPopUpWindow(context: Context?, val count: Int, onItemSelected: (count: Int) -> Unit) :
    PopupWindow(context), View.OnClickListener {
    private val onItemSelected = onItemSelected

    /**
     * Focusable plus outside-touchable lets the popup take focus and close on touches outside it.
     */
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_gift_count_view, null, false)
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
    }

    /**
     * @param count 需要选中的positon颜色变化
     */
    private fun changeSelected(count: String) {
        val layout: LinearLayout = contentView.findViewById(R.id.layout_main)
        for (item in layout.children) {
            // Selection is a plain tag equality check, so every child whose tag is null or a
            // different String is deselected.
            item.isSelected = item.tag == count
        }
    }

    private fun initView() {
        val layout: LinearLayout = contentView.findViewById(R.id.layout_main)
        layout.children.forEach {
            // With count 10, only the child tagged "10" starts selected.
            it.isSelected = it.tag == count.toString()
            it.setOnClickListener {
                // The tag must be a numeric String: a non-String tag throws ClassCastException and
                // "abc" throws NumberFormatException. An item click leaves the popup open.
                changeSelected((it.tag as String))
                onItemSelected.invoke((it.tag as String).toInt())
            }
        }

        // 宽度大小实际上就是view的宽度,我们设置的WRAP_CONTENT，但是需要实际的大小
        // 高度就是view设置的高度大小
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
        // These six count views are visible only when isJpApp() is false.
        contentView.findViewById<View>(R.id.text_count_1).showOrHide(isJpApp().not())
        contentView.findViewById<View>(R.id.text_count_10).showOrHide(isJpApp().not())
        contentView.findViewById<View>(R.id.text_count_99).showOrHide(isJpApp().not())
        contentView.findViewById<View>(R.id.text_count_188).showOrHide(isJpApp().not())
        contentView.findViewById<View>(R.id.text_count_520).showOrHide(isJpApp().not())
        contentView.findViewById<View>(R.id.text_count_1314).showOrHide(isJpApp().not())
    }

    /**
     * WRAP_CONTENT maps to UNSPECIFIED and any other value is taken as an exact size, so 300
     * becomes EXACTLY 300.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED
        } else {
            mode = View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    override fun onClick(v: View) {
        super.dismiss()
    }
}
