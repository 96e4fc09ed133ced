/*
 * Base for a drop-down tip that slides in from the top of a window's decor view and is queued
 * through FloatTipManager. addQueue hands the tip to the manager, which calls showView; both
 * removal branches of dismissView end in popQueue so the manager can move on. showView inflates
 * the subclass layout, plays a 500 ms slide from 80 dp above, beeps and vibrates, and schedules
 * dismissRunnable after getShowLength. The tip closes through that timer, a click on the root
 * view, an upward fling or single tap on the sub-content view, or dissmiss, and isShowing makes
 * dismissView act once per show.
 */
package com.obterex.teamup.widget.floattip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.library.base.listener.SimpleAnimatorListener
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.widget.floatview.FloatTipManager
import com.obterex.teamup.library.widget.floatview.FloatView
import com.obterex.teamup.library.widget.floatview.OnFloatViewListener
import com.obterex.teamup.utils.BeepAndVibrateManager
import com.obterex.teamup.utils.FlutterReplacementHelper

abstract class BaseTopFloatView(
    val activity: Activity
) : FloatView, View.OnClickListener, View.OnTouchListener {
    abstract fun initView(view: View?)
    abstract fun attachLayout(): Int
    /**
     * 1 × 60 × 1000 = 60000 ms by default; subclasses override it to change how long the tip stays
     * before the timer dismisses it.
     */
    open fun getShowLength() = 1 * 60 * 1000L

    //为false时到时间不再自动关闭
    private var isAutoDismiss = true

    var isCanDismissByTap = true

    private var contentView: View? = null
    private var parent: ViewGroup? = null
    private var context: Context? = null
    private var detector: GestureDetector? = null
    /**
     * Set by showView and cleared by the first dismissView, so later dismiss calls in the same
     * show only notify their listener.
     */
    private var isShowing = false
    /**
     * True from the start to the end of the enter animation; while it is set, the non-animated
     * dismiss delays removal by 500 ms, the length of that animation.
     */
    private var isEnterAnimationPlaying = false
    private val gestureListener by lazy { MyGestureListener() }

    override fun getPopId(): String {
        return getId()
    }

    override fun getShowTimeLength(): Long {
        return getShowLength()
    }

    abstract fun getId(): String

    override fun addQueue() {
        // On the voice room page the tip is not queued, and popQueue likewise skips releasing the
        // queue there.
        if (!FlutterReplacementHelper.isVoiceRoomPage(activity)) {
            FloatTipManager.showView(activity, activity.window?.decorView as ViewGroup, this)
        }
    }

    /**
     * Closes with animation using the context and parent saved by showView; before showView,
     * isShowing is false so nothing is removed.
     */
    fun dissmiss() {
        dismissView(context, parent, true, null)
    }

    abstract fun getSubContentView(view: View?): ViewGroup?

    @SuppressLint("ClickableViewAccessibility")
    override fun showView(context: Context, rootView: ViewGroup, listener: OnFloatViewListener?) {
        isShowing = true
        this.context = context
        this.parent = rootView
        contentView = LayoutInflater.from(context).inflate(attachLayout(), null)
        initView(contentView)
        this.contentView?.setOnClickListener(this)
        detector = GestureDetector(context, gestureListener)
        // Gestures are read only on the sub-content view; when getSubContentView returns null, no
        // fling or tap handling is attached.
        this.getSubContentView(this.contentView)?.setOnTouchListener(this)
        val animator = ObjectAnimator.ofFloat(
            this.contentView!!,
            "translationY",
            -dp2px(80).toFloat(),
            0f
        ).setDuration(500)
        animator.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                this@BaseTopFloatView.isEnterAnimationPlaying = true
            }

            override fun onAnimationEnd(animation: Animator) {
                this@BaseTopFloatView.isEnterAnimationPlaying = false
                listener?.onShowSuccess()
            }
        })
        rootView.addView(this.contentView)
        animator.start()
        BeepAndVibrateManager(context).playBeepSoundAndVibrate(true, true)
        //设置消失时间
        MainThreadUtils.postDelayed(dismissRunnable, getShowTimeLength())
    }

    fun cancelDismissView() {
        // Only stops the timer's dismiss; dismissRunnable stays posted, and the flag is never set
        // back to true in this class, so it stays off for the rest of this instance.
        isAutoDismiss = false
    }

    override fun dismissView(
        context: Context?, rootView: ViewGroup?, withAnimation: Boolean,
        listener: OnFloatViewListener?
    ) {
        if (isShowing) {
            isShowing = false
            contentView?.run {
                if (withAnimation) {
                    val animator = ObjectAnimator.ofFloat(
                        this,
                        "translationY",
                        0f,
                        -dp2px(80).toFloat()
                    ).setDuration(500)
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            rootView?.removeView(contentView)
                            val popId = getPopId()
                            "removeView withAnimation true $popId}"
                            listener?.onDismiss()
                            popQueue()
                        }
                    })
                    // The pending auto-dismiss is dropped before animating, so the timer does not
                    // start a second dismissal.
                    MainThreadUtils.removeRunnable(dismissRunnable)
                    animator.start()
                } else {
                    // View.postDelayed runs on the view's handler; the delay is 500 ms while the
                    // enter animation is still running, otherwise 0.
                    postDelayed({
                        rootView?.removeView(contentView)
                        listener?.onDismiss()
                        MainThreadUtils.removeRunnable(dismissRunnable)
                        popQueue()
                    }, if (isEnterAnimationPlaying) 500L else 0L)
                }
            }
        } else {
            // When the tip is not showing, only the listener is told; popQueue is not called, so
            // the queue is not advanced from here.
            listener?.onDismiss()
        }
    }

    override fun popQueue() {
        if (!FlutterReplacementHelper.isVoiceRoomPage(activity)) {
            FloatTipManager.onPopDismiss()
        }
    }

    private fun dp2px(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    private val dismissRunnable = Runnable {
        //如果到dismiss的时间没有外部调用cancelDismissView，则关闭
        if (!isAutoDismiss) {
            return@Runnable
        }
        // Uses the context and parent stored by showView, since the runnable has no arguments of
        // its own.
        dismissView(context, parent, true, null)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Returns the detector's result, so a touch is consumed only when the detector handled it.
        return detector?.onTouchEvent(event) ?: false
    }

    override fun onClick(v: View?) {
        dismissView(context, parent, true, null)
    }

    /**
     * Outside a call this always returns true; during a call (floating call window showing) it
     * posts a SignalingDrivenViewShowEvent and returns whether overlays may be drawn.
     */
    fun handleBtnClick(): Boolean {
        //通话场景判断是否有悬浮窗权限
        val isOnCalling = isOnCalling()
        var canDrawOverlays = false
        if (isOnCalling) {
            broadcastSelfShowEvent()
            canDrawOverlays = canDrawOverlays()
        } else {
            canDrawOverlays = true
        }
        return canDrawOverlays
    }

    //判断是否在通话
    private fun isOnCalling() = FloatWindowManager.getInstance().isWindowShowing()

    private fun broadcastSelfShowEvent() {
        FunEventBus.signalingDrivenViewShow().post(SignalingDrivenViewShowEvent())
    }

    //判断是否有悬浮窗权限
    private fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(context)
    }



    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {

        private val flingDistance = 80
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            // e1.y − e2.y is the upward distance in raw pixels, so a fling from y = 400 to y = 300
            // (100 > 80) dismisses, while downward or shorter flings return false.
            if (e1 != null && e1.y - e2.y > flingDistance) {
                this@BaseTopFloatView.dismissView(context, parent, true, null)
                return true
            }
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // With tap dismissal disabled, the tap falls through to the default handler's result
            // and the tip stays.
            if (!isCanDismissByTap) {
                return super.onSingleTapConfirmed(e)
            }
            this@BaseTopFloatView.dismissView(context, parent, true, null)
            return super.onSingleTapConfirmed(e)
        }

    }

}
