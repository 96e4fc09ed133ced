/*
 * Builds a horizontal row from three TextViews created in code rather than inflated. The init
 * block reads the label's text, colour, size and optional start icon from attributes, along with
 * the starting subtitle. The middle title gets a weight so it takes the width that the label and
 * the subtitle leave free. After construction, callers change only the title text, the subtitle
 * text and the subtitle colour; the label keeps what the attributes gave it.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil

/**
 * A settings row in three sections: the label (attrs titleName, titleIcon, titleLabelColor,
 * titleSize) on the left, a title text in the middle (setTitle) and a sub title on the right
 * (attr subTitle, property subTitle).
 */
class ThreeSectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)
    private val titleView = TextView(context)
    private val subTitleView = TextView(context)

    /**
     * Reads back the subtitle TextView's current text as a String, so it reflects both the
     * attribute value and later sets.
     */
    var subTitle: String?
        get() = subTitleView.text?.toString()
        set(value) {
            subTitleView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.ThreeSectionItemView, defStyleAttr, 0)
        labelView.text = a.getString(R.styleable.ThreeSectionItemView_titleName)
        // Falls back to a dark grey when titleLabelColor is not given.
        labelView.setTextColor(a.getColor(R.styleable.ThreeSectionItemView_titleLabelColor, Color.parseColor("#333333")))
        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels; a scaled unit
        // would scale the size a second time.
        labelView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(R.styleable.ThreeSectionItemView_titleSize, UIUtil.dip2px(context, 15f).toFloat())
        )
        // Zero means no titleIcon attribute, so no drawable is set. The icon goes on the start
        // side, which follows the layout direction.
        val icon = a.getResourceId(R.styleable.ThreeSectionItemView_titleIcon, 0)
        if (icon != 0) {
            labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
            labelView.compoundDrawablePadding = UIUtil.dip2px(context, 8f)
        }
        subTitleView.text = a.getString(R.styleable.ThreeSectionItemView_subTitle)
        // All attribute reads happen before this recycle; the TypedArray must not be used after
        // it.
        a.recycle()

        titleView.setTextColor(Color.parseColor("#999999"))
        // END gravity pushes the title text toward the subtitle rather than the label.
        titleView.gravity = Gravity.END
        titleView.setPadding(UIUtil.dip2px(context, 8f), 0, UIUtil.dip2px(context, 8f), 0)
        subTitleView.setTextColor(Color.parseColor("#999999"))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 gives the title all the space left after the label and subtitle
        // wrap their content, which holds the subtitle at the row's end.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(subTitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /** colorRes is a colour resource id. */
    fun setSubTitleTextColor(colorRes: Int) {
        // The argument is resolved as a colour resource. Passing a colour value instead of a
        // resource id makes ContextCompat.getColor throw Resources.NotFoundException.
        subTitleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
