/*
 * Shows a short-lived banner at the top of an activity, built from a FloatingNotificationBean.
 * addQueue passes the view to FloatingNotificationManager on the activity's decor view unless the
 * activity is the voice room page. initView fills title, content and avatar from the bean, sends
 * taps on the content area to onClick, and pushes that area below the status bar.
 */
package com.obterex.teamup.widget.floattip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.library.widget.floatview.FloatingNotificationManager
import com.obterex.teamup.utils.FlutterReplacementHelper
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.floattip.bean.FloatingNotificationBean
import com.gyf.immersionbar.ImmersionBar

/**
 * 顶部气泡通知tip
 */
class FloatingNotificationView(activity: Activity, val bean: FloatingNotificationBean, val onClick: () -> Unit) : BaseTopFloatView(activity) {

    companion object {
        /**
         * Titles are read through RR when the enum is first loaded; AUDIO_CALL and IM_MESSAGE
         * carry an empty title and icon -1.
         */
        enum class NotificationType(val title: String, val iconId: Int) {
            // 快速下单
            QUICK_ORDER_TIP(RR.getString(R.string.notification_quick_order), R.mipmap.icon_floating_notification_quick_order),
            // 快速下单被抢
            QUICK_ORDER_GRABBED(RR.getString(R.string.notification_quick_order_grabbed), R.mipmap.icon_floating_notification_quick_order),
            // 正常下单
            ORDER(RR.getString(R.string.notification_order), R.mipmap.icon_floating_notification_order),
            // Boss推荐
            BOSS_RECOMMEND(RR.getString(R.string.notification_boss_recommend), 0),
            // 语音通话
            AUDIO_CALL("", -1),
            IM_MESSAGE("", -1)
        }
    }

    override fun getId(): String {
        return bean.id
    }

    // 语音房页面不展示
    override fun addQueue() {
        // On the voice room page the view never reaches the manager, so nothing appears.
        if (!FlutterReplacementHelper.isVoiceRoomPage(activity)) {
            FloatingNotificationManager.showView(activity, activity.window?.decorView as ViewGroup, this)
        }
    }

    override fun popQueue() {}

    override fun attachLayout(): Int {
        return R.layout.view_floating_notification
    }

    override fun getShowTimeLength(): Long {
        // 3 * 1000L is 3000 milliseconds.
        return 3 * 1000L
    }

    /**
     * Returns the same layout_content container that initView wires for clicks and the top margin.
     */
    override fun getSubContentView(view: View?): ViewGroup? {
        return view?.findViewById(R.id.layout_content)
    }

    /**
     * @param activity activity
     * @param type 目标页面类型
     */
    @Deprecated(message = "Flutter 已移除，请使用原生跳转方法")
    private fun handleJump(activity: Any?, type: NotificationType) {

    }

    override fun initView(view: View?) {
        // title
        view?.findViewById<TextView>(R.id.text_title)?.text = bean.title
        // content
        view?.findViewById<TextView>(R.id.text_content)?.text = bean.content
        // iconId
        view?.findViewById<ImageView>(R.id.img_avatar)?.apply {
            // A non-empty iconUrl wins and is loaded as a circle; otherwise iconId is applied
            // unless it is -1, the bean's default, so iconUrl "" with iconId -1 leaves the
            // layout's own image.
            if (bean.iconUrl.isNullOrEmpty()) {
                if (bean.iconId != -1) {
                    setImageResource(bean.iconId)
                }
            } else {
                loadCircle(bean.iconUrl)
            }
        }
        // click
        view?.findViewById<ConstraintLayout>(R.id.layout_content)?.setOnClickListener {
            // onClick runs only when handleBtnClick returns true.
            if (handleBtnClick()) {
                if (FlutterReplacementHelper.isVoiceRoomPage(activity)) {
                    onClick()
                } else {
                    onClick()
                }
            }
        }
        view?.findViewById<ConstraintLayout>(R.id.layout_content)?.let {
            val localLayoutParams: ViewGroup.MarginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // Adding the status bar height keeps the card below the status bar; the cast requires
            // the parent to supply margin layout params.
            localLayoutParams.topMargin =
                ImmersionBar.getStatusBarHeight(view.context as Activity)
        }
    }



}
