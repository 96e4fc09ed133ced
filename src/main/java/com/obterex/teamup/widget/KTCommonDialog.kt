/*
 * Base for dialogs anchored to the bottom of the screen, with content that a subclass supplies
 * through a view binding. The init block inflates a shared root layout and adds the binding root
 * at screen width along the bottom center. It then pins the window to the bottom at full width and
 * calls initView last. Taps on the root run an optional listener and then dismiss the dialog when
 * outside cancel is enabled.
 */
package com.obterex.teamup.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil

abstract class KTCommonDialog<T : ViewBinding> @JvmOverloads
constructor(context: Context, themeResId: Int = R.style.Dialog) :
    Dialog(context, themeResId) {
    // Read from the superclass init, before the subclass's own initializers run, so it has to be
    // supplied by a getter rather than a stored initializer.
    abstract val layoutBinding: T
    // Holds the single instance read from layoutBinding, so later code works on the views that
    // were actually added.
    lateinit var binding: T
    private val rootView: ViewGroup
    val contentView: View
    private var isCanceledOnTouchOutside = true
    private var onBlackClickListener: View.OnClickListener? = null
    abstract fun initView()
    // Dismisses only while outside cancel is enabled, which is the default.
    fun onClick(view: View?) {
        if (isCanceledOnTouchOutside) {
            dismiss()
        }
    }

    fun setOnBlackClickListener(onBlackClickListener: View.OnClickListener?) {
        this.onBlackClickListener = onBlackClickListener
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        isCanceledOnTouchOutside = cancel
        // Turning off outside cancel also turns off cancel by the back key.
        setCancelable(cancel)
    }

    val closeAnim: Animation
        get() = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_exit_default)
    val openAnim: Animation
        get() = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_enter_default)

    init {
        // 通用的对话框样式
        rootView = layoutInflater.inflate(R.layout.dialog_common, null) as ViewGroup
        // 点击空白关闭
        rootView.setOnClickListener { v ->
            if (onBlackClickListener != null) {
                // The custom listener runs before the dismiss check, so it fires even when
                // dismissal is disabled.
                onBlackClickListener!!.onClick(v)
            }
            onClick(v)
        }
        val layoutParams = RelativeLayout.LayoutParams(
            UIUtil.getScreenWidthPx(context), RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        binding = layoutBinding
        contentView = binding.root
        // 将内容区域添加到对话框样式的根节点上
        rootView.addView(contentView, layoutParams)
        setContentView(rootView)
        val window = window
        if (window != null) {
            // Replaces the theme's window animations, so the dialog opens and closes with whatever
            // the dialog_animation_null style defines.
            window.setWindowAnimations(R.style.dialog_animation_null)
            val layoutParams1 = window.attributes
            layoutParams1.gravity = Gravity.BOTTOM
            layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.decorView.layoutParams = layoutParams1
        }
        // Runs last, so subclasses can use binding and contentView inside it.
        initView()
    }
}
