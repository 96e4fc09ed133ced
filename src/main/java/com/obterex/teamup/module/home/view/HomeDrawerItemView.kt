/*
 * Builds a drawer row by inflating a title, icon and red-dot layout into itself, then filling them
 * from XML attributes. The init block finds the child views before reading attributes, because
 * applyAttributes writes into them. The red dot can later be toggled through setRedDotVisible.
 */
package com.obterex.teamup.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R

import com.obterex.teamup.module.home.view.ViewProvider
import com.obterex.teamup.extention.changeVisibility
import com.obterex.teamup.extention.setVisible

/**
 * attrs is non-null, so the view can only be built with an attribute set, as during XML inflation.
 */
class HomeDrawerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewProvider {

    override val view: View
        get() = this

    var textTitle: TextView? = null
        private set
    var imgIcon: ImageView? = null
        private set
    private var redDot: View? = null

    init {
        // Inflating with this as the parent attaches the layout's children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.item_home_drawer, this)
        textTitle = findViewById(R.id.text_title)
        imgIcon = findViewById(R.id.img_icon)
        redDot = findViewById(R.id.view_red_dot)
        setBackgroundResource(R.drawable.selector_click_feedback_bg)
        applyAttributes(context, attrs)
    }

    // Styleable indices: 0 = icon resource, 1 = red dot shown, 2 = title text
    @SuppressLint("ClickableViewAccessibility")
    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HomeDrawerItemView)
        textTitle?.text = typedArray.getString(2)
        val img = typedArray.getResourceId(0, 0)
        // Resource id 0 means no icon attribute was set, so the icon view is hidden rather than
        // left empty.
        if (img != 0) {
            imgIcon?.setImageResource(img)
            imgIcon?.let { it.setVisible(true) }
        } else {
            imgIcon?.let { it.setVisible(false) }
        }
        redDot?.let { it.setVisible(typedArray.getBoolean(1, false)) }
        // Recycling releases the TypedArray, so it must come after every read.
        typedArray.recycle()
    }

    fun setRedDotVisible(visible: Boolean) {
        redDot?.let { it.changeVisibility(visible) }
    }
}
