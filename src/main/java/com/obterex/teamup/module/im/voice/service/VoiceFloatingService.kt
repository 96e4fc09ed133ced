/*
 * Keeps a voice call running behind a floating view while the full call screen is closed. In
 * onCreate it registers as listener on the shared AudioCall instance. Cancel, busy, reject,
 * timeout, no-response and error events show a toast and then end both this service and the
 * ringtone. onConnected switches callStatus to connected and starts the view's timer. Local
 * broadcasts either show the view with refreshed state or hide it. Tapping the view reopens
 * VoiceCallChatActivity with the user, the status, the elapsed time and the audio settings from
 * the start intent, then stops the service.
 */
package com.obterex.teamup.module.im.voice.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obterex.teamup.module.im.voice.widget.VoiceCallView.CallListener
import com.blankj.utilcode.util.ToastUtils
import com.obterex.teamup.R
import com.obterex.teamup.library.im.modules.call.AudioCall
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl
import com.obterex.teamup.module.im.voice.CallType
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.im.voice.widget.VoiceFloatingView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.fragment.Tracker
import com.obterex.teamup.utils.getUserInfo
class VoiceFloatingService : Service() {

    private val callListener: CallListener = object : CallListener {
        override fun onInvited(sponsor: String, userIdList: List<String>, needResponse: Boolean, type: Int) {}

        override fun onCancel() {
            val string = getString(R.string.user_cancel_call)
            ToastUtils.showShort(string)
            endCall()
        }

        override fun onUserBusy(userId: String) {
            val string = getString(R.string.user_is_busy)
            ToastUtil.showToast(string)
            endCall()
        }

        override fun onRejected(userId: String) {
            val string = getString(R.string.reject_voice_call)
            ToastUtil.showToast(string)
            endCall()
        }

        // Only records the duration as a string together with the user's uuid, which is an empty
        // string when no user info exists. It does not end the service.
        override fun onCallEnded(duration: Int) {
            Tracker.track(
                "tp_voicepage_app",
                hashMapOf(
                    "uuid" to (getUserInfo()?.uuid ?: ""),
                    "time" to duration.toString()
                )
            )
        }

        override fun onNoResponse(userId: String) {
            val string = getString(R.string.user_no_response)
            ToastUtil.showToast(string)
            endCall()
        }

        override fun onFinished() {
            stopSelf()
        }

        override fun onUserListChanged(usedIdList: List<String>) {}

        override fun onConnected(userId: String) {
            // 2: call connected
            callStatus = 2
            // The timer starts from zero because the connection has just happened, and the
            // ringtone stops at that point.
            floatingView?.setConnectTime(0)
            RingtonePlayService.stopRinging(this@VoiceFloatingService)
        }

        override fun onUserLeft(userId: String) {}

        override fun onTimeout() {
            val string = getString(R.string.call_time_out)
            ToastUtil.showToast(string)
            endCall()
        }

        override fun onError(code: Int, msg: String) {
            if (code == -1317) { // 麦克风权限问题
                ToastUtil.showToast(getString(R.string.open_mirophone_permission))
            } else {
                ToastUtil.showToast(getString(R.string.error_happen))
            }
            // Hangs up the call before ending. The other terminal callbacks here end the service
            // without calling hangUp.
            audioCall?.hangUp()
            endCall()
        }

        override fun onVolumeChanged(volumeMap: Map<String, Int>) {}

        override fun onMuteChanged(userId: String, isMuted: Boolean) {}

    }
    /**
     * Registered in onCreate for both actions and unregistered in onDestroy.
     */
    private val localBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_show_floating" -> {
                    // Reads the same "call_status" and "call_time" extras as the start intent.
                    updateCallState(intent)
                }
                "action_dismiss_floating" -> {
                    floatingView?.hide()
                }
                else -> {

                }
            }
        }
    }
    private var audioCall: AudioCall? = null
    private var floatingView: VoiceFloatingView? = null
    // 1: dialing, 2: connected
    private var callStatus: Int = 1

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so isRunning reports whether an instance
         * currently exists.
         */
        private var running = false
        fun isRunning() = running
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        running = true
        floatingView = VoiceFloatingView(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, IntentFilter("action_show_floating").apply {
            addAction("action_dismiss_floating")
        })
        // The listener's callbacks touch floatingView, so the view is created before the listener
        // is bound.
        bindAudioCall()
    }

    override fun onDestroy() {
        floatingView?.hide()
        floatingView = null
        running = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or one without a UserModel under "call_user", stops the service. It
        // returns START_NOT_STICKY so the system does not restart it.
        var user = intent?.getSerializableExtra("call_user") as? UserModel ?: run { stopSelf(); return START_NOT_STICKY }
        // If the value matches neither CallType branch below, a tap only hides the view and stops
        // the service.
        val callType = intent?.getSerializableExtra("call_type")
        var isMute = intent?.getBooleanExtra("call_mute", false)
        var isHandsFree = intent?.getBooleanExtra("call_hands_free", false)
        updateCallState(intent)
        // The listener is replaced on each start command and captures that intent's extras.
        // callStatus and connectTime are read at tap time, so a connection made later is still
        // reflected.
        floatingView?.setOnClickListener {
            if (callType == CallType.CALLER && isMute != null && isHandsFree != null) {
                VoiceCallChatActivity.startCallerInBackground(
                    user,
                    callStatus,
                    floatingView?.connectTime ?: 0,
                    isMute!!,
                    isHandsFree!!
                )
            } else if (callType == CallType.CALLED && isMute != null && isHandsFree != null) {
                VoiceCallChatActivity.startCalledInBackground(
                    user,
                    callStatus,
                    floatingView?.connectTime ?: 0,
                    isMute!!,
                    isHandsFree!!
                )
            }
            floatingView?.hide()
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun bindAudioCall() {
        audioCall = TRTCAudioCallImpl.getInstance(this)
        audioCall?.setCallListener(callListener)
    }

    /**
     * Stops both this service and the ringtone. stopRinging does nothing when no ringtone service
     * is running.
     */
    private fun endCall() {
        stopSelf()
        RingtonePlayService.stopRinging(this)
    }

    private fun updateCallState(intent: Intent?) {
        // A null intent or a missing extra defaults to 1, which means dialing. For example, status
        // 2 with call_time 35 shows the view and sets its timer to 35, while status 1 shows the
        // view and leaves the timer untouched.
        callStatus = intent?.getIntExtra("call_status", 1) ?: 1
        val time = intent?.getIntExtra("call_time", 0)
        floatingView?.show()
        if (callStatus == 2) {
            floatingView?.setConnectTime(time ?: 0)
        }
    }
}
