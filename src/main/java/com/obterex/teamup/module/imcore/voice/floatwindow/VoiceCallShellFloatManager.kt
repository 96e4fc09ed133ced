/*
 * Shows a system overlay window during a voice call with the elapsed call time and a pulsing ring;
 * the user can drag it, it docks to the nearest side, and a tap reopens the Flutter call page.
 * show() checks overlay permission, removes any previous overlay via hide(), inflates and adds the
 * view, seeds the timer and starts tickRunnable on the main handler. The timer fields are shared
 * by show(), tickRunnable and onShellFloatTrtcRemoteConnected(). hide() stops the animators and
 * the ticker, clears every field and removes the view; resumeToFullScreen() calls it after opening
 * the page.
 */
package com.obterex.teamup.module.imcore.voice.floatwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import com.obterex.teamup.module.imcore.voice.floatwindow.ActivityStackManager

/**
 * 全局语音通话悬浮窗：显示通话时长，可拖动吸边，单击还原到 Flutter 通话页。
 */
object VoiceCallShellFloatManager {

    private const val TAG = "VoiceCallShellFloat"

    /**
     * Target top-left window coordinates for docking after a drag, built by computeSnapEndState
     * and applied by applySnapEndState.
     */
    data class SnapEndState(val x: Int, val y: Int)

    private const val SNAP_ANIM_DURATION_MS = 200L

    private const val PULSE_DURATION_MS = 1500L

    private val mainHandler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    /**
     * Non-null only while the overlay is attached; the ticker, the touch listener and the snap
     * animation check it, or windowManager, so they stop acting after hide().
     */
    internal var floatRoot: View? = null
    /**
     * The same object that was passed to addView; drag and snap change it in place, and
     * onAnimationEnd compares identity to detect that a newer show() has replaced it.
     */
    internal var floatLayoutParams: WindowManager.LayoutParams? = null
    private var timeLabel: TextView? = null
    private var pulseRingView: View? = null
    private var appRef: Context? = null
    /**
     * While timerActive is false the label stays hidden; once it is true, the shown seconds are
     * baseElapsedSec + (now - anchorMs) / 1000, e.g. anchor 10 s ago with base 65 gives 75, shown
     * as "01:15".
     */
    private var timerActive: Boolean = false
    private var anchorMs: Long = 0L
    private var baseElapsedSec: Int = 0
    private var pulseAnimator: Animator? = null
    internal var snapAnimator: ValueAnimator? = null

    /**
     * Map handed to Flutter on tap; hide() empties it, which makes resumeToFullScreen() do
     * nothing.
     */
    private var resumeParams: LinkedHashMap<String, Any> = linkedMapOf()

    /**
     * Re-posts itself every second; any early return stops the loop because nothing is re-posted.
     * While inactive, it polls the coordinator and switches to active with base 0 once both
     * elapsed seconds and anchor are positive.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            if (timeLabel == null) return
            val root = floatRoot ?: return
            if (root.parent == null) return
            if (appRef == null) return
            if (!timerActive) {
                val elapsed = TrtcAudioCallCoordinator.voiceCallShellFloatElapsedSeconds()
                val anchor = TrtcAudioCallCoordinator.voiceCallShellFloatConnectedAnchorMs()
                if (elapsed <= 0 || anchor <= 0L) {
                    applyElapsedToLabel(0)
                    mainHandler.postDelayed(this, 1000L)
                    return
                }
                timerActive = true
                anchorMs = anchor
                baseElapsedSec = 0
            }
            // Integer division truncates partial seconds; a clock earlier than the anchor clamps
            // to 0, which hides the label.
            val deltaSec = ((System.currentTimeMillis() - anchorMs) / 1000L).toInt().coerceAtLeast(0)
            val sec = (baseElapsedSec + deltaSec).coerceAtLeast(0)
            applyElapsedToLabel(sec)
            mainHandler.postDelayed(this, 1000L)
        }
    }

    /** 通话连通后以协调器记录的连通时刻为锚点开始计时 */
    fun onShellFloatTrtcRemoteConnected() {
        // Posted to the main handler so callers on any thread are allowed; does nothing if the
        // overlay is detached or the coordinator has no anchor. It sets the label at once, and the
        // running ticker continues from the new anchor.
        mainHandler.post {
            val root = floatRoot ?: return@post
            if (root.parent == null) return@post
            val anchor = TrtcAudioCallCoordinator.voiceCallShellFloatConnectedAnchorMs()
            if (anchor <= 0L) return@post
            timerActive = true
            anchorMs = anchor
            baseElapsedSec = 0
            val deltaSec = ((System.currentTimeMillis() - anchorMs) / 1000L).toInt().coerceAtLeast(0)
            applyElapsedToLabel(deltaSec)
        }
    }

    /**
     * Safe to call repeatedly; fields are nulled before removeView so listeners and animation
     * frames already see the overlay as gone, and a removeView failure is only logged.
     */
    fun hide() {
        cancelSnapAnimator()
        cancelPulseAnimator()
        mainHandler.removeCallbacks(tickRunnable)
        resumeParams.clear()
        appRef = null
        timeLabel = null
        pulseRingView = null
        floatLayoutParams = null
        val view = floatRoot
        val wm = windowManager
        floatRoot = null
        windowManager = null
        if (view != null && wm != null) {
            try {
                wm.removeView(view)
            } catch (e: Exception) {
                Log.w(TAG, "removeView: ${e.message}")
            }
        }
    }

    /**
     * Returns false with no overlay when permission is missing (the settings screen is opened) or
     * addView throws; otherwise true. Null values in params are dropped before the coordinator
     * adds its resume hints to the map.
     */
    fun show(hostContext: Context, params: Map<String, Any?>): Boolean {
        val app = hostContext.applicationContext
        if (!canDrawOverlays(app)) {
            requestOverlayPermission(app)
            ToastUtil.showToast("请开启悬浮窗权限")
            return false
        }
        hide()
        val m = LinkedHashMap<String, Any>()
        params.forEach { (k, v) -> if (v != null) m[k] = v }
        TrtcAudioCallCoordinator.applyShellFloatResumeHintsToFlutterMap(m)
        resumeParams = LinkedHashMap(m)
        appRef = app
        FloatWindowManager.getInstance().removeAllWindowView(app)
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(app)
        val root = inflater.inflate(R.layout.voice_call_shell_float_overlay, null, false)
        timeLabel = root.findViewById(R.id.voice_call_shell_time)
        pulseRingView = root.findViewById(R.id.voice_call_shell_pulse_ring)

        val w = app.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_width)
        val h = app.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_height)
        val marginTop = app.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_margin_top)
        val initW = screenWidth(wm)
        val lp = WindowManager.LayoutParams().apply {
            width = w
            height = h
            gravity = Gravity.TOP or Gravity.START
            // Starts at the right edge: e.g. 1080 px screen and 200 px window give x = 880, or 0
            // if the window is wider than the screen. This position is not run through
            // clampXYForSize.
            x = (initW - w).coerceAtLeast(0)
            y = marginTop
            // TYPE_APPLICATION_OVERLAY is the overlay type on API 26 and later; earlier releases
            // use TYPE_SYSTEM_ERROR.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            }
            // Not focusable, so keys go to the app below; not touch-modal, so touches outside the
            // small window pass through.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            format = android.graphics.PixelFormat.RGBA_8888
        }
        floatLayoutParams = lp
        // The listener is attached before addView but reads windowManager, which is set only after
        // addView succeeds, so earlier touches are ignored.
        attachDragTouch(app, wm, root, lp)

        try {
            wm.addView(root, lp)
        } catch (e: Exception) {
            Log.w(TAG, "addView failed: ${e.message}")
            // Rolls back the fields set above; windowManager is still null from hide(), and the
            // ticker has not been posted yet.
            resumeParams.clear()
            appRef = null
            timeLabel = null
            pulseRingView = null
            floatRoot = null
            floatLayoutParams = null
            return false
        }
        windowManager = wm
        floatRoot = root
        // Three seeds: peer flag with a coordinator anchor counts from the connect time; peer flag
        // without an anchor counts from now, plus resumeElapsedSec or the coordinator's seconds;
        // no peer flag waits with the label hidden.
        val peerInRoom = isTruthyResumePeer(m["resumePeerAlreadyInTrtcRoom"])
        timerActive = peerInRoom
        val shellAnchor = TrtcAudioCallCoordinator.voiceCallShellFloatConnectedAnchorMs()
        if (timerActive && shellAnchor > 0L) {
            anchorMs = shellAnchor
            baseElapsedSec = 0
        } else if (timerActive) {
            anchorMs = System.currentTimeMillis()
            baseElapsedSec = ((m["resumeElapsedSec"] as? Number)?.toInt()
                ?: TrtcAudioCallCoordinator.voiceCallShellFloatElapsedSeconds())
        } else {
            anchorMs = System.currentTimeMillis()
            baseElapsedSec = 0
        }
        if (timerActive) {
            // E.g. no anchor and resumeElapsedSec 42 gives 42 + 0, shown as "00:42".
            val deltaSec = if (shellAnchor > 0L) {
                ((System.currentTimeMillis() - shellAnchor) / 1000L).toInt().coerceAtLeast(0)
            } else {
                baseElapsedSec + ((System.currentTimeMillis() - anchorMs) / 1000L).toInt().coerceAtLeast(0)
            }
            applyElapsedToLabel(deltaSec)
        } else {
            applyElapsedToLabel(0)
        }
        // Deferred until after layout so the ring has a width and height for its pivot; skipped if
        // the overlay was hidden or replaced in the meantime.
        root.post {
            if (floatRoot === root && windowManager != null) {
                startPulseIfNeeded()
            }
        }
        // Removing first keeps a single tick loop running.
        mainHandler.removeCallbacks(tickRunnable)
        mainHandler.post(tickRunnable)
        Log.i(TAG, "show overlay ok peer=${m["peerUserId"]} room=${m["roomId"]}")
        return true
    }

    /**
     * Accepts a Boolean or any number (non-zero is true); strings, null and other types count as
     * false.
     */
    private fun isTruthyResumePeer(v: Any?): Boolean =
        when (v) {
            is Boolean -> v
            is Number -> v.toInt() != 0
            else -> false
        }

    private fun applyElapsedToLabel(totalSec: Int) {
        val label = timeLabel ?: return
        // Zero or less hides the label instead of showing "00:00".
        if (totalSec <= 0) {
            label.visibility = View.GONE
            label.text = null
        } else {
            label.visibility = View.VISIBLE
            label.text = formatElapsed(totalSec)
        }
    }

    private fun formatElapsed(totalSec: Int): String {
        val s = totalSec.coerceAtLeast(0)
        // Minutes do not roll into hours: 3725 s gives "62:05".
        val m = s / 60
        val sec = s % 60
        return String.format("%02d:%02d", m, sec)
    }

    private fun canDrawOverlays(context: Context): Boolean =
        Settings.canDrawOverlays(context)

    private fun requestOverlayPermission(context: Context) {
        try {
            // NEW_TASK is needed because the activity is started from the application context; any
            // failure to start it is swallowed.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse("package:${context.packageName}")
            }
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    private fun resumeToFullScreen() {
        // Copied so that the later hide(), which clears resumeParams, does not alter the map
        // handed to Flutter; the hints are re-applied to reflect the coordinator's current state.
        val params = LinkedHashMap(resumeParams)
        if (params.isEmpty()) return
        TrtcAudioCallCoordinator.applyShellFloatResumeHintsToFlutterMap(params)
        val isIncoming = when (val x = params["isIncoming"]) {
            is Boolean -> x
            is Number -> x.toInt() != 0
            else -> false
        }
        val route = if (isIncoming) "voiceCallIncomingPage" else "voiceCallOutgoingPage"
        val ctx = resolveContextForFlutterOpen()
        // If no context is found, the overlay stays so the user can try again.
        if (ctx == null) {
            ToastUtil.showToast("无法打开通话页")
            return
        }
        Log.i(TAG, "resumeToFullScreen route=$route ctx=${ctx.javaClass.simpleName}")
        FlutterRouter.openFlutterPage(ctx, route, params)
        // Called only after the page has been opened, so the overlay disappears once the call page
        // takes over.
        hide()
    }

    /**
     * Tries the current activity, then ActivityUtils.getTopActivity(), each only if not finishing or destroyed, and
     * finally the application context.
     */
    private fun resolveContextForFlutterOpen(): Context? =
        (ActivityStackManager.getInstance().currentActivity() as? Activity)
            ?.takeIf { isActivityUsable(it) }
            ?: ActivityUtils.getTopActivity()
                ?.takeIf { isActivityUsable(it) }
            ?: ObteRexApplication.context

    private fun isActivityUsable(act: Activity?): Boolean {
        if (act == null) return false
        if (act.isFinishing) return false
        if (act.isDestroyed) return false
        return true
    }

    /**
     * Uses full display size: current window metrics bounds on API 30+, real metrics before that.
     */
    private fun screenWidth(wm: WindowManager): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.width()
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(dm)
            dm.widthPixels
        }
    }

    private fun screenHeight(wm: WindowManager): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.height()
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(dm)
            dm.heightPixels
        }
    }

    private fun dpToPx(app: Context, dp: Int): Int {
        val d = app.resources.displayMetrics.density
        // Rounds half up: 6 dp at density 2.75 gives 16.5 + 0.5, so 17 px.
        return (dp * d + 0.5f).toInt()
    }

    private fun statusBarHeightPx(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else {
            // Falls back to 24 dp when the system dimension is not found.
            dpToPx(context, 24)
        }
    }

    private fun navigationBarHeightPx(context: Context): Int {
        val resId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else {
            0
        }
    }

    private fun cancelPulseAnimator() {
        // The field is nulled first, and the ring returns to scale 1 and alpha 1 so it rests
        // visibly while stopped.
        val a = pulseAnimator ?: return
        pulseAnimator = null
        a.cancel()
        pulseRingView?.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }

    private fun cancelSnapAnimator() {
        val a = snapAnimator ?: return
        snapAnimator = null
        // Listeners are removed before cancel so onAnimationCancel and onAnimationEnd do not run
        // and no final layout is written.
        a.removeAllUpdateListeners()
        a.removeAllListeners()
        a.cancel()
    }

    /**
     * Each 1.5 s cycle grows the ring from 1x to 1.5x while fading it from 0.6 to 0, then
     * restarts.
     */
    private fun startPulseIfNeeded() {
        cancelPulseAnimator()
        val ring = pulseRingView ?: return
        // anim 从 1f 扩到 1.5f：通过调整 pivot 保证动画从圆心扩出且不偏移
        ring.pivotX = ring.width / 2f
        ring.pivotY = ring.height / 2f
        ring.scaleX = 1f
        ring.scaleY = 1f
        ring.alpha = 0.6f
        val sx = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.5f)
        val sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.5f)
        val al = PropertyValuesHolder.ofFloat(View.ALPHA, 0.6f, 0f)
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(ring, sx, sy, al).apply {
            duration = PULSE_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    /** 单击还原到全屏通话页，拖动后松手吸边。 */
    private fun attachDragTouch(
        app: Context,
        wm: WindowManager,
        root: View,
        lp: WindowManager.LayoutParams,
    ) {
        val touchSlop = ViewConfiguration.get(app).scaledTouchSlop
        // Squared so the distance check needs no square root.
        val slopSq = touchSlop * touchSlop
        var downRawX = 0f
        var downRawY = 0f
        var downX = 0
        var downY = 0
        var dragging = false
        root.setOnTouchListener { _, event ->
            val curLp = floatLayoutParams ?: return@setOnTouchListener false
            val curWm = windowManager ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops any running snap so the finger takes over from the current
                    // in-between position; raw screen coordinates and the window origin are
                    // recorded.
                    cancelSnapAnimator()
                    downRawX = event.rawX
                    downRawY = event.rawY
                    downX = curLp.x
                    downY = curLp.y
                    dragging = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = (event.rawX - downRawX).toInt()
                    val dy = (event.rawY - downRawY).toInt()
                    // E.g. slop 24 px: a move of (15, 20) gives 625 > 576, so dragging starts and
                    // stays on until the next DOWN.
                    val slopHit = dx * dx + dy * dy > slopSq
                    if (!dragging && slopHit) {
                        dragging = true
                    }
                    if (dragging) {
                        // Computed from the DOWN origin plus the total delta rather than step by
                        // step, so rounding does not accumulate; clamping keeps the window on
                        // screen.
                        curLp.x = downX + dx
                        curLp.y = downY + dy
                        clampFloatPosition(app, wm, curLp)
                        try {
                            curWm.updateViewLayout(root, curLp)
                        } catch (e: Exception) {
                            Log.w(TAG, "updateViewLayout move: ${e.message}")
                        }
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A release that never passed the slop is a tap.
                    if (!dragging) {
                        resumeToFullScreen()
                    } else {
                        animateSnapDock(app, curWm, root, curLp)
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled tap does nothing; only a drag is docked.
                    if (dragging) {
                        animateSnapDock(app, curWm, root, curLp)
                    }
                    true
                }

                else -> false
            }
        }
    }

    private fun clampFloatPosition(app: Context, wm: WindowManager, lp: WindowManager.LayoutParams) {
        val (x, y) = clampXYForSize(app, wm, lp.x, lp.y, lp.width, lp.height)
        lp.x = x
        lp.y = y
    }

    /** 吸边后的左上角坐标（当前 width/height 均为小窗 px） */
    private fun computeSnapEndState(
        app: Context,
        wm: WindowManager,
        lp: WindowManager.LayoutParams,
    ): SnapEndState {
        val sw = screenWidth(wm)
        val w = app.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_width)
        val h = app.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_height)
        val margin = dpToPx(app, 6)
        // Side is chosen by the window centre: screen 1080, x 300, width 200 gives a centre of 400
        // ≤ 540, so it docks left at the margin.
        val centerX = lp.x + lp.width / 2
        val snapLeft = centerX <= sw / 2
        val tx = if (snapLeft) margin else (sw - margin - w).coerceAtLeast(0)
        // Only y is taken from the clamp; x is already the edge target.
        val (_, cy) = clampXYForSize(app, wm, tx, lp.y, w, h)
        return SnapEndState(x = tx, y = cy)
    }

    /** 把左上角坐标限制在屏幕内，纵向避开状态栏与底部导航区域。 */
    private fun clampXYForSize(
        app: Context,
        wm: WindowManager,
        x: Int,
        y: Int,
        w: Int,
        h: Int,
    ): Pair<Int, Int> {
        val sw = screenWidth(wm)
        val sh = screenHeight(wm)
        // x is kept in [0, sw - w]; y stays below the status bar plus 50 dp and above the
        // navigation bar plus 100 dp, but maxY is never below minY on short screens.
        val minX = 0
        val maxX = (sw - w).coerceAtLeast(0)
        val tx = x.coerceIn(minX, maxX)
        val statusSafe = statusBarHeightPx(app) + dpToPx(app, 50)
        val bottomGuard = navigationBarHeightPx(app) + dpToPx(app, 100)
        val minY = statusSafe
        val maxY = (sh - bottomGuard - h).coerceAtLeast(minY)
        val ty = y.coerceIn(minY, maxY)
        return tx to ty
    }

    private fun animateSnapDock(
        app: Context,
        wm: WindowManager,
        root: View,
        lp: WindowManager.LayoutParams,
    ) {
        val end = computeSnapEndState(app, wm, lp)
        val endH = app.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_height)
        val startX = lp.x
        val startY = lp.y
        // Within 2 px on both axes it jumps straight to the target instead of animating.
        if (kotlin.math.abs(startX - end.x) < 2 && kotlin.math.abs(startY - end.y) < 2) {
            applySnapEndState(wm, root, lp, end, endH)
            return
        }
        cancelSnapAnimator()
        snapAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SNAP_ANIM_DURATION_MS
            interpolator = DecelerateInterpolator()
            // Cancels itself once hide() has run; each frame reapplies the dimension width and
            // height and interpolates the position.
            addUpdateListener { anim ->
                if (floatRoot == null || windowManager == null) {
                    anim.cancel()
                    return@addUpdateListener
                }
                val t = anim.animatedValue as Float
                lp.width = root.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_width)
                lp.x = lerpI(startX, end.x, t)
                lp.y = lerpI(startY, end.y, t)
                lp.height = endH
                try {
                    windowManager?.updateViewLayout(root, lp)
                } catch (e: Exception) {
                    Log.w(TAG, "updateViewLayout snap anim: ${e.message}")
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    snapAnimator = null
                }

                // Also runs after a cancel from the update listener, so the identity check skips
                // the final placement when the overlay is gone or lp belongs to a newer show().
                override fun onAnimationEnd(animation: Animator) {
                    snapAnimator = null
                    if (floatRoot == null || floatLayoutParams !== lp) return
                    applySnapEndState(wm, root, lp, end, endH)
                }
            })
            start()
        }
    }

    /**
     * Rounds half up: start 880, end 17, t 0.5 gives 880 - 431.5 + 0.5, so 449.
     */
    private fun lerpI(start: Int, end: Int, t: Float): Int = (start + (end - start) * t + 0.5f).toInt()

    private fun applySnapEndState(
        wm: WindowManager,
        root: View,
        lp: WindowManager.LayoutParams,
        end: SnapEndState,
        endH: Int,
    ) {
        // Writes the final geometry in one update; a failure is logged, not thrown.
        lp.x = end.x
        lp.y = end.y
        lp.width = root.resources.getDimensionPixelSize(R.dimen.voice_call_shell_float_width)
        lp.height = endH
        try {
            wm.updateViewLayout(root, lp)
        } catch (e: Exception) {
            Log.w(TAG, "updateViewLayout snap end: ${e.message}")
        }
    }
}
