/*
 * Places an outgoing voice call over TRTC and signals it to the peer with custom IM messages.
 * onCreate registers an IM listener, and initViews then loads the callee profile, builds the room
 * parameters, creates the TRTC managers and enters the room. Once entry succeeds, a JSON "send"
 * invite goes to the callee, and a timeout and a ringtone start. When the remote user enters, both
 * stop and a self-rescheduling handler counts call seconds. The dial button, a remote exit, an SDK
 * error or the timeout ends the call through stopCall, while an incoming "reject" message or
 * onCallEnd finishes the activity.
 */
package com.obterex.teamup.module.im.voice.calling

import android.media.Ringtone
import androidx.viewbinding.ViewBinding
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.enumerate.CustomMesType
import com.obterex.teamup.module.im.trtc.sdkadapter.feature.PkConfig
import com.obterex.teamup.module.im.voice.VoiceCallBean
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef


import com.obterex.teamup.utils.LogUtils
import com.obterex.teamup.utils.getImSign
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.helper.message.MessageManager
import com.obterex.teamup.module.im.chat.MessageEventListener
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.module.im.trtc.sdkadapter.ConfigHelper
import com.obterex.teamup.module.im.trtc.sdkadapter.TrtcCloudManager
import com.obterex.teamup.module.im.trtc.sdkadapter.TrtcCloudCallback
import com.obterex.teamup.module.im.trtc.sdkadapter.bgm.BgmManager
import com.obterex.teamup.module.im.trtc.sdkadapter.remoteuser.TrtcRemoteUserManager
import com.obterex.teamup.module.im.voice.calling.VoiceCallingPresenter
import com.obterex.teamup.module.im.voice.calling.VoiceCallingView
import com.obterex.teamup.module.im.voice.calling.AppIdHolder
import com.obterex.teamup.utils.CountDownTimerUtil
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.module.im.voice.widget.TimeUtils

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/im/voice/calling/chat")
class VoiceCallingChatActivity : BaseInjectActivity<VoiceCallingPresenter, ViewBinding>(), VoiceCallingView,
    TrtcCloudCallback, TrtcCloudManager.ManagerListener, TrtcRemoteUserManager.RemoteUserListener, ITXLivePlayListener {

    /**
     * Passed unchanged to the TrtcCloudManager constructor; no code here assigns anything but 0.
     */
    private var scene: Int = 0
    /**
     * These three flags are handed to initTrtcManager, and localVideoEnabled also goes to
     * TrtcRemoteUserManager, so they must be set before initTrtcCloud runs.
     */
    private var localVideoEnabled: Boolean = false
    private var micEnabled: Boolean = true
    private var cameraEnabled: Boolean = true
    /**
     * Assigned only in initTrtcParams, which must run before initTrtcCloud and configureMedia read
     * it; earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var trtcParams: TRTCCloudDef.TRTCParams
    private lateinit var trtcCloud: TRTCCloud
    private lateinit var trtcCloudManager: TrtcCloudManager
    private lateinit var trtcRemoteUserManager: TrtcRemoteUserManager
    private lateinit var bgmManager: BgmManager
    /**
     * Holds the callee's user id from the intent. It is the C2C peer for every sent message and
     * the callId of the cancel and hangup messages.
     */
    private lateinit var conversationId: String
    /**
     * Comes from the "room_id" extra, or 0 when that extra is absent, and is used both in
     * trtcParams and in the invite JSON.
     */
    private var roomId: Int = 0
    /**
     * Becomes true only in onRemoteUserEnter, and decides whether the dial button sends "hangup"
     * or "cancel".
     */
    private var connected: Boolean = false
    private var callDurationSeconds: Long = 0

    /**
     * Ring timeout; cancelled when the remote user enters, on onCallEnd and on destroy, and
     * replaced on each startCountDownTimer.
     */
    private var timer: CountDownTimer? = null

    /**
     * Stays null until playRingtone runs, so stopRingtone does nothing before then.
     */
    private var ringtone: Ringtone? = null
    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val userPortrait: ImageView get() = findViewById(R.id.userPortrait)
    private val userName: TextView get() = findViewById(R.id.userName)
    private val callStatus: TextView get() = findViewById(R.id.callStatus)
    private val timeTv: TextView get() = findViewById(R.id.timeTv)
    private val dialing: TextView get() = findViewById(R.id.dialing)

    override fun attachLayoutRes() = R.layout.activity_voice_calling_chat_layout

    /**
     * Order matters: the profile step sets conversationId, the params step feeds initTrtcCloud,
     * and configureMedia needs trtcCloudManager before it enters the room.
     */
    override fun initViews() {
        initUserInfo()
        initCallViews()
        initTrtcParams()
        initTrtcCloud()
        configureMedia()
    }

    override fun initData() {
    }

    private fun initCallViews() {
        dialing.setOnClickListener {
            // Before the peer joins, the action is "cancel"; after it, "hangup". Either way
            // stopCall then stops the ringtone and leaves the room.
            if (connected){
                sendHangupMessage()
            } else {
                sendCancelMessage()
            }
            stopCall()
        }
        callStatus.text = getString(R.string.calling)
    }

    private fun initTrtcParams() {
        roomId = intent.getIntExtra("room_id", 0)
        val sdkAppId = AppIdHolder.getSdkAppId()
        // The !! throws NullPointerException when no logged-in user info is available.
        val userId = getUserInfo()!!.uuid
        val userSig = getImSign()
        trtcParams = TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "")
        // Because the role is always set to anchor here, configureMedia always takes its host
        // branch.
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor
    }

    private fun initTrtcCloud() {
        // Shared TRTC singleton; onDestroy releases it with destroySharedInstance after the
        // managers are destroyed.
        trtcCloud = TRTCCloud.sharedInstance(this)
        trtcCloudManager = TrtcCloudManager(trtcCloud, trtcParams, scene)
        // The activity registers itself as both listener and callback, so room events arrive in
        // its overrides such as onConnectResult and onRemoteUserEnter.
        trtcCloudManager.setListener(this)
        trtcCloudManager.setTrtcCloudCallback(this)
        trtcCloudManager.initTrtcManager(localVideoEnabled, micEnabled, cameraEnabled)
        trtcRemoteUserManager = TrtcRemoteUserManager(trtcCloud, this, localVideoEnabled)
        trtcRemoteUserManager.setLocalUserId(trtcParams.userId)
        bgmManager = BgmManager(trtcCloud, trtcParams)
    }

    private fun initUserInfo() {
        val voiceCallUserId = intent.getStringExtra("voice_call_user_id")
        // The !! throws if the "voice_call_user_id" extra is missing. The callback fills portrait
        // and name, and conversationId below is assigned whenever that callback runs.
        ImSignStorage.fetchUserProfile(voiceCallUserId!!) { profile ->
            userPortrait.load(profile.faceUrl, ImageOption().placeholder(R.mipmap.default_portrait))
            userName.text = profile.nickName
        }
        conversationId = voiceCallUserId
    }

    private fun configureMedia() {
        val videoConfig = ConfigHelper.getInstance().getVideoConfig()
        val audioConfig = ConfigHelper.getInstance().getAudioConfig()
        if (trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
            enableHostMode()
            // The flags are written onto the shared ConfigHelper config objects before the apply
            // calls that follow.
            videoConfig.isEnableVideo = true
            trtcCloudManager.applyVideoConfig()
            audioConfig.isEnableAudio = true
            trtcCloudManager.enableEarMonitoring(audioConfig.isEnableEarMonitoring)
        } else {
            videoConfig.isEnableVideo = false
            trtcCloudManager.applyVideoConfig()
            audioConfig.isEnableAudio = true
        }
        // Entering the room is the last step, so the video, audio and ear-monitoring settings
        // above are in place first.
        trtcCloudManager.enterRoom()
    }

    private fun enableHostMode() {

    }

    /**
     * Drops the departed user, refreshes the remote list, and ends the call through stopCall.
     */
    override fun onRemoteUserExit(userId: String, reason: Int) {
        trtcRemoteUserManager.removeRemoteUser(userId)
        trtcRemoteUserManager.refreshRemoteUsers()
        stopCall()
    }

    override fun onUserAudioAvailable(userId: String, available: Boolean) {
        setUserMuted(userId, 0, available)
    }

    override fun onRemoteVideoAvailable(userId: String, available: Boolean) {
        setUserMuted(userId, 2, available)
    }

    override fun onFirstVideoFrame(userId: String, status: Int, width: Int, height: Int) {

    }

    private fun setUserMuted(userId: String, type: Int, mute: Boolean) {

    }

    override fun onRemoteSubVideoAvailable(userId: String, muted: Boolean) {

    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: java.util.ArrayList<TRTCCloudDef.TRTCQuality>) {

    }

    override fun onNetStatus(status: Bundle) {

    }

    private fun onUserMuteChanged(userId: String, muted: Boolean) {

    }

    override fun onEarMonitorChanged(enable: Boolean) {}

    /** Entering the room (a result below 0 is an error) sends the invite, or ends the call. */
    override fun onConnectResult(result: Long) = startOutgoingCall(result)

    override fun onUserVoiceVolume(userVolumes: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {

    }

    /**
     * The peer has joined: the timeout is cancelled, the status is hidden, the first duration tick
     * is scheduled one second out, and the ringtone stops.
     */
    override fun onRemoteUserEnter(userID: String) {
        timer?.cancel()
        callStatus.visibility = View.INVISIBLE
        timeHandler.sendEmptyMessageDelayed(0, 1000)
        connected = true

        stopRingtone()
    }

    override fun onPkConnectResult(userID: String, code: Int, msg: String) {
        val pkConfig: PkConfig = ConfigHelper.getInstance().getPkConfig()
        stopPkWait()
        // Only code 0 counts as connected; any other code marks the PK config as not connected.
        if (code == 0) {
            pkConfig.setConnected(true)
        } else {
            pkConfig.setConnected(false)
        }
    }

    override fun onAudioEffectFinished(effectId: Int, code: Int) {
        Toast.makeText(this@VoiceCallingChatActivity, "effect id = $effectId 播放结束 code = $code", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the SDK message and code, leaves the room, and closes the screen.
     */
    override fun onTrtcError(code: Int, msg: String, extraInfo: Bundle) {
        Toast.makeText(this@VoiceCallingChatActivity, "onError: $msg[$code]", Toast.LENGTH_SHORT).show()
        stopCall()
        finish()
    }

    override fun onBgmError(code: Int, msg: String) {
        ConfigHelper.getInstance().getPkConfig().reset()
    }

    /**
     * The parameter holds the room-entry result, not the room id. For example, 0 sends the invite,
     * starts the timeout and rings, while -1 goes straight to stopCall.
     */
    override fun startOutgoingCall(roomId: Long) {
        if (roomId >= 0) {
            trtcRemoteUserManager.refreshRemoteUsers()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("messageAction", "send")
                // The parameter shadows the field, so the qualified this reads the room id taken
                // from the intent.
                jsonObject.put("roomId", this@VoiceCallingChatActivity.roomId)
                // Under org.json, putting null removes the key, so with no user info the invite
                // carries no callId.
                jsonObject.put("callId", getUserInfo()?.uuid)
                jsonObject.put("type", CustomMesType.voiceCall.name)
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // Sent even if a put above threw, in which case the JSON carries only the fields added
            // before the failure.
            sendCustomMessage(conversationId, jsonObject.toString())

            startCountDownTimer()

            playRingtone()
        } else {
            stopCall()
        }
    }

    override fun hideCallStatus() {
        callStatus.visibility = View.INVISIBLE
    }

    override fun showConnecting() {
        callStatus.visibility = View.VISIBLE
        callStatus.text = getString(R.string.connecting)
    }

    /**
     * Stops both the timeout and the pending duration ticks before finishing.
     */
    override fun onCallEnd(reason: Int) {
        timer?.cancel()
        timeHandler.removeMessages(0)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopCall leaves the room before the managers and the shared instance are destroyed.
        // Unregistering last stops the IM listener from reaching this destroyed activity.
        stopCall()
        trtcCloudManager.destroy()
        trtcRemoteUserManager.destroy()
        timer?.cancel()
        timeHandler.removeMessages(0)
        bgmManager.destroy()
        TRTCCloud.destroySharedInstance()
        unregisterMessageListener()
    }

    /**
     * Reached from the dial button, a remote exit, an SDK error, the timeout, a failed entry and
     * onDestroy, so it may run more than once per call.
     */
    private fun stopCall() {
        stopRingtone()
        resetPk()
        trtcCloudManager.exitRoom()
    }

    override fun onRecvCustomMsg(userId: String, cmdID: Int, seq: Int, message: ByteArray?) {
        // Null or empty payloads are skipped; others are decoded as UTF-8 and logged with the
        // sender id.
        message?.run {
            if (isNotEmpty()) {
                val data = try {
                    this.toString(Charsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
                LogUtils.log("收到" + userId + "的消息：" + data)
            }
        }
    }

    override fun onRecvCustomMsgRaw(userId: String, message: ByteArray?) {
        // Same handling as onRecvCustomMsg for raw payloads: null or empty is skipped, otherwise
        // decoded as UTF-8 and logged.
        message?.run {
            if (isNotEmpty()) {
                val data = try {
                    this.toString(Charsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
                LogUtils.log("收到" + userId + "的消息：" + data)
            }
        }
    }

    private fun resetPk() {

    }

    private fun stopPkWait() {

    }

    /**
     * Each message adds one second, shows the formatted total, and reschedules itself, so ticks
     * continue until removeMessages(0). For example, after 65 ticks formatSeconds receives 65.
     */
    private val timeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            callDurationSeconds += 1
            timeTv.visibility = View.VISIBLE
            timeTv.text = TimeUtils.formatSeconds(callDurationSeconds.toInt())
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and the no-title feature are set before super.onCreate, because Android
        // requires requestWindowFeature before any content view is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)

        // Paired with unregisterMessageListener in onDestroy.
        registerMessageListener()
    }

    private fun playRingtone() {
        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val r: Ringtone = RingtoneManager.getRingtone(this@VoiceCallingChatActivity, notification)
        // isLooping exists only from Android P, so on older versions the ringtone plays once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            r.isLooping = true
        }
        r.play()
        ringtone = r
    }

    private fun sendCancelMessage() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("messageAction", "cancel")
            jsonObject.put("type", CustomMesType.voiceCall.name)
            // Here callId is the callee id, whereas the invite put the caller's own uuid in
            // callId.
            jsonObject.put("callId", conversationId)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        sendCustomMessage(conversationId, jsonObject.toString())
    }

    private fun sendHangupMessage() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("messageAction", "hangup")
            jsonObject.put("type", CustomMesType.voiceCall.name)
            // Same shape as the cancel message; only messageAction differs.
            jsonObject.put("callId", conversationId)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        sendCustomMessage(conversationId, jsonObject.toString())
    }

    /**
     * Wraps the JSON in one custom element, with desc set to the call type name and a fixed text
     * ext. If addElement returns non-zero, the method logs and returns without sending; otherwise
     * the result is logged by SendMsgCallback.
     */
    private fun sendCustomMessage(peerId: String, customData: String) {
        val msg = TIMMessage()
        val elem = TIMCustomElem()
        elem.setData(customData.toByteArray(charset("utf-8")))
        elem.setDesc(CustomMesType.voiceCall.name)
        elem.setExt("[Voice call]".toByteArray(charset("utf-8")))
        if (msg.addElement(elem) != 0) {
            LogUtils.i("addElement failed")
            return
        }
        val conversation = TIMManager.getInstance().getConversation(
            TIMConversationType.C2C, peerId)
        conversation.sendMessage(msg, SendMsgCallback(peerId))
    }

    private fun startCountDownTimer() {
        // Cancelling first keeps at most one timeout alive.
        timer?.cancel()
        // Given 30 and two callbacks: the first shows call_failed and leaves the room, and the
        // second does nothing.
        timer = CountDownTimerUtil.startTimer(30, {
            callStatus.visibility = View.VISIBLE
            callStatus.text = getString(R.string.call_failed)
            stopCall()
        }, {

        })
    }

    /**
     * Only the first element of each new message is checked. A custom element is decoded as UTF-8
     * JSON into VoiceCallBean, and parse failures become null. For example,
     * {"messageAction":"reject"} finishes the screen, while "cancel" is ignored.
     */
    private val messageListener = object : MessageEventListener() {
        override fun onNewMessages(msgs: List<TIMMessage>) {
            msgs.forEach {
                when(it.getElement(0).type){
                    TIMElemType.Custom ->{
                        val messageElement = it.getElement(0) as TIMCustomElem
                        val data = messageElement.data
                        val jsonString = String(data, charset("utf-8"))
                        val voiceBean = runCatching { GsonUtils.fromJson(jsonString, VoiceCallBean::class.java) }.getOrNull()
                        if(voiceBean?.messageAction == "reject")
                            finish()
                    }
                    else -> { }
                }
            }
        }

    }
    private fun registerMessageListener(){
        MessageManager.addMessageListener(messageListener)
    }

    private fun unregisterMessageListener(){
        MessageManager.removeMessageListener(messageListener)
    }

    private fun stopRingtone() {
        // The null-safe call makes this do nothing when no ringtone was started.
        ringtone?.stop()
    }

    override fun onPlayEvent(event: Int, param: Bundle) {
    }
}
