/*
 * Builds a title bar by inflating a layout binding into this ConstraintLayout, then reading styled
 * attributes for the title text, colour and size, five icon slots and a background view. All
 * attribute reads happen in init between obtainStyledAttributes and recycle, so both init helpers
 * must run before the typed array is recycled. If add_status_bar_height is true, a one-shot global
 * layout listener adds the status bar height to the bar's fixed height and gives each child that
 * much top margin. After construction, the public members change icons, the right text button and
 * alpha values directly on the binding.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R
import com.obterex.teamup.databinding.LayoutTitleBarBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil

import crossoverone.statuslib.StatusUtil

class CustomTitleBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned first in init, because the helpers called afterwards reach the inflated children
     * through it or through findViewById.
     */
    var binding: LayoutTitleBarBinding
    /**
     * Value in dp; it is converted to px only as the fallback title size.
     */
    private val TITLE_TEXT_SIZE = 18f
    private var needAddStatusBar: Boolean = false

    init {
        // Passing this as the parent attaches the inflated children directly to this layout.
        binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBarItem)
        needAddStatusBar =
            typedArray.getBoolean(R.styleable.CustomTitleBarItem_add_status_bar_height, false)
        initTitleFromAttr(typedArray)
        initButtonsFromAttr(typedArray)
        typedArray.recycle()
        // Waits for the first layout so layoutParams from the parent exist. The listener removes
        // itself first, so the height is added only once rather than on every layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!needAddStatusBar)
                    return
                val statusHeight = StatusUtil.getStatusBarHeight(this@CustomTitleBarItem.context)
                // Only a fixed height grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative
                // and stay as they are. For example, 132px plus a 72px status bar gives 204px.
                if (layoutParams.height >= 0)
                    layoutParams.height += statusHeight
                requestLayout()
                // Each child's top margin is set to, not added to, the status bar height, so any
                // top margin from the layout is replaced.
                initStatusMargin(binding.imgLeftFirst, statusHeight)
                initStatusMargin(binding.imgLeftSecond, statusHeight)
                initStatusMargin(binding.imgTitle, statusHeight)
                initStatusMargin(binding.textTitle, statusHeight)
                initStatusMargin(binding.imgRightFirst, statusHeight)
                initStatusMargin(binding.imgRightSecond, statusHeight)
                initStatusMargin(binding.btnRightText, statusHeight)
            }
        })
    }


    /**
     * visible defaults to true and is passed to showOrHide together with the button.
     */
    private fun initButton(buttonId: Int, iconId: Int, isClickable: Boolean, visible: Boolean = true) {
        val btn: ImageView = findViewById(buttonId)
        btn.setImageResource(iconId)
        btn.isClickable = isClickable
        showOrHide(btn, visible)
    }

    /**
     * A missing icon attribute falls back to the transparent colour resource. The first left and
     * first right slots use the default visible=true; the second slots take false unless their
     * _visible attribute is set.
     */
    private fun initButtonsFromAttr(typedArray: TypedArray) {
        initButton(
            R.id.img_left_first,
            typedArray.getResourceId(
                R.styleable.CustomTitleBarItem_left_icon,
                R.color.transparent
            ),
            isClickable = typedArray.getBoolean(R.styleable.CustomTitleBarItem_left_icon_clickable, false)
        )
        initButton(
            R.id.img_left_second,
            typedArray.getResourceId(
                R.styleable.CustomTitleBarItem_left_second_icon,
                R.color.transparent
            ),
            isClickable = typedArray.getBoolean(R.styleable.CustomTitleBarItem_left_second_icon_clickable, false),
            visible = typedArray.getBoolean(R.styleable.CustomTitleBarItem_left_second_icon_visible, false)
        )
        initButton(
            R.id.img_right_first,
            typedArray.getResourceId(
                R.styleable.CustomTitleBarItem_right_icon,
                R.color.transparent
            ),
            isClickable = typedArray.getBoolean(R.styleable.CustomTitleBarItem_right_icon_clickable, false)
        )
        initButton(
            R.id.img_right_second,
            typedArray.getResourceId(
                R.styleable.CustomTitleBarItem_right_second_icon,
                R.color.transparent
            ),
            isClickable = typedArray.getBoolean(R.styleable.CustomTitleBarItem_right_second_icon_clickable, false),
            visible = typedArray.getBoolean(R.styleable.CustomTitleBarItem_right_second_icon_visible, false)
        )
        // The title icon slot is never clickable and is never given a visibility value.
        initButton(
            R.id.img_title,
            typedArray.getResourceId(
                R.styleable.CustomTitleBarItem_title_icon,
                R.color.transparent
            ),
            isClickable = false
        )
        // The background is a separate view that defaults to white, so backgroundAlpha fades only
        // it and not the icons or title.
        binding.viewBackground.setBackgroundResource(typedArray.getResourceId(
            R.styleable.CustomTitleBarItem_background_color,
            R.color.white
        ))
    }

    /**
     * The cast holds for children of a ConstraintLayout, whose LayoutParams extend
     * MarginLayoutParams. Assigning the params back requests a new layout.
     */
    private fun initStatusMargin(view: View, statusHeight: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusHeight
        view.layoutParams = layoutParams
    }

    /**
     * getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX. The fallback of
     * 18dp becomes 54px at density 3.
     */
    private fun initTitleFromAttr(typedArray: TypedArray) {
        binding.textTitle.text = typedArray.getString(R.styleable.CustomTitleBarItem_title)
        binding.textTitle.setTextColor(
            typedArray.getColor(
                R.styleable.CustomTitleBarItem_title_color,
                Color.BLACK
            )
        )
        binding.textTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(
                R.styleable.CustomTitleBarItem_title_size,
                UIUtil.dip2px(context, TITLE_TEXT_SIZE).toFloat()
            )
        )
    }


    /**
     * Reads and writes the alpha of the background view only.
     */
    var backgroundAlpha: Float
        get() = binding.viewBackground.alpha
        set(alpha) {
            binding.viewBackground.alpha = alpha
        }

    fun setLeftIcon(resId: Int) {
        binding.imgLeftFirst.setImageResource(resId)
    }

    fun setLeftSecondIcon(resId: Int) {
        binding.imgLeftSecond.setImageResource(resId)
    }

    fun setRightBtnText(text: String) {
        binding.btnRightText.text = text
    }

    fun setRightBtnVisible(visible: Boolean) {
        showOrHide(binding.btnRightText, visible)
    }

    fun setRightTextColor(color: Int) {
        binding.btnRightText.setTextColor(color)
    }

    /**
     * The textSize setter takes sp, unlike the pixel value used for the title from attributes.
     */
    fun setRightTextSize(size: Float) {
        binding.btnRightText.textSize = size
    }

    /**
     * Fades only the title text; the title icon keeps its alpha.
     */
    fun setTitleAlpha(alpha: Float) {
        binding.textTitle.alpha = alpha
    }
}
