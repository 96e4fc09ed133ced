/*
 * Shows a vertical placeholder with an optional icon, title, content text and action button for
 * empty or error screens. Callers configure it in one of two ways. setData takes a Data built
 * directly or through Data.Builder, and setState picks preset resources for network and server
 * errors. Both paths only store values in fields and then schedule one posted runnable that pushes
 * every field into the child views. The child views come from ui_common_empty_layout inflated in
 * init, and the button forwards clicks to whichever listener is stored at click time.
 */
package com.obterex.teamup.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.UIUtil

import androidx.core.content.ContextCompat

/**
 * JvmOverloads produces the one-, two- and three-argument constructors that inflation from XML and
 * plain code calls need.
 */
class CommonEmptyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resource ids in these fields count as set only when above 0. Otherwise the runnable hides
     * the matching view or leaves its styling untouched.
     */
    private var imageRes = 0

    private var contentRes = 0

    private var titleRes = 0

    private var buttonRes = 0

    private var buttonBackgroundRes = 0

    private var buttonTextColorRes = 0

    /**
     * Applied to the button on every refresh, so a setData call without an alpha resets it to 1.0.
     */
    private var buttonAlpha: Float = 1.0f

    private var onButtonClickListener: OnClickListener? = null

    private var imageView: ImageView? = null
    private var contentView: TextView? = null
    private var titleView: TextView? = null
    private var buttonView: TextView? = null

    /**
     * Read by initRes on each refresh. Only NO_NETWORK and SERVER_ERROR change any field, so
     * NORMAL and CUSTOM keep whatever setData stored.
     */
    @State
    internal var state: Int = 0

    private var enableDarkTheme: Boolean = false

    /**
     * Icon size in dp; the icon is resized only when both width and height are above 0.
     */
    private var iconWidth = 0f
    private var iconHeight = 0f

    private var contentTop = 0f

    /**
     * Top padding in dp; 0 or less keeps the current top padding.
     */
    private var padTop = 0

    /**
     * initRes runs first, so for the two error states its presets overwrite the icon, texts,
     * button background and padding given to setData. Example: after setState(NO_NETWORK), padTop
     * becomes 130 and the top padding becomes UIUtil.dip2px(130). Icon, title, content and button
     * all turn visible, while the button text colour stays as stored.
     */
    private val updateUIRunable = Runnable {
        initRes()
        if (padTop > 0) {
            setPadding(paddingLeft, UIUtil.dip2px(padTop), paddingRight, paddingBottom)
        }
        if (imageRes > 0) {
            imageView!!.visibility = View.VISIBLE
            imageView!!.setImageResource(imageRes)
        } else {
            imageView!!.visibility = View.GONE
        }
        // The existing layout params object is changed in place; if the image view has no params
        // yet, nothing happens.
        if (iconWidth > 0 && iconHeight > 0) {
            imageView!!.layoutParams?.apply {
                this.width = UIUtil.dip2px(iconWidth)
                this.height = UIUtil.dip2px(iconHeight)
            }
        }

        // The cast allows null, so a missing params object skips the margin instead of failing.
        if (contentTop > 0) {
            (contentView!!.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                this.topMargin = UIUtil.dip2px(contentTop)
            }
        }

        if (contentRes > 0) {
            contentView!!.visibility = View.VISIBLE
            contentView!!.setText(contentRes)
        } else {
            contentView!!.visibility = View.GONE
        }
        if (buttonRes > 0) {
            buttonView!!.visibility = View.VISIBLE
            buttonView!!.setText(buttonRes)
        } else {
            buttonView!!.visibility = View.GONE
        }
        // Colour and background are set only for values above 0, so an earlier colour or
        // background stays on the button when a later call passes none.
        if (buttonTextColorRes > 0) {
            buttonView!!.setTextColor(ContextCompat.getColor(context, buttonTextColorRes))
        }
        if (buttonBackgroundRes > 0) {
            buttonView!!.setBackgroundResource(buttonBackgroundRes)
        }
        if (titleRes > 0) {
            titleView!!.visibility = View.VISIBLE
            titleView!!.setText(titleRes)
        } else {
            titleView!!.visibility = View.GONE
        }
        buttonView!!.alpha = buttonAlpha
    }

    companion object {

        val NORMAL = 0
        const val NO_NETWORK = 1
        const val SERVER_ERROR = 2
        const val CUSTOM = 3

        /**
         * Both newInstance overloads delegate to UIUtil.newInstance with the match-parent item
         * layout and cast the result, which needs that layout's root to be a CommonEmptyView.
         */
        fun newInstance(parent: ViewGroup): CommonEmptyView {
            return UIUtil.newInstance(parent, R.layout.item_common_empty_match_parent) as CommonEmptyView
        }

        fun inflateWithHeightInDp(parent: ViewGroup, attachToRoot: Boolean, heightInDp: Float): CommonEmptyView {
            // Passing parent with attachToRoot false lets the inflater build layout params of the
            // parent's type, so layoutParams is non-null for the height change. Attaching happens
            // below only when asked.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_common_empty_match_parent, parent, false) as CommonEmptyView
            view.layoutParams.height = UIUtil.dip2px(parent.context, heightInDp)
            if (attachToRoot) {
                parent.addView(view)
            }
            return view
        }

        fun newInstance(context: Context): CommonEmptyView {
            return UIUtil.newInstance(context, R.layout.item_common_empty_match_parent) as CommonEmptyView
        }
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Inflating with this as root adds the layout's children straight into this LinearLayout,
        // so initView can find them immediately after.
        LayoutInflater.from(context).inflate(R.layout.ui_common_empty_layout, this)
        initView()
    }

    fun getState(): Int {
        return state
    }

    private fun initRes() {
        when (state) {
            NO_NETWORK -> {
                imageRes = R.drawable.icon_net_error
                contentRes = R.string.net_error
                titleRes = R.string.whoops
                buttonBackgroundRes = R.drawable.shape_30round_main_color_bg
                buttonRes = R.string.try_again
                padTop = 130
            }
            SERVER_ERROR -> {
                imageRes = R.drawable.icon_server_error
                contentRes = R.string.server_error
                titleRes = R.string.whoops
                buttonBackgroundRes = R.drawable.shape_30round_main_color_bg
                buttonRes = R.string.try_again
                padTop = 130
            }
        }
    }

    private fun initView() {
        imageView = findViewById(R.id.imageview_icon)
        titleView = findViewById(R.id.textview_title)
        contentView = findViewById(R.id.textview_content)
        buttonView = findViewById(R.id.button_refresh)
        // The listener field is read at click time, so setData or setOnClickListener can replace
        // it later without rebinding. With no listener stored, a click does nothing.
        buttonView?.setOnClickListener { v ->
            if (onButtonClickListener != null) {
                onButtonClickListener!!.onClick(v)
            }
        }
    }

    /**
     * Removing any pending run before posting collapses repeated calls into one refresh. That
     * refresh runs later from the view's message queue, after the current call chain returns.
     */
    private fun updateUI() {
        removeCallbacks(updateUIRunable)
        post(updateUIRunable)
    }

    /**
     * Refreshing on attach and after inflation means values stored before either point still reach
     * the child views.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateUI()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateUI()
    }

    /**
     * Replaces every configurable field, including ones Data leaves at defaults, so nothing from
     * an earlier setData survives. Null button background and colour become 0, and null alpha
     * becomes 1.0.
     */
    fun setData(data: Data) {
        imageRes = data.iconResId
        titleRes = data.titleTextId
        buttonRes = data.buttonRes
        contentRes = data.contentRes
        onButtonClickListener = data.onClickListener
        buttonBackgroundRes = data.buttonBackgroundRes ?: 0
        buttonTextColorRes = data.buttonTextColorRes ?: 0
        buttonAlpha = data.buttonAlpha ?: 1.0f
        iconWidth = data.iconWidth
        iconHeight = data.iconHeight
        contentTop = data.contentTop
        padTop = data.paddingTop
        updateUI()
    }

    /**
     * Overridden so a listener given to the whole view goes to the button instead; the view itself
     * gets no click handler.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onButtonClickListener = listener
        updateUI()
    }

    /**
     * JvmOverloads gives Java callers a setState(int) form with the theme flag false.
     */
    @JvmOverloads
    fun setState(state: Int, enableDarkTheme: Boolean = false) {
        this.state = state
        this.enableDarkTheme = enableDarkTheme
        updateUI()
    }

    /**
     * Source retention means the annotation is dropped at compilation and has no effect at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    /**
     * paddingTop defaults to 130 here but the Builder starts it at 90, so Data() and
     * Builder().build() give different top padding unless it is set.
     */
    class Data(val iconResId: Int = 0,
               val titleTextId: Int = 0,
               val buttonRes: Int = 0,
               val contentRes: Int = 0,
               val onClickListener: View.OnClickListener? = null,
               val buttonBackgroundRes: Int? = null,
               val buttonTextColorRes: Int? = null,
               val buttonAlpha: Float? = null,
               val iconWidth: Float = 0F,
               val iconHeight: Float = 0F,
               val contentTop: Float = 0F,
               val paddingTop: Int = 130) {

        /**
         * Each setter returns the same builder so calls chain; build copies the current values
         * into a new Data.
         */
        class Builder {
            private var iconResId = 0
            private var titleTextId = 0

            private var hintTextId = 0

            private var buttonTextId = 0
            private var contentRes = 0
            private var enableDarkTheme = false

            private var buttonBackgroundRes = 0

            private var buttonTextColorRes = 0

            private var buttonAlpha: Float? = null
            private var onClickListener: View.OnClickListener? = null

            private var iconWidth = 0F
            private var iconHeight = 0F

            private var contentTop = 0F

            private var paddingTop = 90

            fun iconRect(width: Float, height: Float): Builder {
                iconWidth = width
                iconHeight = height
                return this
            }

            fun contentTop(top: Float): Builder {
                contentTop = top
                return this
            }

            fun iconResId(iconResId: Int): Builder {
                this.iconResId = iconResId
                return this
            }

            fun titleTextId(titleTextId: Int): Builder {
                this.titleTextId = titleTextId
                return this
            }

            fun hintTextId(hintTextId: Int): Builder {
                this.hintTextId = hintTextId
                return this
            }

            fun buttonTextId(buttonTextId: Int): Builder {
                this.buttonTextId = buttonTextId
                return this
            }

            fun contentTextId(contentRes: Int): Builder {
                this.contentRes = contentRes
                return this
            }

            fun enableDarkTheme(enableDarkTheme: Boolean): Builder {
                this.enableDarkTheme = enableDarkTheme
                return this
            }

            fun buttonTextBackgroundRes(buttonBackgroundRes: Int): Builder {
                this.buttonBackgroundRes = buttonBackgroundRes
                return this
            }

            fun buttonTextColorRes(buttonTextColorRes: Int): Builder {
                this.buttonTextColorRes = buttonTextColorRes
                return this
            }

            fun buttonAlpha(buttonAlpha: Float): Builder {
                this.buttonAlpha = buttonAlpha
                return this
            }

            fun onClickListener(onClickListener: View.OnClickListener): Builder {
                this.onClickListener = onClickListener
                return this
            }

            fun paddingTop(top: Int): Builder {
                paddingTop = top
                return this
            }

            /**
             * The button background and text colour go in as 0 rather than null when never set,
             * which setData treats the same as null.
             */
            fun build(): Data {
                return Data(
                        iconResId,
                        titleTextId,
                        buttonTextId,
                        contentRes,
                        onClickListener,
                        buttonBackgroundRes,
                        buttonTextColorRes,
                        buttonAlpha,
                        iconWidth,
                        iconHeight,
                        contentTop,
                        paddingTop
                )
            }


        }

    }
}
