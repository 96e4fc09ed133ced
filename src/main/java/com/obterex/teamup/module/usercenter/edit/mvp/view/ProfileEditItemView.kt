/*
 * A profile-edit row showing a title, a value and an arrow, set up from XML attributes once during
 * construction. The constructor inflates the inner layout, looks up the child views into nullable
 * fields, and then initAttr reads the ProfileEditItemView styleable. From it come the title text,
 * the arrow's visibility and icon, which value widget is used, the colors and the title's top
 * margin. The editable flag chosen there decides whether getText and setValueText use the EditText
 * or the read-only TextView, so callers read and write the value through those two methods.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.library.utils.UIUtil

import androidx.core.content.ContextCompat

/**
 * attrs is non-null, so only the XML-inflation constructors exist. The constructor inflates the
 * <merge> layout item_profile_edit_view into this view; both factories cast UIUtil.newInstance's
 * result, so they inflate view_profile_edit_item, whose root is this class.
 */
class ProfileEditItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), MVPView {
    companion object {
        fun newInstance(parent: ViewGroup): ProfileEditItemView =
            UIUtil.newInstance(parent, R.layout.view_profile_edit_item) as ProfileEditItemView

        fun newInstance(context: Context): ProfileEditItemView =
            UIUtil.newInstance(context, R.layout.view_profile_edit_item) as ProfileEditItemView
    }

    /**
     * These child references stay null until init runs findViewById, and a reference stays null if
     * the inflated layout lacks that id, so every use goes through a safe call.
     */
    var textTitle: TextView? = null
        private set
    var editValue: EditText? = null
        private set
    var imgArrow: ImageView? = null
        private set
    private var textValue: TextView? = null
    var viewLine: View? = null
    var textTips: TextView? = null
    /**
     * Set once in initAttr from valueEditable, which defaults to false, and never changed
     * afterwards, so it fixes which widget getText and setValueText use for the life of the view.
     */
    private var editable = false

    /**
     * These length-counter views are only looked up here and not otherwise used in this class;
     * they are exposed through read-only getters.
     */
    var editValueLengthLayout: LinearLayout? = null
        private set
    var editValueCurrentLength: TextView? = null
        private set
    var editValueTotalLength: TextView? = null
        private set

    init {
        // Inflating with this as root attaches the children directly to this view, which must
        // happen before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.item_profile_edit_view, this)
        textTitle = findViewById(R.id.text_title)
        editValue = findViewById(R.id.edit_value)
        imgArrow = findViewById(R.id.img_arrow)
        textValue = findViewById(R.id.text_value)
        viewLine = findViewById(R.id.view_line)
        textTips = findViewById(R.id.text_tips)

        editValueLengthLayout = findViewById(R.id.layout_edit_value_length)
        editValueCurrentLength = findViewById(R.id.edit_value_length_current)
        editValueTotalLength = findViewById(R.id.edit_value_length_total)

        // Assigned after the super constructor has applied XML attributes, so the children always
        // stack vertically.
        orientation = VERTICAL
        // Must run after the lookups, because initAttr writes to the found children.
        initAttr(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAttr(context: Context, attrs: AttributeSet) {
        // Only attrs is read; defStyleAttr is not passed here, so a theme default style for this
        // view is not consulted.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileEditItemView)
        textTitle?.text = typedArray.getString(R.styleable.ProfileEditItemView_titleText)

        // rightArrow defaults to true; false makes the arrow INVISIBLE, which keeps its space in
        // the row instead of collapsing it as GONE would.
        val rightArrowVisibility = typedArray.getBoolean(R.styleable.ProfileEditItemView_rightArrow, true)
        imgArrow?.visibility = if (rightArrowVisibility) View.VISIBLE else View.INVISIBLE
        imgArrow?.setImageResource(typedArray.getResourceId(R.styleable.ProfileEditItemView_arrowDrawable, R.mipmap.right_arrow))

        // Either the editable field or the read-only text is shown, never both
        editable = typedArray.getBoolean(R.styleable.ProfileEditItemView_valueEditable, false)
        if (editable) {
            // The same valueHint attribute goes to whichever widget is shown.
            editValue?.hint = typedArray.getString(R.styleable.ProfileEditItemView_valueHint)
            editValue?.visibility = View.VISIBLE
            textValue?.visibility = View.GONE
        } else {
            textValue?.hint = typedArray.getString(R.styleable.ProfileEditItemView_valueHint)
            textValue?.visibility = View.VISIBLE
            editValue?.visibility = View.GONE
        }

        // The title and value color defaults resolve to the same library color.
        val titleColorDefault = ContextCompat.getColor(context, com.obterex.teamup.library.R.color.gray_33)
        textTitle?.apply {
            setTextColor(typedArray.getColor(R.styleable.ProfileEditItemView_titleColor, titleColorDefault))
        }
        val valueColorDefault = ContextCompat.getColor(context, com.obterex.teamup.library.R.color.gray_33)
        editValue?.apply {
            setTextColor(typedArray.getColor(R.styleable.ProfileEditItemView_titleColor, valueColorDefault))
        }

        textValue?.apply {
            setTextColor(typedArray.getColor(R.styleable.ProfileEditItemView_titleColor, valueColorDefault))
        }
        (textTitle?.layoutParams as LinearLayout.LayoutParams).topMargin =
            typedArray.getDimensionPixelSize(R.styleable.ProfileEditItemView_titleMarginTop, UIUtil.dip2px(30f))

        // Recycling comes after every read, including the title margin, which falls back to 30dp
        // converted by UIUtil.dip2px.
        typedArray.recycle()
    }

    /**
     * If the chosen child is missing, its null text turns into the string "null" through toString.
     */
    fun getText(): String {
        return if (editable) {
            editValue?.text.toString()
        } else {
            textValue?.text.toString()
        }
    }

    /**
     * A null text clears whichever widget is active.
     */
    fun setValueText(text: String?) {
        if (editable) {
            editValue?.setText(text)
        } else {
            textValue?.text = text
        }
    }

    /**
     * Returns the row itself, so the MVP layer uses this view directly.
     */
    override fun getView(): View {
        return this
    }

}
