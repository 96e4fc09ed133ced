/*
 * Watches for incoming voice calls and headset changes once registerCallObserver has been called.
 * On an invite it marks the shared status as Invited and looks up the caller's profile. It then
 * stores the caller in VoiceCallStatusConfig and either opens the call screen directly, shows a
 * toast, or posts a notification and starts the ringtone. Cancel, timeout and error callbacks
 * reset the shared status and caller and stop the ringtone. While a call is active, wired and
 * Bluetooth headset events switch the speakerphone and post a HeadsetStateEvent.
 */
package com.obterex.teamup.module.im.voice.observer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.obterex.teamup.R
import com.obterex.teamup.base.AppLifecycleTrackUtils
import com.obterex.teamup.library.im.modules.call.AudioCall
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.module.im.voice.CallType
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.config.VoiceCallStatusConfig
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.im.voice.service.RingtonePlayService
import com.obterex.teamup.utils.AudioManagerUtil
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack

import com.obterex.teamup.module.home.fragment.ConversationBus

import com.obterex.teamup.library.utils.ToastUtil

import com.obterex.teamup.module.im.voice.widget.VoiceCallView.CallListener

import com.obterex.teamup.constants.event.HeadsetStateEvent

import com.obterex.teamup.module.im.voice.observer.RoomManager

import com.blankj.utilcode.util.ActivityUtils

/**
 * The audioCall property is resolved lazily from TRTCAudioCallImpl.getInstance with the given
 * context, on the first registerCallObserver call.
 */
class CallObserver(val context: Context) {

    /**
     * 通话操作类。
     */
    private val audioCall: AudioCall by lazy { TRTCAudioCallImpl.getInstance(context) }

    /**
     * 正常流程下的通话监听
     */
    private val callListener = object : CallListener {
        // Clears the shared caller and stops ringing, and leaves CallingCancel as the status
        // rather than Idle.
        override fun onCallingCancel() {
            VoiceCallStatusConfig.status = VoiceCallStatusConfig.VoiceCallStatus.CallingCancel
            VoiceCallStatusConfig.currentUser = null

            RingtonePlayService.stopRinging(context)
        }

        // These callbacks do nothing here; only invite, cancel, timeout and error change the
        // shared state.
        override fun onUserEnter(userId: String) {
        }

        override fun onUserLeave(userId: String) {
        }

        override fun onQualityChanged(videoQuality: Int) {
        }

        override fun onInviteeListUpdate(userIdList: List<String>) {
        }

        override fun onReject(userId: String) {
        }

        override fun onNoResponse(userId: String) {
        }

        override fun onCallEnd() {
        }

        // Only the sponsor is used. Status is set at once, but routing waits for the profile
        // lookup; if that lookup fails the call is routed with the sponsor id as its name.
        override fun onInvited(sponsor: String, userIdList: List<String>, isFromGroup: Boolean, callType: Int) {
            VoiceCallStatusConfig.status = VoiceCallStatusConfig.VoiceCallStatus.Invited

            loadSponsorProfile(sponsor)
        }

        override fun onLineBusy(userId: String) {
        }

        override fun onUserVoiceVolume(volumeMap: Map<String, Int>) {
        }

        // Does the same reset as onCallingCancel, with CallingTimeout as the status.
        override fun onCallingTimeout() {
            VoiceCallStatusConfig.status = VoiceCallStatusConfig.VoiceCallStatus.CallingTimeout
            VoiceCallStatusConfig.currentUser = null

            RingtonePlayService.stopRinging(context)
        }

        override fun onUserResponse(userId: String, isAccept: Boolean) {
        }

        // Does the same reset as onCallingCancel, with Error as the status; errorCode and msg are
        // not used.
        override fun onError(errorCode: Int, msg: String) {
            VoiceCallStatusConfig.status = VoiceCallStatusConfig.VoiceCallStatus.Error
            VoiceCallStatusConfig.currentUser = null

            RingtonePlayService.stopRinging(context)
        }

    }

    /**
     * Routing happens inside the SDK callback, so it runs only after onInvited has already
     * returned.
     */
    private fun loadSponsorProfile(sponsor: String) {
        TIMFriendshipManager.getInstance().getUsersProfile(listOf(sponsor), true, object : TIMValueCallBack<List<TIMUserProfile>> {
            override fun onError(code: Int, s: String) {
                routeIncomingCall(sponsor, sponsor, "")
            }

            override fun onSuccess(timUserProfiles: List<TIMUserProfile>) {
                // Expects at least one profile, the one requested, and uses the profile's
                // identifier as the caller id.
                val userProfile = timUserProfiles[0]
                routeIncomingCall(userProfile.identifier, userProfile.nickName, userProfile.faceUrl)
            }

        })
    }

    /**
     * 监听耳机插拔状态，拔掉后恢复免提设置，插上后关闭外放
     */
    private fun registerHeadsetReceiver() {
        // Wired headset plug events and Bluetooth headset connection changes are both delivered to
        // headsetReceiver.
        val headsetFilter = IntentFilter().apply {
            addAction(AudioManager.ACTION_HEADSET_PLUG)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        }
        // headsetReceiver is declared further down, but all property initializers run during
        // construction, so it is set by the time this method is called.
        context.registerReceiver(
            headsetReceiver,
            headsetFilter
        )
    }

    private fun showCallNotification(mUserId: String, mUserName: String, mUserAvatar: String) {
        // CLEAR_TOP makes an existing VoiceCallChatActivity in the task come forward, closing the
        // activities above it, instead of stacking a new copy.
        val fullScreenIntent = Intent(context, VoiceCallChatActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.apply {
            // call_type marks this side as the called party, call_user carries the caller, and
            // call_from is set to 2.
            putExtra("call_type", CallType.CALLED)
            putExtra("call_user", UserModel().apply {
                userId = mUserId
                userName = mUserName
                userAvatar = mUserAvatar
            })
            putExtra("call_from", 2)
        }

        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used there, while older versions use FLAG_ONE_SHOT. The request code comes from
        // uptimeMillis truncated to Int, so separate calls get distinct PendingIntents instead of
        // reusing an earlier one with old extras.
        val fullScreenPendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    context,
                    SystemClock.uptimeMillis().toInt() /* Request code */,
                    fullScreenIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            else
                PendingIntent.getActivity(
                    context,
                    SystemClock.uptimeMillis().toInt() /* Request code */,
                    fullScreenIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )

        // The channel id VoiceCallID must match the channel created below. The text is the
        // shortened caller name followed by the call_you string, and tapping the notification
        // removes it and opens the call screen.
        var builder = NotificationCompat.Builder(context, "VoiceCallID")
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setColor(context.resources.getColor(R.color.color_FB0046))
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(abbreviateName(mUserName) + context.getString(R.string.call_you))
            .setAutoCancel(true)
            .setContentIntent(fullScreenPendingIntent)

        var notificationManager = NotificationManagerCompat.from(context)
        // Channels exist only from Android O. Creating one again with the same id keeps the first
        // channel's settings, so repeating this on every call changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel("VoiceCallID", "VoiceCall", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)

        }

        // The tag is the caller id and the id is 521. A second call from the same caller therefore
        // replaces the earlier notification, while different callers get separate ones.
        notificationManager.notify(mUserId, 521, builder.build())

        // Points at the bundled call_ring raw resource. Ringing continues until the cancel,
        // timeout or error callback stops it.
        val ringUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.call_ring)

        RingtonePlayService.startRinging(context, ringUri, CallType.CALLED)
    }

    /**
     * Nothing is observed before this is called. It attaches the call listener and registers the
     * headset receiver.
     */
    fun registerCallObserver() {
        audioCall.addListener(callListener)
        registerHeadsetReceiver()
    }

    private val headsetReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            // Headset changes are ignored unless a call is in progress, so audio routing outside a
            // call is left alone.
            if (audioCall.isOnCalling) {
                when (intent.action) {
                    Intent.ACTION_HEADSET_PLUG -> {
                        if (intent.hasExtra("state")) {
                            // State 0 is unplugged and 1 is plugged. On unplug the speaker goes
                            // back to the call's hands-free setting, and on plug it is turned off
                            // so audio goes to the headset. Any other value does nothing.
                            when (intent.getIntExtra("state", 0)) {
                                0 -> {
                                    // 有线耳机断开连接
                                    AudioManagerUtil.setSpeakerphoneOn(audioCall.isHandsFree)
                                    ConversationBus.getInstance().post(HeadsetStateEvent(false))
                                }
                                1 -> {
                                    // 有线耳机已连接
                                    AudioManagerUtil.setSpeakerphoneOn(false)
                                    ConversationBus.getInstance().post(HeadsetStateEvent(true))
                                }
                            }

                        }
                    }
                    BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                        // Reads the adapter's current headset profile state rather than the intent
                        // extras, so the connecting and disconnecting states fall through without
                        // any action.
                        when (BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET)) {
                            BluetoothProfile.STATE_DISCONNECTED -> {
                                AudioManagerUtil.setSpeakerphoneOn(audioCall.isHandsFree)
                                ConversationBus.getInstance().post(HeadsetStateEvent(false))
                            }
                            BluetoothProfile.STATE_CONNECTED -> {
                                AudioManagerUtil.setSpeakerphoneOn(false)
                                ConversationBus.getInstance().post(HeadsetStateEvent(true))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * With the app in the foreground, a chat with the same peer opens the call screen at once, and
     * a Flutter voice room page or an active RoomManager room only shows a toast, with no ringing.
     * Every other case posts a notification and rings.
     */
    private fun routeIncomingCall(userId: String, userName: String, userAvatar: String) {
        val topActivity = ActivityUtils.getTopActivity()
        // With no top activity nothing happens: currentUser stays unset and the status remains
        // Invited.
        if (topActivity != null) {
            VoiceCallStatusConfig.currentUser = UserModel().apply {
                this.userId = userId
                this.userName = userName
                this.userAvatar = userAvatar
            }
            if (topActivity is ChatActivity) {
                // Example: caller u1 with a ChatActivity whose chatId is u1 on top and the app in
                // the foreground opens the call screen. A chatId of u2 falls through to the next
                // checks.
                if (topActivity.chatId == userId && AppLifecycleTrackUtils.isForeground()) {
                    openCallActivity(userId, userName, userAvatar)
                    return
                }
            }
            // && binds tighter than ||, so this reads as (voice room page or in a room) and
            // foreground. Being in a room while the app is in the background falls through to the
            // notification.
            if ((topActivity is MyFlutterActivity && topActivity.isVoiceRoomPath() || RoomManager.getInstance()
                    .isInRoom()) && AppLifecycleTrackUtils.isForeground()
            ) {
                ToastUtil.showToast("${userName}給您來電,請退出房間後接聽")
                return
            }
            showCallNotification(userId, userName, userAvatar)
        }
    }


    /**
     * Starts the call screen directly with a new UserModel; this path starts no ringtone and posts
     * no notification.
     */
    private fun openCallActivity(userId: String, userName: String, userAvatar: String) {
        val userModel = UserModel().apply {
            this.userId = userId
            this.userName = userName
            this.userAvatar = userAvatar
        }
        VoiceCallChatActivity.launcher.start(userModel)
    }

    /**
     * Example: a 15-character name becomes its first 12 characters followed by ..., while a
     * 12-character name is kept whole.
     */
    private fun abbreviateName(name: String): String {
        var maxLength = 12//要保留的字符长度
        if (name.length > maxLength) {
            return name.substring(0, maxLength) + "..."
        } else {
            return name
        }
    }
}
