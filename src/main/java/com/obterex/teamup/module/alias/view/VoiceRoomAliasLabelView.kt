/*
 * Draws a horizontal, fixed-height label that shows a fixed icon followed by one line of alias
 * text. The init block creates both children in code, icon first and then text, along with their
 * sizing and the background. setAlias swaps the text and requests a new layout, because the view's
 * width depends on that text. onMeasure forces the height to the px_17 dimension. It sums the
 * children's widths, margins and padding, then clamps the total by the parent's width spec.
 */
package com.obterex.teamup.module.alias.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obterex.teamup.library.R

/**
 * 语音房专用的别名label view
 * - 左侧带有语音房特殊的icon（voice_room_alias_label_icon）
 * - 只显示别名
 * - 高度固定为 px_17
 * - 左右间距为 px_5
 * - 文字大小 11 sp，颜色白色（alpha 0x8C）
 */
class VoiceRoomAliasLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    /**
     * Assigned in init before any other method can run, so later accesses never hit an
     * uninitialized property.
     */
    private lateinit var iconImageView: ImageView
    private lateinit var aliasTextView: TextView
    
    init {
        // 设置为横向布局
        orientation = HORIZONTAL
        
        // 设置最小高度为 px_17
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.qb_px_17)
        
        // 设置左右间距为 px_5
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.qb_px_5)
        // Vertical padding is zero, so the MATCH_PARENT children span the whole fixed height.
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        
        // 创建icon ImageView
        iconImageView = ImageView(context)
        // The icon width is fixed at px_19, and its height follows the label's forced height.
        val iconWidth = context.resources.getDimensionPixelSize(R.dimen.qb_px_19)
        val iconParams = LinearLayout.LayoutParams(
            iconWidth,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        iconImageView.layoutParams = iconParams
        // 让图片在ImageView中居中显示，保持比例
        iconImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        iconImageView.setImageResource(com.obterex.teamup.R.drawable.voice_room_alias_label_icon)
        addView(iconImageView)
        
        // 创建文字 TextView
        aliasTextView = TextView(context)
        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // icon 和文字之间加一些间距
        textParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.qb_px_5)
        aliasTextView.layoutParams = textParams
        
        // 设置文字样式：11 sp, 颜色白色（alpha 0x8C）
        aliasTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        // The Long literal needs toInt() because it exceeds Int.MAX_VALUE. Alpha 0x8C is 140/255,
        // about 55% opaque white.
        aliasTextView.setTextColor(0x8CFFFFFF.toInt())
        aliasTextView.gravity = Gravity.CENTER_VERTICAL
        // Dropping font padding keeps small 11 sp text centred in the short height.
        aliasTextView.includeFontPadding = false
        
        addView(aliasTextView)
        
        // 设置背景 drawable
        setBackgroundResource(com.obterex.teamup.R.drawable.bg_voice_room_alias_label)
    }
    
    /**
     * 设置别名文本
     */
    fun setAlias(alias: String) {
        aliasTextView.text = alias
        
        // The new text may change the measured width, so a layout pass is needed as well as a
        // redraw.
        requestLayout()
        invalidate()
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 固定高度为 px_17
        val fixedHeight = context.resources.getDimensionPixelSize(R.dimen.qb_px_17)
        
        // 高度使用 EXACTLY 固定为 px_17
        val heightSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
        
        try {
            // 测量子 view; the text gets the width that the icon and its margin leave
            measureChildWithMargins(iconImageView, widthMeasureSpec, 0, heightSpec, 0)
            // Passing the icon's width as widthUsed leaves the text only the remainder. For
            // example, with AT_MOST 200, padding 5+5, an icon of 19 and a margin of 5, the text
            // gets at most 166.
            measureChildWithMargins(aliasTextView, widthMeasureSpec, iconImageView.measuredWidth, heightSpec, 0)
            
            // 计算总宽度
            var totalWidth = paddingLeft + paddingRight
            
            // 计算子 view 的总宽度
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // GONE children add nothing, and margins count only when positive.
                if (child != null && child.visibility != View.GONE) {
                    val childParams = child.layoutParams as? LinearLayout.LayoutParams
                    if (childParams != null) {
                        totalWidth += child.measuredWidth
                        if (childParams.marginStart > 0) {
                            totalWidth += childParams.marginStart
                        }
                        if (childParams.marginEnd > 0) {
                            totalWidth += childParams.marginEnd
                        }
                    }
                }
            }
            
            // 根据 widthMeasureSpec 的模式来决定最终宽度
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // For example, with a total of 120: AT_MOST 100 gives 100, EXACTLY 80 gives 80, and
            // UNSPECIFIED gives 120.
            val finalWidth = when (widthMode) {
                MeasureSpec.EXACTLY -> widthSize
                // Under AT_MOST the total is capped; the text was measured within what is left,
                // so a long alias still ends inside the view.
                MeasureSpec.AT_MOST -> minOf(totalWidth, widthSize)
                else -> totalWidth // UNSPECIFIED
            }
            
            // 设置测量结果
            setMeasuredDimension(finalWidth, fixedHeight)
        } catch (e: Exception) {
            // 如果出错，使用默认测量
            super.onMeasure(widthMeasureSpec, heightSpec)
            // 确保高度正确
            val fixedHeight = context.resources.getDimensionPixelSize(R.dimen.qb_px_17)
            // LinearLayout's own measurement keeps its width, and the height is then re-forced to
            // px_17.
            setMeasuredDimension(measuredWidth, fixedHeight)
        }
    }
    
    /**
     * LinearLayout places the icon and then the text left to right, using the sizes from
     * onMeasure.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
