/*
 * Builds a vertical text input from an inflated layout that holds an EditText, an underline view,
 * an error tip and an optional right icon. init inflates the layout and looks up the four views
 * before initAttr applies the styled attributes, because every attribute is applied through those
 * view fields. setErrorTips switches between states. A non-empty tip is shown and the underline is
 * disabled. An empty tip clears the tip, hides it according to holdInvisible and enables the
 * underline again.
 */
package com.obterex.teamup.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obterex.teamup.R

import androidx.core.content.ContextCompat

class EditTextWithTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up once in init; the public getter lets callers attach listeners, but only this class
     * can replace it.
     */
    var editValue: EditText? = null
        private set
    private var viewLine: View? = null
    private var textTips: TextView? = null
    var imgRightIcon: ImageView? = null
    /**
     * When true, a hidden tip is INVISIBLE and keeps its space, so showing an error does not shift
     * the layout. When false it is GONE and takes no space.
     */
    private var holdInvisible = false

    @SuppressLint("ClickableViewAccessibility")
    private fun initAttr(context: Context, attrs: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithTipsView)
        val defaultTextColor = ContextCompat.getColor(context, com.obterex.teamup.library.R.color.gray_33)
        val editTextColor =
            typeArray.getColor(R.styleable.EditTextWithTipsView_editTextColor, defaultTextColor)
        editValue?.setTextColor(editTextColor)
        // getDimension returns pixels; the 15sp default is converted with the display metrics, so
        // a scaled density of 2 gives 30px. COMPLEX_UNIT_PX stops the size from being scaled a
        // second time.
        val editTextSize = typeArray.getDimension(
            R.styleable.EditTextWithTipsView_editTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.resources.displayMetrics)
        )
        editValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize)
        val editHint = typeArray.getString(R.styleable.EditTextWithTipsView_editHint)
        editValue?.hint = editHint
        val editText = typeArray.getString(R.styleable.EditTextWithTipsView_editText)
        editValue?.setText(editText)
        val defaultHintColor = ContextCompat.getColor(context, R.color.color_B3B3B3)
        val editHintTextColor = typeArray.getColor(R.styleable.EditTextWithTipsView_editHintColor, defaultHintColor)
        editValue?.setHintTextColor(editHintTextColor)
        holdInvisible = typeArray.getBoolean(R.styleable.EditTextWithTipsView_holdInvisible, false)
        textTips?.visibility = if (holdInvisible) View.INVISIBLE else View.GONE
        // The fallback is the input type the inflated EditText already has, so leaving the
        // attribute out keeps the layout's value.
        val inputType = typeArray.getInt(R.styleable.EditTextWithTipsView_android_inputType, editValue?.inputType ?: 0)
        editValue?.inputType = inputType
        // The icon shows unless rightIcon is false. getDrawable yields null when rightIconDrawable
        // is unset, which leaves the icon with no image.
        val showRightIcon = typeArray.getBoolean(R.styleable.EditTextWithTipsView_rightIcon, true)
        imgRightIcon?.visibility = if (showRightIcon) View.VISIBLE else View.GONE
        val rightIconDrawable = typeArray.getDrawable(R.styleable.EditTextWithTipsView_rightIconDrawable)
        imgRightIcon?.setImageDrawable(rightIconDrawable)
        typeArray.recycle()
    }

    /**
     * Does nothing if the tip view was not found. An empty string is the way to clear an error.
     */
    fun setErrorTips(tip: String) {
        if (textTips != null) {
            if (tip.isEmpty()) {
                textTips!!.text = tip
                textTips!!.visibility = if (holdInvisible) View.INVISIBLE else View.GONE
                if (viewLine != null) {
                    viewLine!!.isEnabled = true
                }
            } else {
                textTips!!.text = tip
                textTips!!.visibility = VISIBLE
                if (viewLine != null) {
                    viewLine!!.isEnabled = false
                }
            }
        }
    }

    fun setValueText(text: String?) {
        if (editValue != null) {
            editValue!!.setText(text)
        }
    }

    /**
     * Reads the EditText's current contents as a String on each access.
     */
    val text: String
        get() = editValue?.text.toString()


    /**
     * Runs after the property initializers above, so the view fields are still null until these
     * lookups assign them; initAttr must stay last.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_edit_with_error_view, this)
        editValue = findViewById(R.id.edit_text_value)
        viewLine = findViewById(R.id.view_line)
        textTips = findViewById(R.id.text_error_tip)
        imgRightIcon = findViewById(R.id.img_right_icon)
        orientation = VERTICAL
        initAttr(context, attrs)
    }
}
