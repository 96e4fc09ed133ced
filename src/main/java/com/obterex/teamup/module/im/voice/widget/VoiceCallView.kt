/*
 * Drives a one-to-one voice call screen: it shows the other user, switches between a waiting
 * layout and a connected layout, plays and stops the ringtone, and forwards button taps to a
 * VoiceCallHelper and to one registered CallListener. bindUser must run before startOutgoingCall,
 * and one of the two start methods sets callType before the ringtone plays. showConnectedView
 * starts a Handler loop that redraws the elapsed time once a second until the view is detached.
 * The handsFree and mute fields mirror the activated state of their buttons, and chat messages
 * reported by the helper are posted to ConversationBus as ChatMessageEvent.
 */
package com.obterex.teamup.module.im.voice.widget

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.obterex.teamup.module.home.fragment.ConversationBus
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallListener
import com.obterex.teamup.module.im.voice.CallType
import com.obterex.teamup.module.im.voice.VoiceCallHelper
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.im.voice.service.RingtonePlayService
import com.obterex.teamup.utils.AudioManagerUtil
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.constants.event.ChatMessageEvent
import com.obterex.teamup.module.im.voice.widget.PermissionSettingsHelper
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.im.voice.widget.TimeUtils
import com.obterex.teamup.extention.imageview.load

/**
 * The constructor takes a non-null AttributeSet, so the view is built from XML or with explicit
 * attributes.
 */
class VoiceCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * First touched by setupListeners during init, so the helper exists as soon as the view does.
     */
    private val voiceCallHelper by lazy { VoiceCallHelper(context) }
    /**
     * Elapsed seconds shown in timeTv; showConnectedView does not reset it, so a value set before
     * connecting becomes the first one shown.
     */
    var connectTime = 0
    private var handsFree = false
    var mute = false
        private set
    /**
     * Read by startOutgoingCall, which throws if bindUser has not run first.
     */
    private lateinit var userInfo: UserModel
    private var listener: CallListener? = null
    /**
     * playRingtone reads this, so both start methods assign it before ringing starts.
     */
    private lateinit var callType: CallType

    init {
        // Passing this as root attaches the inflated layout directly to the FrameLayout.
        inflate(context, R.layout.voice_call_view_layout, this)
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.collapse).setOnClickListener {
            listener?.onCollapse()
        }

        voiceCallHelper.setCallback {
            postCallEvent(it)
        }
    }

    fun bindUser(userInfo: UserModel) {
        this.userInfo = userInfo
        findViewById<ImageView>(R.id.userPortrait).load(userInfo.userAvatar)
        findViewById<TextView>(R.id.userName).text = userInfo.userName
    }

    fun startOutgoingCall() {
        // Must be assigned before playRingtone, which passes it to the ringing service.
        callType = CallType.CALLER
        playRingtone()
        voiceCallHelper.callUser(userInfo.userId)
        // Starts with the speaker off; setHandsFree also enables or disables the button depending
        // on a connected headset.
        setHandsFree(false)

        findViewById<TextView>(R.id.callStatus).text =
            context.getString(R.string.wait_to_be_accepted)
        findViewById<TextView>(R.id.timeTv).visibility = INVISIBLE
        findViewById<Group>(R.id.connectView).isVisible = true
        findViewById<Group>(R.id.waitingView).isVisible = false
        // While waiting, hanging up also stops the ringtone; the connected hang-up does not, since
        // showConnectedView already stopped it.
        findViewById<TextView>(R.id.hangup).setOnClickListener {
            voiceCallHelper.endCall()
            listener?.onHangup()
            stopRingtone()
        }

        // Mute stays disabled and has no click handler until the call connects.
        findViewById<TextView>(R.id.mute).isEnabled = false
        findViewById<TextView>(R.id.mute).isActivated = mute

        findViewById<TextView>(R.id.handsFree).setOnClickListener {
            handsFree = !handsFree
            voiceCallHelper.setSpeakerOn(handsFree)
            it.isActivated = handsFree
        }
    }

    private fun playRingtone() {
        // Builds an android.resource URI from the package name and the raw resource id.
        val uri: Uri =
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.call_ring}")
        RingtonePlayService.startRinging(context, uri, callType)
    }

    private fun stopRingtone() {
        RingtonePlayService.stopRinging(context)
    }

    fun showIncomingCall() {
        setHandsFree(true)
        callType = CallType.CALLED
        findViewById<TextView>(R.id.callStatus).text =
            context.getString(R.string.app_name) + context.getString(R.string.audio)
        findViewById<TextView>(R.id.timeTv).visibility = INVISIBLE
        findViewById<Group>(R.id.connectView).isVisible = false
        findViewById<Group>(R.id.waitingView).isVisible = true
        findViewById<TextView>(R.id.reject).setOnClickListener {
            // Rejecting an incoming call uses cancelCall, while hanging up uses endCall.
            voiceCallHelper.cancelCall()
            listener?.onHangup()
            stopRingtone()
        }
        // Accepting only asks for the microphone; startCall runs after the grant, and this method
        // does not switch to the connected layout itself.
        findViewById<TextView>(R.id.accept).setOnClickListener {
            requestMicrophonePermission()
        }
        playRingtone()
    }

    fun showConnectedView() {
        findViewById<TextView>(R.id.callStatus).text = context.getString(R.string.call_time)
        findViewById<TextView>(R.id.timeTv).visibility = VISIBLE
        findViewById<Group>(R.id.connectView).isVisible = true
        findViewById<Group>(R.id.waitingView).isVisible = false
        findViewById<TextView>(R.id.hangup).setOnClickListener {
            voiceCallHelper.endCall()
            listener?.onHangup()
        }
        findViewById<TextView>(R.id.mute).isEnabled = true
        findViewById<TextView>(R.id.mute).isActivated = mute
        findViewById<TextView>(R.id.mute).setOnClickListener {
            mute = !mute
            voiceCallHelper.setMicrophoneMuted(mute)
            it.isActivated = mute
        }
        findViewById<TextView>(R.id.handsFree).setOnClickListener {
            handsFree = !handsFree
            voiceCallHelper.setSpeakerOn(handsFree)
            it.isActivated = handsFree
        }
        sendTimerMessage()
        stopRingtone()
        // Guarded because showConnectedView can run without either start method, leaving callType
        // unset.
        if (::callType.isInitialized) {
            when (callType) {
                CallType.CALLED -> {
                    //被叫接听后关闭免提
                    setHandsFree(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends with no delay, so the first redraw shows the current connectTime immediately rather
     * than after one second.
     */
    fun sendTimerMessage() {
        timerHandler.sendEmptyMessage(timerMessageId)
    }

    /**
     * The what value shared by every timer message, used to post, match and remove them.
     */
    private var timerMessageId = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so ticks run
     * there.
     */
    private val timerHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each tick shows, increments, then reschedules; with connectTime at 65 it shows
            // formatSeconds(65), then stores 66 for the next tick a second later.
            if (msg.what == timerMessageId) {
                val timeText: String = TimeUtils.formatSeconds(connectTime)
                findViewById<TextView>(R.id.timeTv).setText(timeText)
                connectTime++
                scheduleTimer()
            }
        }
    }

    private fun scheduleTimer() {
        timerHandler.sendEmptyMessageDelayed(timerMessageId, 1000)
    }

    private fun cancelTimer() {
        if (timerHandler.hasMessages(timerMessageId)) {
            timerHandler.removeMessages(timerMessageId)
        }
    }

    /**
     * Detaching stops the timer but not the ringtone; release does that.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
    }

    /**
     * Registered with the helper for call events and kept locally for hang-up and collapse taps.
     */
    fun addListener(listener: CallListener) {
        voiceCallHelper.addCallListener(listener)
        this.listener = listener
    }

    private fun postCallEvent(chatMessage: ChatMessageInfo) {
        ConversationBus.messageBus().post(ChatMessageEvent(chatMessage))
    }

    /**
     * Clears the local reference whichever listener is passed.
     */
    fun removeListener(listener: CallListener) {
        voiceCallHelper.removeCallListener(listener)
        this.listener = null
    }

    /**
     * The speaker is switched even when a headset disables the button, so the saved state still
     * follows the argument.
     */
    fun setHandsFree(handsFree: Boolean) {
        voiceCallHelper.setSpeakerOn(handsFree)
        findViewById<TextView>(R.id.handsFree).isActivated = handsFree
        this.handsFree = handsFree
        if (AudioManagerUtil.isHeadsetConnected()) {
            setHandsFreeEnabled(false);
        } else {
            setHandsFreeEnabled(true);
        }
    }

    fun getHandsFree(): Boolean = handsFree

    /**
     * Updates only the button and field without calling the helper, for matching the view to an
     * audio state that is already applied.
     */
    fun setHandsFreeOnlyView(handsFree: Boolean) {
        findViewById<TextView>(R.id.handsFree).isActivated = handsFree
        this.handsFree = handsFree
    }

    fun setMuteOnlyView(mute: Boolean) {
        findViewById<TextView>(R.id.mute).isActivated = mute
        this.mute = mute
    }

    fun setHandsFreeEnabled(enable: Boolean) {
        findViewById<TextView>(R.id.handsFree).isEnabled = enable
    }

    fun release() {
        stopRingtone()
    }

    private fun requestMicrophonePermission() {
        // The rationale answers again(false) so the request goes on without re-prompting; a denial
        // opens the dialog with openSettings true.
        PermissionUtils.permission(PermissionConstants.MICROPHONE)
            .rationale { _, shouldRequest ->
                shouldRequest.again(false)
            }.callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    voiceCallHelper.startCall()
                }

                override fun onDenied() {
                    showPermissionDialog(true)
                }
            })
            .request()
    }

    /**
     * Positive either opens system settings or asks again; the code shown calls it only with true.
     */
    private fun showPermissionDialog(openSettings: Boolean) {
        val dialog = CommonAlertDialog.Builder(context)
            .setTitle(RR.getString(R.string.microphone_permission))
            .setMessage(
                RR.getString(R.string.game_permission_tip)
            )
            .positiveText(R.string.game_permissions_go_open)
            .negativeText(RR.getString(R.string.think_more))
            .setCancelable(true)
            .onPositive { dialog, action ->
                if (openSettings) {
                    PermissionSettingsHelper.openSettings()
                } else {
                    requestMicrophonePermission()
                }
            }
            .create()
        dialog.show()
    }

    /**
     * Every method has a default body, so implementers override only what they need; onCollapse
     * falls through to onMinimize.
     */
    interface CallListener : TRTCAudioCallListener {
        fun onHangup() {}

        /** The collapse button: the screen goes to the floating window. */
        fun onCollapse() {
            onMinimize()
        }

        fun onMinimize() {}
    }

}
