/*
 * Wraps a title bar already inflated in a FragmentActivity's layout, finding its left, right and
 * centre views by id once at construction and offering setters that return the same instance for
 * chaining. The left and right sides each hold an image and a text view, and the JustImg and
 * JustText setters show one while hiding the other. Click listeners go on each side's root view,
 * so a tap anywhere in that area counts. The lambda-based listeners drop a click whenever
 * FaskClickUitl.isFastClick() returns true.
 */
package com.obterex.teamup.widget

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.utils.FaskClickUitl
import com.obterex.teamup.utils.KeyboardUtil
import com.obterex.teamup.utils.RR

@SuppressWarnings("unused")
class TitleBarView(var context: FragmentActivity) {

    /**
     * Pushes the second title layout down by the status bar height held in ConstantsGlobal. Kotlin
     * runs this block before the property initialisers below, so it must not touch those fields.
     * The cast throws if that layout's params are not RelativeLayout.LayoutParams.
     */
    init {
        val param =
            context.findViewById<RelativeLayout>(R.id.layout_base_title_second).layoutParams as RelativeLayout.LayoutParams
        param.topMargin = ConstantsGlobal.statusBarHeight

    }

    /**
     * Every lookup assumes the activity's content view already holds these ids, so construct this
     * after setContentView. A missing id puts null into a non-null property, which throws during
     * construction.
     */
    private val mViewLeftRoot: View = context.findViewById(R.id.layout_title_left)

    private val mIvLeftBack: ImageView = context.findViewById(R.id.iv_left_title_back)
    private val mTvLeftName: TextView = context.findViewById(R.id.tv_left_title_text)

    private val mViewRightRoot: View = context.findViewById(R.id.layout_title_right)
    private val mIvRightBack: ImageView = context.findViewById(R.id.iv_right_title_back)
    private val mTvRightName: TextView = context.findViewById(R.id.tv_right_title_text)

    private val mTvCenterName: TextView = context.findViewById(R.id.tv_title_name)

    private val mView = context.findViewById<View>(R.id.layout_base_title)

    val titleTextView: TextView
        get() = mTvCenterName

    val tvRightNameVisibility: Boolean
        get() = mTvRightName.visibility == View.VISIBLE

    fun setBackgroud(color: Int) {
        mView.setBackgroundColor(color)
    }

    fun setLeftTextColor(colorResId: Int): TitleBarView {
        mTvLeftName.setTextColor(RR.getColor(colorResId))
        return this
    }

    fun setLeftTextSize(size: Float): TitleBarView {
        mTvLeftName.textSize = size
        return this
    }

    fun setOnLeftClickedListener(listener: View.OnClickListener): TitleBarView {
        mViewLeftRoot.setOnClickListener(listener)
        return this
    }

    /**
     * Replaces any earlier left listener, because a view keeps only one click listener. The
     * keyboard is hidden before finish() is called.
     */
    fun setOnLeftClickedListenerCommon(): TitleBarView {
        mViewLeftRoot.setOnClickListener {
            if (FaskClickUitl.isFastClick()) {
                return@setOnClickListener
            }
            KeyboardUtil.hideKeyBoardActivity(context)
            context.finish()

        }
        return this
    }

    fun setOnRightClickedListener(listener: View.OnClickListener): TitleBarView {
        mViewRightRoot.setOnClickListener(listener)
        return this
    }

    fun setRightTextColor(colorResId: Int): TitleBarView {
        mTvRightName.setTextColor(RR.getColor(colorResId))
        return this
    }

    fun setRightTextSize(size: Float): TitleBarView {
        mTvRightName.textSize = size
        return this
    }

    fun setTitleLeftHidden(): TitleBarView {
        mViewLeftRoot.visibility = View.GONE
        return this
    }

    /**
     * Hides the left text, so only the image shows. setTitleLeftJustText does the reverse.
     */
    fun setTitleLeftJustImg(icon: Int = R.mipmap.back): TitleBarView {
        mIvLeftBack.visibility = View.VISIBLE
        mIvLeftBack.setImageResource(icon)
        mTvLeftName.visibility = View.GONE
        return this
    }

    fun setTitleLeftJustText(text: String = ""): TitleBarView {
        mIvLeftBack.visibility = View.GONE
        mTvLeftName.visibility = View.VISIBLE
        mTvLeftName.text = text
        return this
    }

    fun setTitleName(name: String): TitleBarView {
        if (TextUtils.isEmpty(name)) {
            mTvCenterName.text = ""
        } else {
            mTvCenterName.text = name
        }
        return this
    }

    fun setTitleRightJustImg(icon: Int = R.mipmap.back): TitleBarView {
        mIvRightBack.visibility = View.VISIBLE
        mIvRightBack.setImageResource(icon)
        mTvRightName.visibility = View.GONE
        return this
    }

    fun setTitleRightJustText(text: String = ""): TitleBarView {
        mIvRightBack.visibility = View.GONE
        mTvRightName.visibility = View.VISIBLE
        mTvRightName.text = text
        return this
    }

    /**
     * Changes only the right text view, unlike setTitleRightJustText, which also hides the right
     * image.
     */
    fun setTvRightNameVisibility(visibility: Int) {
        mTvRightName.visibility = visibility
    }

    fun setVisibility(visibility: Int) {
        mView.visibility = visibility
    }


    /**
     * The dimming touch listener is attached only if the left text is visible when this is called,
     * so call setTitleLeftJustText first. Returning v.onTouchEvent(ev) still lets the view turn
     * the touch into the click handled below.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnLeftClickedListener(callback: () -> Unit): TitleBarView {
        if (mTvLeftName.isVisible()) {
            mViewLeftRoot.setOnTouchListener { v, ev ->
                when (ev?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Drops the text to a quarter opacity while pressed. UP or CANCEL ends the
                        // gesture and restores full opacity.
                        mTvLeftName.alpha = 0.25f
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        mTvLeftName.alpha = 1f
                    }
                    else -> {
                        //do nothing
                    }
                }
                v.onTouchEvent(ev)
            }
        }
        // Unlike setOnLeftClickedListenerCommon, this does not finish the activity. The callback
        // decides what happens after the keyboard is hidden.
        mViewLeftRoot.setOnClickListener {
            if (FaskClickUitl.isFastClick()) {
                return@setOnClickListener
            }
            KeyboardUtil.hideKeyBoardActivity(context)

            callback.invoke()
        }
        return this
    }

    /**
     * Unlike the left variant, this does not hide the keyboard before calling back.
     */
    fun setOnRightClickedListener(callback: () -> Unit): TitleBarView {
        mViewRightRoot.setOnClickListener {
            if (FaskClickUitl.isFastClick()) {
                return@setOnClickListener
            }
            callback.invoke()
        }
        return this
    }

}
