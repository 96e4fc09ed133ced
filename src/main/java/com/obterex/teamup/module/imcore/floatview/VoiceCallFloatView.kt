/*
 * Shows a banner for an incoming voice call, with the caller's circular avatar and a shortened
 * name followed by the invitation text. Cancel only dismisses the banner. Accept first tells
 * VoiceCallFlutterBridge that a call entry is pending for this activity, then dismisses it.
 */
package com.obterex.teamup.module.imcore.floatview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.imcore.voice.bridge.VoiceCallFlutterBridge
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.floattip.BaseTopFloatView
import com.obterex.teamup.library.widget.floatview.OnFloatViewListener

class VoiceCallFloatView(activity: Activity, val userId: String, val userName: String, val userAvatar: String) : BaseTopFloatView(activity) {

    override fun attachLayout(): Int = R.layout.float_view_voice_call_layout

    override fun getId(): String = userId

    override fun getSubContentView(view: View?): ViewGroup? {
        // The whole inflated root is the sub content; a null view stays null, and a root that is
        // not a ViewGroup throws ClassCastException.
        return view as ViewGroup?
    }

    override fun initView(view: View?) {
        view?.findViewById<ImageView>(R.id.portrait)?.loadCircle(userAvatar)
        view?.findViewById<TextView>(R.id.userName)?.text = cutUserName(userName) + RR.getString(R.string.invite_you_call)
        view?.findViewById<View>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
        view?.findViewById<View>(R.id.accept)?.setOnClickListener {
            VoiceCallFlutterBridge.notifyCallEntryPending(activity)
            dismiss()
        }
    }

    private fun dismiss() {
        val activity = this@VoiceCallFloatView.activity
        // Dismissal uses the activity window's decor view as its root and passes show and dismiss
        // callbacks that do nothing.
        val rootView = activity.window.decorView as ViewGroup
        dismissView(this@VoiceCallFloatView.activity, rootView, true, object : OnFloatViewListener {
            override fun onShowSuccess() {

            }

            override fun onDismiss() {

            }
        })
    }

    /**
     * 名字过长 剪切一下
     */
    private fun cutUserName(userName: String): String {
        if (userName.length > 8){
            // The range 0..8 keeps indices 0 through 8, so a 10-character name becomes its first
            // nine characters plus "...". Names of eight characters or fewer are returned
            // unchanged.
            return userName.substring(0..8) + "..."
        }
        return userName
    }


}
