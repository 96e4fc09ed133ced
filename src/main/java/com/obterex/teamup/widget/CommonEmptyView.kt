/*
 * A vertical LinearLayout that inflates a fixed layout holding an icon, a title, content text and
 * a retry button, and shows or hides each one from resource ids kept in fields. Values come in
 * through setData with an EmptyViewConfig (often made by its Builder), through setState for two
 * preset error states, or through setOnClickListener. Each of these stores its values and calls
 * scheduleUpdate. scheduleUpdate drops any pending updateRunnable and posts a new one, so several
 * changes in a row are applied in one pass. That pass lets the state presets overwrite fields
 * first, then applies padding, sizes, visibility, text and button styling.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.R

class CommonEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are filled by bindViews in init. updateRunnable dereferences them with !!, so the
     * inflated layout must contain all four ids.
     */
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var contentView: TextView? = null
    private var refreshButton: TextView? = null

    // 点击监听器
    private var listener: OnClickListener? = null

    /**
     * Zero, or any non-positive id, hides the icon in the next update pass.
     */
    @DrawableRes
    private var mIconRes: Int = 0
    /**
     * Assigning this public property directly does not schedule an update; it only shows once some
     * other call triggers a pass.
     */
    var titleRes: Int = 0

    @StringRes
    var buttonTextRes: Int = 0

    @StringRes
    private var contentRes: Int = 0

    @DrawableRes
    private var buttonBackgroundRes: Int = 0

    @ColorRes
    private var buttonTextColor: Int = 0

    /**
     * Sizes are in dp. They are applied only when both are positive, so width 48 with height 0
     * leaves the icon's layout size untouched.
     */
    private var iconWidth: Float = 0f
    private var iconHeight: Float = 0f

    /**
     * The gap above the content text, in dp. A value of 0 keeps whatever margin the layout already
     * has.
     */
    private var topMargin: Float = 0f
    /**
     * The top padding of the whole view, in dp. It is applied only when positive; 0 keeps the
     * existing padding.
     */
    private var topPadding: Int = 0

    private var buttonAlpha: Float = 1f

    /**
     * Zero matches neither companion constant, so applyStateResources leaves the fields as setData
     * put them.
     */
    internal var state: Int = 0

    /**
     * inflate with this as root attaches the layout's children directly into this LinearLayout,
     * which is why bindViews can find them right after.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 填充布局
        LayoutInflater.from(context).inflate(R.layout.ui_common_empty_layout, this)
        bindViews()
    }

    /**
     * Attaching queues a pass, so values set before the view is shown get applied once it is on
     * screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleUpdate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        scheduleUpdate()
    }

    /**
     * 初始化数据
     */
    fun setData(data: EmptyViewConfig) {
        this.mIconRes = data.iconRes
        this.titleRes = data.titleRes
        this.buttonTextRes = data.buttonTextRes
        this.contentRes = data.contentRes
        this.listener = data.clickListener

        this.buttonBackgroundRes = data.buttonBackgroundRes ?: 0
        this.buttonTextColor = data.buttonTextColor ?: 0
        this.buttonAlpha = data.buttonAlpha ?: 1f

        this.iconWidth = data.iconWidth
        this.iconHeight = data.iconHeight
        this.topMargin = data.topMargin
        this.topPadding = data.topPadding
        scheduleUpdate()
    }

    /**
     * super is not called, so the listener only reaches the retry button through bindViews'
     * forwarding lambda; clicks on the view itself are not wired here.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        listener = l
        scheduleUpdate()
    }

    fun getState(): Int {
        return state
    }

    fun setState(state: Int) {
        setStateAndUpdate(state)
    }

    /**
     * Runs on the view's message queue. For example, topPadding 130 becomes UIUtil.dip2px(130)
     * pixels of top padding, while left, right and bottom padding stay unchanged.
     */
    private val updateRunnable = Runnable {
        applyStateResources()

        // 设置顶部padding
        if (topPadding > 0) {
            setPadding(paddingLeft, UIUtil.dip2px(topPadding), paddingRight, paddingBottom)
        }

        //设置图标
        if (this.mIconRes > 0) {
            iconView!!.visibility = View.VISIBLE
            iconView!!.setImageResource(this.mIconRes)
        } else {
            iconView!!.visibility = View.GONE
        }

        // 设置图标宽高(dp)
        if (iconWidth > 0 && iconHeight > 0) {
            val icon = iconView!!
            val layoutParams = icon.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = UIUtil.dip2px(iconWidth)
            layoutParams.height = UIUtil.dip2px(iconHeight)
            icon.layoutParams = layoutParams
        }

        //设置图标与文案的距离
        if (topMargin > 0) {
            val content = contentView!!
            // The cast needs the content view's params to be LinearLayout.LayoutParams; any other
            // type throws ClassCastException here.
            val lp = content.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = UIUtil.dip2px(topMargin)
            content.layoutParams = lp
        }

        // 设置文字
        if (this.contentRes > 0) {
            contentView!!.visibility = View.VISIBLE
            contentView!!.setText(this.contentRes)
        } else {
            contentView!!.visibility = View.GONE
        }

        // 设置重试按钮
        if (this.buttonTextRes > 0) {
            refreshButton!!.visibility = View.VISIBLE
            refreshButton!!.setText(this.buttonTextRes)
        } else {
            refreshButton!!.visibility = View.GONE
        }

        //设置按钮文字颜色
        if (buttonTextColor > 0) {
            refreshButton!!.setTextColor(ContextCompat.getColor(context, buttonTextColor))
        }

        // 设置按钮背景
        if (this.buttonBackgroundRes > 0) {
            refreshButton!!.setBackgroundResource(this.buttonBackgroundRes)
        }


        //设置标题
        if (this.titleRes > 0) {
            titleView!!.visibility = View.VISIBLE
            titleView!!.setText(this.titleRes)
        } else {
            titleView!!.visibility = View.GONE
        }

        // Alpha is set on every pass, so a config without alpha resets the button to fully opaque.
        refreshButton!!.alpha = buttonAlpha
    }

    /**
     * The click lambda reads listener at click time, so later setData or setOnClickListener calls
     * take effect without rebinding.
     */
    private fun bindViews() {
        this.iconView = findViewById(R.id.imageview_icon)
        this.titleView = findViewById(R.id.textview_title)
        this.contentView = findViewById(R.id.textview_content)
        this.refreshButton = findViewById(R.id.button_refresh)

        // 设置重试按钮点击事件
        refreshButton?.setOnClickListener { v ->
            if (listener != null) {
                listener!!.onClick(v)
            }
        }
    }

    /**
     * Removing first keeps at most one pending copy of the runnable.
     */
    private fun scheduleUpdate() {
        removeCallbacks(updateRunnable)
        post(updateRunnable)
    }

    /**
     * Only the state is stored; the matching resources are applied when the posted runnable calls
     * applyStateResources.
     */
    private fun setStateAndUpdate(state: Int, force: Boolean = false) {
        this.state = state
        scheduleUpdate()
    }

    /**
     * The presets write into the same fields setData uses. Changing state back to 0 does not
     * restore the earlier values; they stay until setData is called again. Text color, alpha, icon
     * size and margin always come from setData.
     */
    private fun applyStateResources() {
        when (state) {
            STATE_SERVER_ERROR -> {
                mIconRes = R.mipmap.icon_server_error
                contentRes = R.string.server_error
                titleRes = R.string.whoops
                buttonBackgroundRes = R.drawable.selector_red_button_bg
                buttonTextRes = R.string.try_again
                topPadding = 130
            }

            STATE_NET_ERROR -> {
                mIconRes = R.mipmap.icon_net_error
                contentRes = R.string.net_error
                titleRes = R.string.whoops
                buttonBackgroundRes = R.drawable.selector_red_button_bg
                buttonTextRes = R.string.try_again
                topPadding = 130
            }
        }
    }

    /**
     * Sizes and margins are in dp and are converted with UIUtil.dip2px when applied.
     */
    class EmptyViewConfig(
        @DrawableRes val iconRes: Int = 0,
        @StringRes val titleRes: Int = 0,
        @StringRes val buttonTextRes: Int = 0,
        @StringRes val contentRes: Int = 0,
        val clickListener: OnClickListener? = null,
        @DrawableRes val buttonBackgroundRes: Int? = null,
        @ColorRes val buttonTextColor: Int? = null,
        val buttonAlpha: Float? = null,
        // 图标大小(dp)
        val iconWidth: Float = 0f,
        val iconHeight: Float = 0f,
        //图标与文案的距离
        val topMargin: Float = 0f,
        // 距离上面的距离
        val topPadding: Int = 130
    ) {

        /**
         * Only some fields have fluent setters; title, button text, color, background, alpha and
         * listener are set as properties. Its topPadding defaults to 90, whereas the
         * EmptyViewConfig constructor defaults to 130.
         */
        class Builder {

            @DrawableRes
            var iconRes: Int = 0

            @StringRes
            var titleRes: Int = 0

            @StringRes
            var buttonTextRes: Int = 0

            @ColorRes
            var buttonTextColor: Int = 0

            @DrawableRes
            var buttonBackgroundRes: Int = 0

            var buttonAlpha: Float? = null

            @StringRes
            var contentRes: Int = 0

            var clickListener: OnClickListener? = null

            // 图标大小(dp)
            var iconWidth: Float = 0f
            var iconHeight: Float = 0f

            // 距离上面的距离
            var topMargin: Float = 0f

            // 距离上面的距离
            var topPadding: Int = 90


            fun setIconSize(iconWidth: Float, iconHeight: Float): Builder {
                this.iconWidth = iconWidth
                this.iconHeight = iconHeight
                return this
            }


            fun setIconRes(@DrawableRes iconRes: Int): Builder {
                this.iconRes = iconRes
                return this
            }

            fun setTopPadding(topPadding: Int): Builder {
                this.topPadding = topPadding
                return this
            }


            fun setContentRes(@StringRes contentRes: Int): Builder {
                this.contentRes = contentRes
                return this
            }

            fun setTopMargin(topMargin: Float): Builder {
                this.topMargin = topMargin
                return this
            }

            /**
             * The Builder's 0 for button background and text color is passed as-is instead of
             * null, and the update pass treats it the same way.
             */
            fun build(): EmptyViewConfig {
                return EmptyViewConfig(
                    iconRes,
                    titleRes,
                    buttonTextRes,
                    contentRes,
                    clickListener,
                    buttonBackgroundRes,
                    buttonTextColor,
                    buttonAlpha,
                    iconWidth,
                    iconHeight,
                    topMargin,
                    topPadding
                )
            }
        }

    }

    /**
     * These are the values setState recognizes.
     */
    companion object {
        const val STATE_SERVER_ERROR = 2
        const val STATE_NET_ERROR = 1
    }
}
