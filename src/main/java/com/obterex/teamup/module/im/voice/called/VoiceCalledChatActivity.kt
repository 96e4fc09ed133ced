/*
 * Runs the answering side of a one-to-one voice call: it rings, shows the caller's profile, and
 * lets the user accept, reject or hang up. Accepting joins a TRTC room as anchor and sends an
 * "accept" custom IM message to the caller; rejecting or hanging up before connection sends
 * "reject", after connection "hangup", to the same peer and closes the screen. initData must run
 * in its order: conversationId and trtcParams have to exist before the TRTC managers are built or
 * any message is sent. onConnectResult is the pivot: success sets isConnected, starts the duration
 * ticker and cancels the unanswered-call timer. A peer "cancel" message, remote exit, TRTC error
 * or call end also close the screen, and onDestroy tears everything down.
 */
package com.obterex.teamup.module.im.voice.called

import android.Manifest
import androidx.viewbinding.ViewBinding
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.utils.getImSign
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.enumerate.CustomMesType
import com.obterex.teamup.helper.message.MessageManager
import com.obterex.teamup.module.im.chat.MessageEventListener
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.module.im.trtc.sdkadapter.ConfigHelper
import com.obterex.teamup.module.im.trtc.sdkadapter.TrtcCloudCallback
import com.obterex.teamup.module.im.trtc.sdkadapter.TrtcCloudManager
import com.obterex.teamup.module.im.trtc.sdkadapter.bgm.BgmManager
import com.obterex.teamup.module.im.trtc.sdkadapter.remoteuser.TrtcRemoteUserManager
import com.obterex.teamup.module.im.voice.VoiceCallBean
import com.obterex.teamup.module.im.voice.mvp.VoiceCalledPresenter
import com.obterex.teamup.module.im.voice.mvp.VoiceCalledView
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.utils.CountDownTimerUtil
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.module.im.voice.widget.TimeUtils
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

import org.json.JSONException
import org.json.JSONObject

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@Route(path = "/im/voice/called/chat")
class VoiceCalledChatActivity : BaseInjectActivity<VoiceCalledPresenter, ViewBinding>(),
    VoiceCalledView, TrtcCloudCallback, TrtcCloudManager.ManagerListener,
    TrtcRemoteUserManager.RemoteUserListener, ITXLivePlayListener {
    /**
     * These three flags are only assigned here and are passed unchanged to
     * TrtcCloudManager.initTrtcManager and TrtcRemoteUserManager, so this screen always
     * initialises as the non-caller with audio and video enabled.
     */
    private var isCaller: Boolean = false
    private var enableAudio: Boolean = true
    private var enableVideo: Boolean = true
    /**
     * The lateinit TRTC fields are set in initTrtcParams and initTrtcCloud during initData;
     * onDestroy reads them without checks, so it relies on initData having run.
     */
    private lateinit var trtcParams: TRTCCloudDef.TRTCParams
    private lateinit var trtcCloud: TRTCCloud
    private lateinit var trtcCloudManager: TrtcCloudManager
    private lateinit var trtcRemoteUserManager: TrtcRemoteUserManager
    private lateinit var bgmManager: BgmManager
    private var ringtone: Ringtone? = null
    /**
     * Holds the caller's user id from the intent; it is the C2C peer for every outgoing call
     * message and is matched against the sender of incoming cancel messages.
     */
    private lateinit var conversationId: String
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds elapsed since the call connected; only the handler increments it, and only after
     * onConnectResult succeeds.
     */
    private var callDuration = 0L
    /**
     * Set only on a successful connect; it makes the reject button send "hangup" instead of
     * "reject".
     */
    private var isConnected = false
    /**
     * Passed to TrtcCloudManager at construction and never changed, so it stays 0.
     */
    private var scene: Int = 0

    // Ticks once per second to show the running call duration
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each tick adds one second and re-posts message 0 for one second later, so the loop
            // runs until removeMessages(0) in onCallEnd or onDestroy; after 65 ticks callDuration
            // is 65 and TimeUtils formats that for timeTv.
            callDuration++
            findViewById<TextView>(R.id.timeTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.timeTv).text =
                TimeUtils.formatSeconds(callDuration.toInt())
            sendEmptyMessageDelayed(0, 1000L)
        }
    }

    /**
     * Registered in onCreate and removed in onDestroy, so incoming IM messages reach it for the
     * whole life of the screen.
     */
    private val messageCallback = object : MessageEventListener() {
        override fun onNewMessages(msgs: List<TIMMessage>) {
            msgs.forEach {
                // Only the first element is read. A custom message from the peer whose JSON has
                // messageAction "cancel" closes this screen. Other actions or unparsable payloads are ignored.
                when (it.getElement(0).type) {
                    TIMElemType.Custom -> {
                        val customData =
                            (it.getElement(0) as TIMCustomElem).data.toString(Charset.forName("utf-8"))
                        val callBean =
                            runCatching { GsonUtils.fromJson(customData, VoiceCallBean::class.java) }.getOrNull()
                        // The sender check keeps a cancel from any other user from closing this
                        // call; when parsing failed callBean is null and the comparison is false.
                        if (it.sender == conversationId && callBean?.messageAction == "cancel") {
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_voice_called_chat_layout
    }

    /**
     * Order matters: initUserInfo sets conversationId, which the reject paths need, and
     * initTrtcParams must precede initTrtcCloud because the managers are built from trtcParams.
     * The ringtone and timer start before the permission prompt, and a denial rejects the call.
     */
    override fun initData() {
        initUserInfo()
        initClickListeners()
        initTrtcParams()
        initTrtcCloud()
        playRingtone()
        startCountDownTimer()
        requestMicPermission()
    }

    override fun initViews() {
    }

    /**
     * Builds a payload such as messageAction "accept", type voiceCall and callId set to the
     * caller's id, then sends it as a custom C2C message; unlike reject and hangup it does not
     * close the screen.
     */
    private fun sendAcceptMessage() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("messageAction", "accept")
            jsonObject.put("type", CustomMesType.voiceCall.name)
            jsonObject.put("callId", conversationId)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        sendCustomMessage(conversationId, jsonObject.toString())
    }

    /**
     * initTrtcParams always sets the anchor role, so the first branch is the one taken here; the
     * video and audio configs are applied before enterRoom so the room is joined with them in
     * effect.
     */
    private fun startTrtcCall() {
        val videoConfig = ConfigHelper.getInstance().videoConfig
        val audioConfig = ConfigHelper.getInstance().audioConfig
        if (trtcParams.role == TRTCCloudDef.TRTCRoleAnchor) {
            prepareLocalVideo()
            videoConfig.setEnableVideo(true)
            trtcCloudManager.applyVideoConfig()
            audioConfig.setEnableAudio(true)
            trtcCloudManager.enableEarMonitoring(audioConfig.isEnableEarMonitoring)
        } else {
            videoConfig.setEnableVideo(false)
            trtcCloudManager.applyVideoConfig()
            audioConfig.setEnableAudio(true)
        }
        trtcCloudManager.enterRoom()
    }

    /**
     * Stops the ringtone, the local stream and then leaves the room; it is reached from the hangup
     * button, remote exit, TRTC errors and onDestroy, so it can run more than once for one call.
     */
    private fun stopTrtcCall() {
        stopRingtone()
        trtcCloudManager.stopLocalStream()
        onStopCalling()
        trtcCloudManager.exitRoom()
    }

    /**
     * Sends the hangup payload to the caller and finishes; finishing leads to onDestroy, which
     * stops the TRTC call.
     */
    private fun sendHangupMessage() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("messageAction", "hangup")
            jsonObject.put("type", CustomMesType.voiceCall.name)
            jsonObject.put("callId", conversationId)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        sendCustomMessage(conversationId, jsonObject.toString())
        finish()
    }

    private fun initClickListeners() {
        // The same button ends the call either way: before connection it rejects, after a
        // successful connect it sends a hangup, and both paths close the screen.
        findViewById<ImageView>(R.id.reject).setOnClickListener {
            if (isConnected) {
                sendHangupMessage()
            } else {
                sendRejectMessage()
            }
        }
        // Accept stops the ringing, joins the room and notifies the caller; the waiting layout and
        // hangup button only change later when onConnectResult reports success.
        findViewById<ImageView>(R.id.accept).setOnClickListener {
            stopRingtone()
            startTrtcCall()
            sendAcceptMessage()
        }
        // Only leaves the TRTC room; it neither sends a message to the caller nor finishes the
        // activity itself.
        findViewById<ImageView>(R.id.hangup).setOnClickListener {
            stopTrtcCall()
        }
        findViewById<TextView>(R.id.callStatus).text = getString(R.string.calling)
    }

    private fun initTrtcParams() {
        // Falls back to room 0 when the intent carries no room_id.
        val roomId = intent.getIntExtra("room_id", 0)
        val sdkAppId = ImEnvHelper.getImSdkId()
        val userInfo = getUserInfo()
        // Asserts a logged-in user; a null result from getUserInfo throws here.
        val userId = userInfo!!.uuid
        val userSig = getImSign()
        // The last two TRTC parameters are passed as empty strings.
        trtcParams = TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, "", "")
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor
    }

    private fun initTrtcCloud() {
        // Uses the process-wide shared TRTC instance, which onDestroy releases with
        // destroySharedInstance after the managers built on it are destroyed.
        trtcCloud = TRTCCloud.sharedInstance(this@VoiceCalledChatActivity)
        trtcCloudManager = TrtcCloudManager(trtcCloud, trtcParams, scene)
        trtcCloudManager.setListener(this)
        trtcCloudManager.setTrtcCloudCallback(this)
        trtcCloudManager.initTrtcManager(isCaller, enableAudio, enableVideo)
        trtcRemoteUserManager = TrtcRemoteUserManager(trtcCloud, this, isCaller)
        trtcRemoteUserManager.setLocalUserId(trtcParams.userId)
        bgmManager = BgmManager(trtcCloud, trtcParams)
    }

    private fun initUserInfo() {
        val userId = intent.getStringExtra("voice_call_user_id")
        // The profile arrives asynchronously and fills portrait and name when it does;
        // conversationId is assigned right away without waiting, and a missing extra throws at
        // userId!!.
        ImSignStorage.getUserProfile(userId!!) {
            findViewById<ImageView>(R.id.userPortrait)
                .load(it.faceUrl, ImageOption().placeholder(R.mipmap.default_portrait))
            findViewById<TextView>(R.id.userName).text = it.nickName
        }
        conversationId = userId
    }

    private fun playRingtone() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val ringtone = RingtoneManager.getRingtone(this, uri)
        // Looping is only set on API 28 and later; on earlier versions the ringtone plays once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.isLooping = true
        }
        ringtone.play()
        this.ringtone = ringtone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and requestWindowFeature have to be applied before content is added, so
        // they come before super.onCreate; the screen stays on and shows over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        registerMessageListener()
    }

    /**
     * Tears down in order: leave the room, destroy both managers, cancel the unanswered-call
     * timer, stop the duration ticker, destroy the BGM manager, release the shared TRTC instance,
     * then stop listening for IM messages.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTrtcCall()
        trtcCloudManager.destroy()
        trtcRemoteUserManager.destroy()
        countDownTimer?.cancel()
        handler.removeMessages(0)
        bgmManager.destroy()
        TRTCCloud.destroySharedInstance()
        unregisterMessageListener()
    }

    private fun registerMessageListener() {
        MessageManager.addMessageListener(messageCallback)
    }

    /**
     * Also stops the ringtone because it can run before the call is accepted, from the button, the
     * timer or a permission denial.
     */
    private fun sendRejectMessage() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("messageAction", "reject")
            jsonObject.put("type", CustomMesType.voiceCall.name)
            jsonObject.put("callId", conversationId)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        sendCustomMessage(conversationId, jsonObject.toString())
        stopRingtone()
        finish()
    }

    private fun unregisterMessageListener() {
        MessageManager.removeMessageListener(messageCallback)
    }

    private fun requestMicPermission() {
        // Requests the microphone permission group; granting needs no action because the call only
        // starts on accept.
        PermissionUtils.permission(
            *arrayOf(
                Manifest.permission_group.MICROPHONE
            )
        ).apply {
            callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {

                }

                // Permission denied: reject the call and close
                override fun onDenied() {
                    sendRejectMessage()
                    finish()
                }
            })
            request()
        }
    }

    override fun onRemoteUserEnter(userId: String) {}

    private fun updateRemoteStream(
        userId: String?,
        streamType: Int,
        available: Boolean
    ) {
    }

    /**
     * Any remote user leaving ends this one-to-one call: the user is dropped from the remote list,
     * the room is left and the screen closes.
     */
    override fun onRemoteUserExit(userId: String, reason: Int) {
        trtcRemoteUserManager.removeRemoteUser(userId)
        trtcRemoteUserManager.refreshRemoteUsers()
        stopTrtcCall()
        finish()
    }

    override fun onRemoteVideoAvailable(
        userId: String,
        available: Boolean
    ) {
        // updateRemoteStream has an empty body, so video availability changes have no visible
        // effect here.
        updateRemoteStream(
            userId,
            0, available
        )
    }

    override fun onRemoteSubVideoAvailable(
        userId: String,
        available: Boolean
    ) {
        updateRemoteStream(
            userId,
            2, available
        )
    }

    override fun onUserAudioAvailable(userId: String, available: Boolean) {}

    /**
     * Stops the ringing and the duration ticker before closing.
     */
    override fun onCallEnd(code: Int) {
        stopRingtone()
        handler.removeMessages(0)
        finish()
    }

    override fun onConnectResult(result: Long) {
        // A non-negative result counts as connected: the waiting layout is swapped for the hangup
        // button, ticking starts one second later and the unanswered-call timer is cancelled so it
        // cannot reject a live call. A negative result leaves the room and tells the caller with a
        // hangup message.
        if (result >= 0) {
            trtcRemoteUserManager.refreshRemoteUsers()
            findViewById<ImageView>(R.id.hangup).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.waiting).visibility = View.GONE
            handler.sendEmptyMessageDelayed(0, 1000)
            isConnected = true
            countDownTimer?.cancel()
        } else {
            stopTrtcCall()
            countDownTimer?.cancel()
            sendHangupMessage()
        }
    }

    /**
     * Hides the status label but keeps its space in the layout.
     */
    override fun hideCallStatus() {
        findViewById<TextView>(R.id.callStatus).visibility = View.INVISIBLE
    }

    override fun showConnectingStatus() {
        findViewById<TextView>(R.id.callStatus).visibility = View.VISIBLE
        findViewById<TextView>(R.id.callStatus).text = getString(R.string.connecting)
    }

    override fun onNetworkQuality(
        localQuality: TRTCCloudDef.TRTCQuality,
        remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>
    ) {
    }

    override fun onUserVoiceVolume(
        userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>,
        totalVolume: Int
    ) {
    }

    override fun onEarMonitorChanged(enable: Boolean) {

    }

    override fun onTrtcError(
        errorCode: Int,
        errorMsg: String,
        arg: Bundle
    ) {
        // Shows the error text and code, then leaves the room and closes without messaging the
        // caller.
        Toast.makeText(
            this@VoiceCalledChatActivity, "onError: $errorMsg[$errorCode]",
            Toast.LENGTH_SHORT
        ).show()
        stopTrtcCall()
        finish()
    }

    override fun onAudioEffectFinished(effectId: Int, code: Int) {
        Toast.makeText(
            this@VoiceCalledChatActivity,
            "effect id = $effectId 播放结束 code = $code",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onRecvCustomMsg(
        userId: String,
        cmdID: Int,
        seq: Int,
        message: ByteArray?
    ) {
        // Null or empty payloads are ignored; any other payload is decoded as UTF-8 and only
        // logged.
        if (message != null && message.isNotEmpty()) {
            val content = try {
                message.toString(Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
            LogUtils.d("收到${userId}的消息：$content")
        }
    }

    override fun onRecvCustomMsgRaw(userId: String, message: ByteArray?) {
        if (message != null && message.isNotEmpty()) {
            val content = try {
                message.toString(Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
            LogUtils.d("收到${userId}的消息：$content")
        }
    }

    override fun onBgmError(code: Int, errMsg: String) {
        // A BGM error resets the shared PK config.
        val pkConfig = ConfigHelper.getInstance().pkConfig
        pkConfig.reset()
    }

    override fun onPkConnectResult(
        streamId: String,
        result: Int,
        resultInfo: String
    ) {
        val pkConfig = ConfigHelper.getInstance().pkConfig
        clearPkState()
        // A result of 0 marks the shared PK config connected; any other value marks it
        // disconnected, each with a toast.
        if (result == 0) {
            pkConfig.setConnected(true)
            Toast.makeText(
                this,
                "跨房连麦成功",
                Toast.LENGTH_LONG
            ).show()
        } else {
            pkConfig.setConnected(false)
            Toast.makeText(
                this,
                "跨房连麦失败",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun clearPkState() {
    }

    private fun onStopCalling() {

    }

    // Rejects the call automatically when it is not answered within 30 seconds
    private fun startCountDownTimer() {
        // Cancels any earlier timer first so only one auto-reject countdown is ever pending.
        countDownTimer?.cancel()
        countDownTimer = CountDownTimerUtil.startTimer(
            30L, {
                sendRejectMessage()
            },
            {

            }
        )
    }

    private fun stopRingtone() {
        // Does nothing when no ringtone was started.
        ringtone?.stop()
    }

    private fun prepareLocalVideo() {
    }

    override fun onPlayEvent(event: Int, param: Bundle) {
    }

    override fun onNetStatus(status: Bundle) {
    }

    /**
     * Wraps the JSON payload in a single custom element with a fixed desc and ext and sends it to
     * the peer's C2C conversation; both outcomes are only logged, with no retry.
     */
    private fun sendCustomMessage(peer: String, ext: String) {
        val msg = TIMMessage()
        val elem = TIMCustomElem()
        elem.data = ext.toByteArray(Charset.forName("utf-8"))
        elem.desc = CustomMesType.voiceCall.name
        elem.ext = "[Voice call]".toByteArray(Charset.forName("utf-8"))
        // A non-zero return from addElement means the element was not added, so the message is
        // dropped before sending.
        if (msg.addElement(elem) != 0) {
            LogUtils.i("addElement failed")
            return
        }
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).sendMessage(msg, object : TIMValueCallBack<TIMMessage> {
            override fun onError(code: Int, desc: String) {
                LogUtils.e("send message failed. code: $code errmsg: $desc")
            }

            override fun onSuccess(msg: TIMMessage) {
                LogUtils.i("SendMsg ok! peer:$peer")
            }
        })
    }

    override fun onFirstVideoFrame(userId: String, streamType: Int, width: Int, height: Int) {
        "onFirstVideoFrame: userId = $userId streamType = $streamType width = $width height = $height"
    }
}
