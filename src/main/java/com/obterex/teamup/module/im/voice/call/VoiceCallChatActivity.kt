/*
 * Shows a full-screen voice call, either outgoing or incoming, and rebuilds its state from intent
 * extras: call_type, call_user, call_status, call_time, call_mute and call_hands_free. initViews
 * configures VoiceCallView, picks the ringing, dialing or connected view, and then registers the
 * receivers and bus observers. VoiceCallView callbacks end the screen through closeCall or finish.
 * Minimizing hands the same state to VoiceFloatingService, which needs overlay permission from
 * Android M onward. onDestroy resets the shared VoiceCallStatusConfig to Idle and clears its
 * current user, so the next call starts from a clean status.
 */
package com.obterex.teamup.module.im.voice.call

import com.obterex.teamup.utils.getUserInfo
import androidx.viewbinding.ViewBinding
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.module.home.fragment.ConversationBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.module.im.voice.CallType
import com.obterex.teamup.module.im.voice.config.VoiceCallStatusConfig
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.im.voice.service.VoiceFloatingService
import com.obterex.teamup.module.im.voice.widget.VoiceCallView
import com.obterex.teamup.widget.CommonAlertDialog
import com.tencent.imsdk.TIMConversationType
import com.obterex.teamup.module.im.voice.call.IVoiceCallChatView
import com.obterex.teamup.module.im.voice.call.VoiceCallChatPresenter
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.fragment.Tracker
import com.blankj.utilcode.util.ActivityUtils
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR

/**
 * 语音通话聊天界面
 */
@Route(path = "/im/voice/calling/chat")
class VoiceCallChatActivity : BaseInjectActivity<VoiceCallChatPresenter, ViewBinding>(), IVoiceCallChatView {

    /**
     * Read lazily and compared only with CallType.CALLER and CallType.CALLED; any other value
     * leaves the view unconfigured but still registers the observers.
     */
    private val callType by lazy {
        intent.getSerializableExtra("call_type")
    }

    /**
     * Defaults to 0. Only the value 2 changes behaviour: it routes back to the chat on an ended
     * incoming call and finishes when the TRTC call is already over.
     */
    private val callFrom by lazy {
        intent.getIntExtra("call_from", 0)
    }

    /**
     * The extra must be present; a missing or mistyped value makes this cast throw on first
     * access, which is bindUser in initViews.
     */
    private val userModel by lazy {
        intent.getSerializableExtra("call_user") as UserModel
    }

    override fun initViews() {
        setStatusBar(fitsSystemWindows = true)
        // Status 1 means the call is still ringing or dialing, and 2 means connected. Router
        // launches pass no status, so they get 1.
        callStatus = intent.getIntExtra("call_status", 1)
        callTime = intent.getIntExtra("call_time", 0)
        val isMute = intent.getBooleanExtra("call_mute", false)
        // Hands-free defaults to on when the extra is absent.
        val isHandsFree = intent.getBooleanExtra("call_hands_free", true)
        voiceCallView.bindUser(userModel)
        voiceCallView.setMuteOnlyView(isMute)
        voiceCallView.setHandsFreeOnlyView(isHandsFree)
        voiceCallView.addListener(callViewListener)
        // An incoming call whose shared status already shows cancel, timeout or error ended before
        // this screen appeared, so the screen never shows the call and closes at once.
        if (callType == CallType.CALLED && (VoiceCallStatusConfig.status == VoiceCallStatusConfig.VoiceCallStatus.CallingCancel
                        || VoiceCallStatusConfig.status == VoiceCallStatusConfig.VoiceCallStatus.CallingTimeout
                        || VoiceCallStatusConfig.status == VoiceCallStatusConfig.VoiceCallStatus.Error)) {
            // When "call_from" is 2, the user is taken back to a one-to-one chat with the caller.
            // If that chat is already on top, only this screen is finished and this method returns
            // early.
            if (callFrom == 2) {
                val currentActivity = ActivityUtils.getTopActivity()
                // This matches when a ChatActivity is on top and its chatId equals the caller's
                // userId.
                if (currentActivity != null && currentActivity is ChatActivity && currentActivity.chatId == userModel.userId) {
                    finish()
                    return
                } else {
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.C2C
                    chatInfo.id = userModel.userId
                    NavigationUtil.routerNavigation(
                            "/im/chat",
                            mutableMapOf("chat_info" to chatInfo)
                    )
                }
            }
            // This finish runs after navigating to the chat, or directly when callFrom is not 2.
            finish()
            return
        }
        // On a reopen with callFrom 2, a call the TRTC instance reports as finished closes the
        // screen before any observer is registered.
        if (callFrom == 2) {
            if (TRTCAudioCallImpl.getInstance(this).isCallFinished()) {
                finish()
                return
            }
        }
        // Values of callStatus other than 1 and 2 leave the view as it is.
        when (callType) {
            CallType.CALLED -> {
                when (callStatus) {
                    1 -> {
                        voiceCallView.showIncomingCall()
                    }
                    2 -> {
                        // connectTime is set before the connected view is shown, so the shown
                        // duration continues from the handed-over value; for example, 42 resumes
                        // at 42 rather than 0.
                        voiceCallView.connectTime = callTime
                        voiceCallView.showConnectedView()
                    }
                }
            }
            CallType.CALLER -> {
                when (callStatus) {
                    1 -> {
                        voiceCallView.startOutgoingCall()
                    }
                    2 -> {
                        voiceCallView.connectTime = callTime
                        voiceCallView.showConnectedView()
                    }
                }
            }
        }
        // This is reached only when none of the early returns above fired.
        registerObservers()
    }

    override fun attachLayoutRes(): Int = R.layout.activity_voice_calling_chat_layout

    /**
     * Changes from 1 to 2 in onUserEnter and is passed on to the floating service.
     */
    private var callStatus = 1

    private var callTime = 0
    /**
     * The getter looks the view up again on every access; no reference is kept.
     */
    private val voiceCallView: VoiceCallView get() = findViewById(R.id.voiceCallView)

    /**
     * Back does nothing, so the screen closes only through the call callbacks, minimizing or the
     * early finishes in initViews.
     */
    override fun onBackPressed() {
    }

    override fun initData() {
    }

    /**
     * Set when the user is sent to the overlay settings, so that onResume retries minimizing on
     * return.
     */
    private var waitingOverlayPermission = false

    private val mLocalBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // On "ringtone_play" the caller's speaker is switched off and the callee's is switched on.
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("ringtone_play" == intent?.action) {
                if (callType == CallType.CALLER) {
                    voiceCallView.setHandsFree(false)
                } else if (callType == CallType.CALLED) {
                    voiceCallView.setHandsFree(true)
                }
            }
        }

    }

    private fun registerObservers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver, IntentFilter("ringtone_play"))

        // Observers are tied to this activity's lifecycle, so bus events stop reaching it once it
        // is destroyed.
        ConversationBus.moveToFloatingEvent().observe(this) {
            moveToFloating()
        }
        ConversationBus.handsFreeEvent().observe(this) {
            // The hands-free control is enabled only while the event reports not connected.
            voiceCallView.setHandsFreeEnabled(!it.isConnected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content view is set, so these window changes
        // come before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        voiceCallView.removeListener(callViewListener)
        unregisterRingtoneReceiver()
        // Resetting to Idle keeps a later incoming call from seeing a stale cancel, timeout or
        // error status in initViews.
        VoiceCallStatusConfig.status = VoiceCallStatusConfig.VoiceCallStatus.Idle
        VoiceCallStatusConfig.currentUser = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so every resume runs moveToFloating again. If permission
        // is still missing, the dialog shows again.
        if (waitingOverlayPermission) {
            moveToFloating()
        }
    }

    private fun startFloatingService() {
        // A running service only gets a local broadcast with user, type, time and status. A new
        // service also receives the mute and hands-free state.
        if (VoiceFloatingService.isRunning()) {
            val intent = Intent("action_show_floating")
            intent.putExtra("call_user", userModel)
            intent.putExtra("call_type", callType)
            intent.putExtra("call_time", voiceCallView.connectTime)
            intent.putExtra("call_status", callStatus)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        } else {
            val voiceCallService = Intent(this, VoiceFloatingService::class.java)
            voiceCallService.putExtra("call_user", userModel)
            voiceCallService.putExtra("call_type", callType)
            voiceCallService.putExtra("call_time", voiceCallView.connectTime)
            voiceCallService.putExtra("call_status", callStatus)
            voiceCallService.putExtra("call_mute", voiceCallView.mute)
            voiceCallService.putExtra("call_hands_free", voiceCallView.getHandsFree())
            startService(voiceCallService)
        }
    }

    private fun requestOverlayPermission() {
        CommonAlertDialog.Builder(this)
                .setMessage(getString(R.string.no_float_permission))
                .positiveText(getString(R.string.open))
                .negativeText(RR.getString(R.string.cancel))
                .setCancelable(true)
                .onPositive { _, _ ->
                    waitingOverlayPermission = true
                    // Opens the system page where overlay permission is granted for this package.
                    startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
                }.create().show()
    }

    private fun moveToFloating() {
        // Below M no runtime overlay check is made, so the service starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startFloatingService()
                finish()
            } else {
                // 去开通权限
                requestOverlayPermission()
            }
        } else {
            startFloatingService()
            finish()
        }
    }

    private fun unregisterRingtoneReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver)
    }

    /**
     * Most terminal events show a toast and call closeCall, which releases the view before
     * finishing. onFinish only finishes, without releasing the view.
     */
    private val callViewListener = object : VoiceCallView.CallListener {
        override fun onError(code: Int, msg: String?) {
            // Code -1317 shows the microphone-permission string and 20007 shows the blacklist
            // string; any other code shows the generic error string.
            when (code) {
                -1317 -> {
                    ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.open_mirophone_permission))
                }
                20007 -> {
                    ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.add_to_blacklist_can_not_use_it))
                }
                else -> {
                    ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.error_happen))
                }
            }
            closeCall()
        }

        override fun onCallingTimeout() {
            ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.call_time_out))
            closeCall()
        }

        override fun onCallingCancel() {
            ToastUtils.showShort(this@VoiceCallChatActivity.getString(R.string.user_cancel_call))
            closeCall()
        }

        override fun onLineBusy(userId: String?) {
            ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.user_is_busy))
            closeCall()
        }

        override fun onReject(userId: String?) {
            ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.reject_voice_call))
            closeCall()
        }

        override fun onCallDuration(time: Int) {
            // The duration is reported with the user's uuid, or an empty string when there is no
            // user info.
            val user = getUserInfo()
            val uuid = user?.uuid ?: ""
            Tracker.track(
                "tp_voicepage_app",
                hashMapOf(
                    "uuid" to uuid,
                    "time" to "$time"
                )
            )
        }

        override fun onUserLeave(userId: String?) {
        }

        override fun onNoResponse(userId: String?) {
            ToastUtil.showToast(this@VoiceCallChatActivity.getString(R.string.user_no_response))
            closeCall()
        }

        override fun onCallEnd() {
            closeCall()
        }

        override fun onInvited(userId: String?, volumeMap: MutableList<String>?, isLocal: Boolean, t: Int) {
        }

        override fun onUserEnter(userId: String?) {
            // The remote user joined, so the status becomes 2 for any later floating hand-off, and
            // the notification posted under id 521 is dismissed.
            callStatus = 2
            voiceCallView.showConnectedView()
            NotificationManagerCompat.from(this@VoiceCallChatActivity).cancel(521)
        }

        override fun onUserVolumeUpdate(userVolumes: MutableMap<String, Int>?) {
        }

        override fun onFinish() {
            finish()
        }

        override fun onHangUp(reason: String?, remoteReceived: Boolean) {
        }

        override fun onMinimize() {
            moveToFloating()
        }

        override fun onUserListUpdate(userIdList: MutableList<String>?) {
        }
    }

    /** Opens this screen for a call coming in from a user. */
    object Launcher {
        /**
         * JvmStatic lets Java callers use Launcher.start without going through an INSTANCE field.
         */
        @JvmStatic
        fun start(user: UserModel) = routeToCalledChat(user)
    }

    companion object {

        @JvmField
        val launcher = Launcher

        /**
         * Only type and user are passed, so initViews falls back to status 1, time 0, no mute and
         * hands-free on, and starts the outgoing call.
         */
        fun routeToCallerChat(user: UserModel) {
            val map = hashMapOf<String, Any>("call_type" to CallType.CALLER, "call_user" to user)
            NavigationUtil.routerNavigation("/im/voice/calling/chat", map)
        }

        fun routeToCalledChat(user: UserModel) {
            val map = hashMapOf<String, Any>("call_type" to CallType.CALLED, "call_user" to user)
            NavigationUtil.routerNavigation("/im/voice/calling/chat", map)
        }

        /**
         * Builds an explicit intent carrying the full call state and starts the screen from the
         * application context. FLAG_ACTIVITY_NEW_TASK is needed because that context is not an
         * activity.
         */
        fun startCallerInBackground(user: UserModel, callStatus: Int, callTime: Int, isMute: Boolean, isHandsFree: Boolean) {
            val intent = Intent(ConstantsGlobal.instance, VoiceCallChatActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("call_type", CallType.CALLER)
            intent.putExtra("call_user", user)
            intent.putExtra("call_status", callStatus)
            intent.putExtra("call_time", callTime)
            intent.putExtra("call_mute", isMute)
            intent.putExtra("call_hands_free", isHandsFree)
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code comes from uptime, so separate launches get distinct
                // PendingIntents. From S onward a mutability flag is required, and FLAG_IMMUTABLE
                // is used.
                pendingIntent = PendingIntent.getActivity(
                        ConstantsGlobal.instance,
                        SystemClock.uptimeMillis().toInt(),
                        intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // Before S, FLAG_CANCEL_CURRENT drops any matching PendingIntent and creates a
                // fresh one with these extras.
                pendingIntent = PendingIntent.getActivity(
                        ConstantsGlobal.instance,
                        SystemClock.uptimeMillis().toInt(),
                        intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            // A failed send is swallowed, and the screen then does not open.
            try {
                pendingIntent.send()
            } catch (e: Exception) {
            }
        }

        /**
         * Mirrors startCallerInBackground, but marks the call as CALLED, so initViews may apply
         * the ended-call and callFrom checks.
         */
        fun startCalledInBackground(user: UserModel, callStatus: Int, callTime: Int, isMute: Boolean, isHandsFree: Boolean) {
            val intent = Intent(ConstantsGlobal.instance, VoiceCallChatActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("call_type", CallType.CALLED)
            intent.putExtra("call_user", user)
            intent.putExtra("call_status", callStatus)
            intent.putExtra("call_time", callTime)
            intent.putExtra("call_mute", isMute)
            intent.putExtra("call_hands_free", isHandsFree)
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                        ConstantsGlobal.instance,
                        SystemClock.uptimeMillis().toInt(),
                        intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(
                        ConstantsGlobal.instance,
                        SystemClock.uptimeMillis().toInt(),
                        intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
            try {
                pendingIntent.send()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The view is released before finishing, and onDestroy then removes the listener and resets
     * the shared status.
     */
    private fun closeCall() {
        voiceCallView.release()
        finish()
    }
}
