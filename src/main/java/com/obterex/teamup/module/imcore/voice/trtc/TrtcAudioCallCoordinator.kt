/*
 * Coordinates the shell side of one-to-one audio calls whose signaling is carried as custom JSON
 * messages sent and received through Flutter, while Flutter also runs the actual TRTC room entry
 * and exit. Incoming signals pass through applyAudioCallSignalingFromFlutter, which validates and
 * age-checks them and then posts handleCallModel, which dispatches by action to handlers that
 * change the single session state held in this object. Outgoing dials go through invite and
 * sendModel, and user actions (accept, reject, hangup) plus remote join and leave events are
 * posted onto the main looper so they run in order with the signal handlers. Calls end by
 * notifying Flutter through invokeEnded and then clearing state in resetSoftStateAfterCallingEnds.
 * Delayed timeout tasks are not cancelled at that point; they check tokens, per-user targets and
 * the current call id, so a task that belongs to an ended call does nothing.
 */
package com.obterex.teamup.module.imcore.voice.trtc

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl
import com.obterex.teamup.module.im.bean.VoiceCallBean
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.flutter.voiceroom.floatwindow.VoiceRoomFloatWindowManager
import com.obterex.teamup.module.imcore.voice.floatwindow.VoiceCallShellFloatManager
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONObject

/**
 * 一对一语音通话信令协调：信令经 Flutter 收发，TRTC 进房 / 退房由 Flutter 执行。
 */
object TrtcAudioCallCoordinator {
  private const val TAG = "TrtcAudioCall"

  /**
   * Any signal whose version differs from this one is ignored by isAudioCallSignalingPayload and
   * by applyAudioCallSignalingFromFlutter, and every new model is stamped with it.
   */
  private const val AUDIO_CALL_VERSION = 4

  /**
   * These codes travel in VoiceCallBean.action. handleCallModel dispatches on them and sendModel
   * writes them; any unlisted value falls through to handleOtherActions.
   */
  private const val ACTION_DIALING = 1
  private const val ACTION_SPONSOR_CANCEL = 2
  private const val ACTION_REJECT = 3
  private const val ACTION_SPONSOR_TIMEOUT = 4
  private const val ACTION_HANGUP = 5
  private const val ACTION_LINE_BUSY = 6

  /** 双方均已进房的时刻（毫秒），0 表示尚未接通 */
  private var trtcBothSidesConnectedAtMs: Long = 0L
  /**
   * The user who dialed us. reject sends its signal here when there is no group id.
   */
  private var curSponsorForMe: String = ""
  /**
   * This value is written into outgoing JSON as startUser. On the caller side it is our own uuid;
   * on the callee side it is the dialer.
   */
  private var startUser: String = ""
  /**
   * When this is non-empty and equals a send target, sendModel addresses the message to the group
   * instead of a single receiver.
   */
  private var curGroupId: String? = null
  /**
   * Set when the local user accepts or rejects. The callee timeout does nothing once it is true.
   */
  private var isRespSponsor = false
  @Volatile
  private var isOnCalling = false
  @Volatile
  private var isInRoom = false
  @Volatile
  private var isStart = false

  private var otherUser: String = ""
  /**
   * Users who have been invited but have not yet joined, rejected, answered busy or timed out.
   */
  private var curInvitingList: MutableList<String> = mutableListOf()
  /**
   * Users who have sent a signal for the current call or joined the room. A pending invitee
   * timeout does nothing for any user in this list.
   */
  private var curRespList: MutableList<String> = mutableListOf()
  /**
   * This list is only read by the snapshot and by group hangup, and cleared on reset.
   */
  private var curRoomList: MutableList<String> = mutableListOf()

  /**
   * The model of the current call. Its call_id is the key every handler compares against, so
   * signals from other calls are ignored. Copies are always made through a Gson round trip, so
   * this object does not share instances with its callers.
   */
  private var curLastModel: VoiceCallBean = newEmptyModel()

  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * This 30 s window is used for invitee timeouts, for the callee timeout and for discarding stale
   * incoming signals.
   */
  private val timeOutMs = 30_000L
  /**
   * Maps each invitee's uid to the random target of its latest scheduled check. A pending check
   * acts only if the value still matches, so rescheduling, removing or clearing an entry disables
   * older checks.
   */
  private val checkTimeOutIdsMap = mutableMapOf<String, Int>()
  /** 被叫超时任务的令牌，递增后旧任务失效 */
  private var calleeTimeoutToken = 0

  /**
   * Unlike the soft reset, this first drops every pending handler task, including delayed busy
   * replies and timeouts.
   */
  private fun resetAllSessionState() {
    mainHandler.removeCallbacksAndMessages(null)
    resetSoftStateAfterCallingEnds()
    isOnCalling = false
  }

  /**
   * Pending handler tasks are left in place and rely on their own guards. This method does not
   * change isOnCalling, so each caller sets that flag itself.
   */
  private fun resetSoftStateAfterCallingEnds() {
    VoiceCallRingtonePlayer.stop()
    trtcBothSidesConnectedAtMs = 0L
    // Bumping the token makes any pending callee timeout from the ended call a no-op.
    calleeTimeoutToken += 1
    checkTimeOutIdsMap.clear()
    curInvitingList.clear()
    curRespList.clear()
    curRoomList.clear()
    curSponsorForMe = ""
    startUser = ""
    otherUser = ""
    curGroupId = null
    isRespSponsor = false
    isStart = false
    isInRoom = false
    curLastModel = newEmptyModel()
  }

  /**
   * Picks len characters uniformly from a 62-character alphabet. For example, len 32 gives the
   * random part of a call id.
   */
  private fun randomAlnum(len: Int): String {
    val a = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    val s = StringBuilder(len)
    repeat(len) { s.append(a[kotlin.random.Random.nextInt(a.length)]) }
    return s.toString()
  }

  private fun generateCallId(): String {
    // Builds an id of the form "ac-<login user>-<32 random characters>", with "x" in place of the
    // user when nobody is logged in.
    val uid = V2TIMManager.getInstance().loginUser ?: "x"
    return "ac-$uid-${randomAlnum(32)}"
  }

  /**
   * The upper bound is exclusive, so the room id is always a positive Int. The push and resume
   * paths treat room_id <= 0 as not ready.
   */
  private fun generateRoomId(): Int = kotlin.random.Random.nextInt(1, 0x3FFFFFFF)

  /**
   * Returns quietly, without setting isInRoom, when there is no logged-in user or the IM sign is
   * empty. Otherwise it sends Flutter the credentials plus the current room, call id and peer.
   */
  private fun enterRoom() {
    val sdk = ImEnvHelper.getImSdkId()
    val uid = V2TIMManager.getInstance().loginUser ?: return
    val sig = ConstantsGlobal.imSign
    if (sig.isEmpty()) return
    voiceDiag(
      "enterRoom invoke roomId=${curLastModel.room_id} callId=${curLastModel.call_id} peer=$otherUser " +
        "isOnCalling=$isOnCalling isStart=$isStart",
    )
    FlutterEngineManager.invokeVoiceCallEnterRoom(
      mapOf(
        "sdkAppId" to sdk,
        "userId" to uid,
        "userSig" to sig,
        "roomId" to curLastModel.room_id,
        "callId" to (curLastModel.call_id ?: ""),
        "peerUserId" to otherUser,
      ),
    )
    isInRoom = true
  }

  /**
   * Always asks Flutter to exit, even when isInRoom is already false, and then clears the flag.
   */
  private fun quitRoom() {
    voiceDiag(
      "quitRoom callId=${curLastModel.call_id} peer=$otherUser roomId=${curLastModel.room_id} isInRoom=$isInRoom",
    )
    FlutterEngineManager.invokeVoiceCallExitRoom(
      mapOf(
        "callId" to (curLastModel.call_id ?: ""),
        "peerUserId" to otherUser,
        "roomId" to curLastModel.room_id,
      ),
    )
    isInRoom = false
  }

  /**
   * Works on a Gson copy of the incoming model. Signals that carry a group id are dropped before
   * dispatch.
   */
  private fun handleCallModel(user: String, paramModel: VoiceCallBean) {
    val model = GsonUtils.fromJson(GsonUtils.toJson(paramModel), VoiceCallBean::class.java)
    val gid = model.group_id
    if (!gid.isNullOrEmpty()) return
    when (model.action) {
      ACTION_DIALING -> handleDialing(user, model)
      ACTION_SPONSOR_CANCEL -> handleSponsorCancel(model)
      ACTION_REJECT -> handleReject(user, model)
      ACTION_SPONSOR_TIMEOUT -> handleSponsorTimeout(model)
      ACTION_HANGUP -> {
        voiceDiag(
          "ACTION_HANGUP from=$user incomingCallId=${model.call_id} curCallId=${curLastModel.call_id} " +
            "otherUser=$otherUser isOnCalling=$isOnCalling",
        )
        handleHangupSignal(model)
      }
      ACTION_LINE_BUSY -> handleLineBusy(user, model)
      else -> handleOtherActions(model)
    }
    // Handlers that end the call replace curLastModel with an empty one, so this copy is skipped
    // for ended calls. For the live call, the stored model takes on the latest incoming action and
    // fields.
    if (curLastModel.call_id == model.call_id) {
      curLastModel = GsonUtils.fromJson(GsonUtils.toJson(model), VoiceCallBean::class.java)
    }
  }

  /**
   * There are three cases. If we are busy with another call, a delayed busy reply goes out. If we
   * are idle, we become the callee. A repeated dialing signal for the current call is ignored.
   */
  private fun handleDialing(user: String, model: VoiceCallBean) {
    // 通话中收到另一通来电：延迟回复占线
    if (isOnCalling && model.call_id != curLastModel.call_id) {
      val reply = GsonUtils.fromJson(GsonUtils.toJson(model), VoiceCallBean::class.java)
      // The reply is sent after 1000 ms, using a copy of the incoming model so it carries the
      // caller's call id. Only resetAllSessionState or destroy removes it before it runs.
      mainHandler.postDelayed({
        sendModel(user, ACTION_LINE_BUSY, reply)
      }, 1000L)
      return
    }
    if (!isOnCalling) {
      isOnCalling = true
      curLastModel = GsonUtils.fromJson(GsonUtils.toJson(model), VoiceCallBean::class.java)
      curGroupId = model.group_id?.takeIf { it.length > 0 }
      curTypeFromModel(model)
      curSponsorForMe = user
      startUser = user
      otherUser = user
      curInvitingList.clear()
      curRespList.clear()
      curRoomList.clear()
      isStart = false
      isRespSponsor = false
      syncInvitingList(model)
      // Starts the 30 s window in which the local user must accept or reject. If the call id is
      // missing, the timeout uses an empty id.
      scheduleCalleeTimeout(model.call_id ?: "")
      FlutterEngineManager.invokeVoiceCallIncoming(
        mapOf(
          "sponsorUserId" to user,
          "peerUserId" to user,
          "callId" to (model.call_id ?: ""),
          "roomId" to model.room_id,
          "reason" to "invited",
        ),
      )
      // The call id falls back to the caller's id when the model carries none.
      VoiceCallCalleeInvitePolicy.onInvitedAfterIncomingDispatched(user, model.call_id ?: user)
      TRTCAudioCallImpl.existing()?.onInvited(user)
    }
  }

  private fun curTypeFromModel(@Suppress("UNUSED_PARAMETER") model: VoiceCallBean) {
  }

  /**
   * Adds invitees that are not yet listed and are not ourselves, and each new one gets its own
   * timeout check. For example, invited [A, me, B] with list [A] adds only B. Nothing happens when
   * no user is logged in.
   */
  private fun syncInvitingList(model: VoiceCallBean) {
    val cur = V2TIMManager.getInstance().loginUser ?: return
    val invited = model.invited_list ?: emptyList<String>()
    val newIds = invited
      .filter { it !in curInvitingList }
      .filter { it != cur }
    curInvitingList.addAll(newIds)
    newIds.forEach { scheduleCheckTimeout(it) }
  }

  /**
   * isStart is cleared even when the reject belongs to another call. For the current call, the
   * rejecting user is removed and reported. If we are in the room and nobody else is pending, the
   * call ends here.
   */
  private fun handleReject(uid: String, model: VoiceCallBean) {
    isStart = false
    if (curLastModel.call_id != model.call_id) return
    curInvitingList.remove(uid)
    invokeEnded("reject", uid)
    if (isInRoom && curInvitingList.isEmpty()) {
      quitRoom()
      isOnCalling = false
      resetSoftStateAfterCallingEnds()
    } else {
      checkAutoHangUp()
    }
  }

  /**
   * Only the current call's id ends the call, and the end is reported against otherUser.
   */
  private fun handleSponsorTimeout(model: VoiceCallBean) {
    isStart = false
    if (curLastModel.call_id != model.call_id) return
    isOnCalling = false
    invokeEnded("timeout", otherUser)
    resetSoftStateAfterCallingEnds()
  }

  private fun handleSponsorCancel(model: VoiceCallBean) {
    isStart = false
    if (curLastModel.call_id != model.call_id) return
    isOnCalling = false
    invokeEnded("cancel", otherUser)
    resetSoftStateAfterCallingEnds()
  }

  /**
   * On a matching id, the room is exited before invokeEnded runs, and the reset comes last because
   * invokeEnded reads curLastModel.
   */
  private fun handleHangupSignal(model: VoiceCallBean) {
    isStart = false
    val idMatch = curLastModel.call_id == model.call_id
    voiceDiag(
      "handleHangupSignal match=$idMatch modelCallId=${model.call_id} curCallId=${curLastModel.call_id} " +
        "otherUser=$otherUser isInRoom=$isInRoom",
    )
    if (idMatch) {
      quitRoom()
      invokeEnded("callEnd", otherUser)
      isOnCalling = false
      resetSoftStateAfterCallingEnds()
    }
  }

  /**
   * The busy user is removed from the pending list, a toast is shown, and the legacy listener is
   * told before an auto hangup is checked.
   */
  private fun handleLineBusy(uid: String, model: VoiceCallBean) {
    isStart = false
    if (curLastModel.call_id != model.call_id) return
    curInvitingList.remove(uid)
    ToastUtil.showToast("對方正在通話中，請稍後再撥")
    TRTCAudioCallImpl.existing()?.onLineBusy(uid, ACTION_LINE_BUSY)
    checkAutoHangUp()
  }

  private fun handleOtherActions(model: VoiceCallBean) {
    isStart = false
    voiceDiag("unhandled action=${model.action} call_id=${model.call_id}")
  }

  /**
   * The call ends only when we are in the room and no invitee is still pending. For example, with
   * isInRoom true and the last invitee just removed, the call hangs up.
   */
  private fun checkAutoHangUp() {
    val all = isInRoom && curInvitingList.isEmpty()
    voiceDiag(
      "checkAutoHangUp willHang=$all isInRoom=$isInRoom inviting=${curInvitingList.size} " +
        "resp=${curRespList.size} callId=${curLastModel.call_id}",
    )
    if (all) {
      quitRoom()
      invokeEnded("callEnd", otherUser)
      isOnCalling = false
      resetSoftStateAfterCallingEnds()
    }
  }

  /**
   * Reports the end to Flutter and, if it exists, to TRTCAudioCallImpl along with the elapsed
   * connected seconds. It must run before any reset, because it reads curLastModel and the
   * connected anchor.
   */
  private fun invokeEnded(reason: String, peer: String, code: Int? = null) {
    val m = mutableMapOf<String, Any>(
      "callId" to (curLastModel.call_id ?: ""),
      "peerUserId" to peer,
      "roomId" to curLastModel.room_id,
      "reason" to reason,
    )
    if (code != null) m["code"] = code
    voiceDiag("invokeVoiceCallEnded $m")
    FlutterEngineManager.invokeVoiceCallEnded(m)
    TRTCAudioCallImpl.existing()?.onEnded(reason, peer, code, voiceCallShellFloatElapsedSeconds())
  }

  // 被邀请人超时未进房：发送超时信令并移出待呼名单
  private fun scheduleCheckTimeout(uid: String) {
    // This random target identifies this particular check in checkTimeOutIdsMap.
    val target = kotlin.random.Random.nextInt(1, 0x1FFFFFFF)
    checkTimeOutIdsMap[uid] = target
    mainHandler.postDelayed({
      // The check stops if the call has ended, a newer check replaced this one, the user answered,
      // or the user already left the pending list.
      if (curLastModel.call_id.isNullOrEmpty()) return@postDelayed
      if (checkTimeOutIdsMap[uid] != target) return@postDelayed
      if (curRespList.contains(uid)) return@postDelayed
      if (!curInvitingList.contains(uid)) return@postDelayed
      sendModel(uid, ACTION_SPONSOR_TIMEOUT)
      curInvitingList.remove(uid)
      checkAutoHangUp()
    }, timeOutMs)
  }

  /**
   * Once reset or a newer schedule bumps calleeTimeoutToken, this task is stale. It also does
   * nothing when the call id changed or the user has already responded.
   */
  private fun scheduleCalleeTimeout(callId: String) {
    val token = ++calleeTimeoutToken
    mainHandler.postDelayed({
      if (token != calleeTimeoutToken) return@postDelayed
      if (callId != curLastModel.call_id) return@postDelayed
      if (isRespSponsor) return@postDelayed
      isOnCalling = false
      invokeEnded("timeout", otherUser)
      resetSoftStateAfterCallingEnds()
    }, timeOutMs)
  }

  private fun cloneLastModel(): VoiceCallBean =
    GsonUtils.fromJson(GsonUtils.toJson(curLastModel), VoiceCallBean::class.java)

  /**
   * The message comes from a copy of paramModel if given, otherwise from a copy of curLastModel,
   * and the action is stamped on it. A non-terminal send without paramModel also becomes the new
   * curLastModel.
   */
  private fun sendModel(user: String, action: Int, paramModel: VoiceCallBean? = null) {
    if (user.isEmpty()) return
    val model = when {
      paramModel != null ->
        GsonUtils.fromJson(GsonUtils.toJson(paramModel), VoiceCallBean::class.java)
      else ->
        cloneLastModel()
    }
    model.action = action
    if (action != ACTION_REJECT && action != ACTION_HANGUP && action != ACTION_SPONSOR_CANCEL) {
      if (paramModel == null) {
        curLastModel = GsonUtils.fromJson(GsonUtils.toJson(model), VoiceCallBean::class.java)
      }
    }
    if (action == ACTION_HANGUP) {
      // The hangup duration counts seconds since both sides connected, clamped to 0..86400. For
      // example, a call connected 95.7 s ago reports 95. A call that never connected reports 0.
      model.duration =
        if (trtcBothSidesConnectedAtMs > 0L) {
          (((System.currentTimeMillis() - trtcBothSidesConnectedAtMs) / 1000L).toInt()).coerceIn(0, 86400)
        } else {
          0
        }
    }
    // While in a call, a message to someone other than the peer names that recipient as startUser,
    // as with a busy reply to a third user. Otherwise the session's startUser is used.
    val messageStartUser = if (isOnCalling && user != otherUser) user else startUser
    val inner = voiceCallBeanToJsonWithStartUser(model, messageStartUser)
    val isGroup = curGroupId?.isNotEmpty() == true && user == curGroupId
    // Only dialing messages request offline push and may reach offline users. Every other action
    // goes to online users only.
    val payload = mutableMapOf<String, Any>(
      "customData" to inner,
      "isGroup" to isGroup,
      "onlineUserOnly" to (action != ACTION_DIALING),
      "priorityHigh" to !isGroup,
      "needsOfflinePush" to (action == ACTION_DIALING),
    )
    if (action == ACTION_DIALING) {
      payload["offlinePushDesc"] = "您收到了一個語音通話請求"
      payload["offlinePushIOSSound"] = "00.caf"
      payload["offlinePushExt"] = "[語音通話]"
    }
    if (isGroup) {
      payload["groupID"] = curGroupId ?: ""
    } else {
      payload["receiver"] = user
    }
    FlutterEngineManager.invokeAudioCallSendSignalingMessage(
      payload,
    ) { ok, code, msg ->
      if (!ok) {
        voiceDiag("sendModel failed action=$action code=$code msg=$msg")
        if (model.call_id == curLastModel.call_id) {
          invokeEnded("error", otherUser, code)
          isOnCalling = false
          resetSoftStateAfterCallingEnds()
        }
      }
    }
  }

  /**
   * The startUser key is added only when the value is non-empty.
   */
  private fun voiceCallBeanToJsonWithStartUser(m: VoiceCallBean, startUserVal: String): String {
    val o = JSONObject(GsonUtils.toJson(m))
    if (startUserVal.isNotEmpty()) o.put("startUser", startUserVal)
    return o.toString()
  }

  private fun newEmptyModel(): VoiceCallBean = VoiceCallBean().apply {
    messageType = "AudioCall"
    version = AUDIO_CALL_VERSION
    call_type = 1
    call_id = ""
    room_id = 0
    action = 0
    invited_list = ArrayList()
  }

  /**
   * Accepts positive integer strings or numbers that fit in an Int. A missing key, a non-positive
   * value, a value out of range or any other type gives 0. For example, "42" gives 42, "-1" gives
   * 0, 3000000000 gives 0, and 7.9 is truncated to 7.
   */
  private fun parsePositiveInt(obj: JSONObject, key: String): Int {
    if (!obj.has(key)) return 0
    val v = obj.get(key)
    when (v) {
      is String -> {
        val n = v.toIntOrNull()
        if (n != null && n > 0) return n
      }
      is Number -> {
        val l = v.toLong()
        if (l in 1L..Int.MAX_VALUE.toLong()) return l.toInt()
      }
      else -> {}
    }
    return 0
  }

  /**
   * Fills the map only during a call with a positive room id, a logged-in user and a non-empty
   * sign. The resume flags are added only after both sides have connected.
   */
  fun applyShellFloatResumeHintsToFlutterMap(target: MutableMap<String, Any>) {
    if (!isOnCalling || curLastModel.room_id <= 0) return
    val sdk = ImEnvHelper.getImSdkId()
    val uid = V2TIMManager.getInstance().loginUser ?: return
    val sig = ConstantsGlobal.imSign
    if (sig.isEmpty()) return
    target["sdkAppId"] = sdk
    target["userId"] = uid
    target["userSig"] = sig
    target["roomId"] = curLastModel.room_id
    val cid = curLastModel.call_id
    if (!cid.isNullOrEmpty()) target["callId"] = cid
    if (otherUser.isNotBlank()) target["peerUserId"] = otherUser
    if (trtcBothSidesConnectedAtMs > 0L && otherUser.isNotBlank()) {
      target["resumePeerAlreadyInTrtcRoom"] = true
      target["resumeElapsedSec"] = voiceCallShellFloatElapsedSeconds()
    }
  }

  /**
   * The lists are copied, so Flutter gets a point-in-time view rather than the live lists.
   */
  fun shellSnapshotForFlutter(): Map<String, Any> =
    mapOf(
      "callId" to (curLastModel.call_id ?: ""),
      "roomId" to curLastModel.room_id,
      "isOnCalling" to isOnCalling,
      "isInRoom" to isInRoom,
      "isStart" to isStart,
      "isAudioRoom" to VoiceRoomFloatWindowManager.isShowing(),
      "peerUserId" to otherUser,
      "sponsorUserId" to curSponsorForMe,
      "startUser" to startUser,
      "curInvitingList" to curInvitingList.toList(),
      "curRoomList" to curRoomList.toList(),
    )

  fun voiceCallShellFloatConnectedAnchorMs(): Long = trtcBothSidesConnectedAtMs

  /**
   * Gives whole seconds since both sides connected, clamped to 0..86400, or 0 before that. For
   * example, an anchor set 125400 ms ago gives 125.
   */
  fun voiceCallShellFloatElapsedSeconds(): Int {
    val anchor = trtcBothSidesConnectedAtMs
    if (anchor <= 0L) return 0
    return (((System.currentTimeMillis() - anchor) / 1000L).toInt()).coerceIn(0, 86400)
  }

  fun isOnCalling(): Boolean = isOnCalling

  /**
   * @return null 已成功发起外呼；否则为失败原因码 `audio_room` | `busy` | `invalid_args`
   */
  fun onOutgoingDialAfterFlutterPageOpened(peerUuid: String): String? {
    // Unlike the other actions, this one runs on the caller's thread. The checks go in order:
    // empty peer, open voice room, then busy, and isStart is set before dialing begins.
    val peer = peerUuid.trim()
    if (peer.isEmpty()) return "invalid_args"
    if (VoiceRoomFloatWindowManager.isShowing()) {
      ToastUtil.showToast("收到語音消息，請退出房間後接聽")
      return "audio_room"
    }
    if (isOnCalling) {
      return "busy"
    }
    isStart = true
    call(peer)
    return null
  }

  private fun call(userId: String) { invite(listOf(userId)) }

  /**
   * When idle, this builds a fresh call model, enters the room before any dial is sent and sets
   * startUser to our uuid. When already calling, it only adds users who are not yet pending.
   */
  private fun invite(userIds: List<String>, skipInitialEnterRoom: Boolean = false) {
    if (!isOnCalling) {
      curLastModel = newEmptyModel().also {
        it.call_id = generateCallId()
        it.room_id = generateRoomId()
        it.call_type = 1
        it.action = ACTION_DIALING
        it.invited_list = ArrayList()
      }
      curGroupId = null
      isOnCalling = true
      curLastModel.action = ACTION_DIALING
      // The first invitee becomes the peer used for signals and reporting.
      otherUser = userIds.firstOrNull().orEmpty()
      if (!skipInitialEnterRoom) {
        enterRoom()
      }
      startUser = ConstantsGlobal.userInfo?.uuid.orEmpty()
      curInvitingList.clear()
      curRespList.clear()
      curRoomList.clear()
    }
    val add = userIds.filter { it !in curInvitingList }.toList()
    curInvitingList.addAll(add)
    // invited_list is updated before sending, so each dialing message carries the full pending
    // list.
    curLastModel.invited_list = ArrayList(curInvitingList)
    // Users invited again are dropped from the responded list, so their timeout checks can fire.
    curRespList = curRespList.filter { it !in curInvitingList }.toMutableList()
    if (curGroupId.isNullOrEmpty()) {
      add.forEach { sendModel(it, ACTION_DIALING) }
    } else {
      if (add.isNotEmpty()) {
        sendModel(curGroupId!!, ACTION_DIALING)
      }
    }
    add.forEach { scheduleCheckTimeout(it) }
  }

  /**
   * The ringtone keeps playing after the early return and stops only when the call resets or a
   * remote user joins. The incoming page is opened only when both a room id and a sponsor are
   * known.
   */
  fun onVoiceCallPushTapExtString() {
    // 先响铃，不等 IM 信令
    VoiceCallRingtonePlayer.start()
    val sponsor = curSponsorForMe.ifEmpty { otherUser }
    val roomId = curLastModel.room_id
    val callId = curLastModel.call_id ?: ""
    if (roomId <= 0 || sponsor.isEmpty()) {
      voiceDiag(
        "voice push tap: signaling not ready (sponsor=$sponsor room=$roomId) — 已响铃，来电页待 IM onInvited 补齐",
      )
      return
    }
    val invoke = mutableMapOf<String, Any>(
      "sponsorUserId" to sponsor,
      "peerUserId" to sponsor,
      "roomId" to roomId,
      "reason" to "pushVoiceCallExtString",
    )
    if (callId.isNotEmpty()) invoke["callId"] = callId
    FlutterEngineManager.invokeVoiceCallIncoming(invoke)
  }

  fun onVoiceCallPushExtDict(obj: JSONObject) {
    // The push's callId value is used as the sponsor and peer id, while the signaling call id is
    // taken from the current model, then signalCallId, then inviteId.
    val pushKey = obj.optString("callId").trim()
    val roomId = parsePositiveInt(obj, "roomId")
    if (pushKey.isEmpty() || roomId <= 0) return
    // A known current room takes priority over the room in the push.
    val rid = if (curLastModel.room_id > 0) curLastModel.room_id else roomId
    val secondary =
      curLastModel.call_id?.takeIf { it.isNotEmpty() }
        ?: obj.optString("signalCallId")
          .takeIf { it.isNotEmpty() }
        ?: obj.optString("inviteId")
          .takeIf { it.isNotEmpty() }
        ?: ""
    FlutterEngineManager.invokeVoiceCallIncoming(
      mapOf(
        "sponsorUserId" to pushKey,
        "peerUserId" to pushKey,
        "callId" to secondary,
        "roomId" to rid,
        "reason" to "pushExtDict",
      ),
    )
  }

  /**
   * The first check runs on the caller's thread and is repeated on the main thread, because the
   * call may end before the posted task runs.
   */
  fun onFlutterRemoteUserJoined(remoteUserId: String) {
    val uid = remoteUserId.trim()
    if (uid.isEmpty() || !isOnCalling) {
      voiceDiag(
        "onFlutterRemoteUserJoined skip uidEmpty=${uid.isEmpty()} isOnCalling=$isOnCalling",
      )
      return
    }
    mainHandler.post {
      if (!isOnCalling) return@post
      if (uid !in curRespList) curRespList.add(uid)
      val other = otherUser.trim()
      // 首次由通话对端进房时记为双方接通
      val syncSideBothInPeerTrtc =
        trtcBothSidesConnectedAtMs == 0L &&
          other.isNotEmpty() &&
          (uid == other || uid.equals(other, ignoreCase = true))
      if (syncSideBothInPeerTrtc) trtcBothSidesConnectedAtMs = System.currentTimeMillis()
      // 对端已进房，不再留在待呼名单
      if (curInvitingList.remove(uid)) {
        voiceDiag(
          "onFlutterRemoteUserJoined removed $uid from inviting → answered path",
        )
      }
      // Removing the entry makes any pending timeout check for this user fail its target
      // comparison.
      checkTimeOutIdsMap.remove(uid)
      VoiceCallRingtonePlayer.stop()
      if (syncSideBothInPeerTrtc) {
        FlutterEngineManager.invokeVoiceCallShellUi(
          mapOf(
            "peerUserId" to otherUser,
            "callId" to (curLastModel.call_id ?: ""),
            "waitMicControlEnabled" to true,
            "waitSpeakerControlEnabled" to true,
            "waitHandsFree" to false,
          ),
        )
        VoiceCallShellFloatManager.onShellFloatTrtcRemoteConnected()
        TRTCAudioCallImpl.existing()?.onUserEnter(uid)
      }
      voiceDiag(
        "onFlutterRemoteUserJoined uid=$uid curResp=$curRespList inviting=$curInvitingList callId=${curLastModel.call_id}",
      )
    }
  }

  /**
   * Losing a remote user can end the call through checkAutoHangUp once nobody is pending.
   */
  fun onFlutterRemoteUserLeft(remoteUserId: String, @Suppress("UNUSED_PARAMETER") reason: Int) {
    val uid = remoteUserId.trim()
    if (uid.isEmpty() || !isOnCalling) {
      voiceDiag(
        "onFlutterRemoteUserLeft skip uidEmpty=${uid.isEmpty()} isOnCalling=$isOnCalling",
      )
      return
    }
    mainHandler.post {
      if (!isOnCalling) return@post
      curRespList.remove(uid)
      curInvitingList.remove(uid)
      voiceDiag("onFlutterRemoteUserLeft uid=$uid curResp=$curRespList inviting=$curInvitingList")
      TRTCAudioCallImpl.existing()?.onUserLeave(uid)
      checkAutoHangUp()
    }
  }

  /**
   * Sends the reject to the group if one is set, otherwise to the sponsor, and then resets. No
   * invokeEnded or room exit happens on this path.
   */
  fun reject() {
    mainHandler.post {
      if (!isOnCalling) return@post
      isRespSponsor = true
      val target = curGroupId?.takeIf { it.isNotEmpty() } ?: curSponsorForMe
      if (target.isNotEmpty()) sendModel(target, ACTION_REJECT)
      isOnCalling = false
      resetSoftStateAfterCallingEnds()
    }
  }

  /**
   * Setting isRespSponsor keeps the pending callee timeout from ending the call after an accept.
   */
  fun accept() {
    mainHandler.post {
      if (!isOnCalling) return@post
      VoiceCallRingtonePlayer.stop()
      isStart = false
      isRespSponsor = true
      enterRoom()
    }
  }

  fun hangup() {
    mainHandler.post {
      hangupInner()
    }
  }

  /**
   * This already runs on the main thread. Before entering the room, the hangup becomes a reject,
   * which posts its work again.
   */
  private fun hangupInner() {
    if (!isOnCalling) {
      voiceDiag("hangupInner skip: not isOnCalling")
      return
    }
    voiceDiag(
      "hangupInner isInRoom=$isInRoom isStart=$isStart inviting=${curInvitingList.size} " +
        "callId=${curLastModel.call_id} otherUser=$otherUser",
    )
    if (!isInRoom) {
      reject()
      return
    }
    val gid = curGroupId
    if (gid.isNullOrEmpty()) {
      if (curInvitingList.isEmpty()) {
        val list = curLastModel.invited_list
        // When nobody is pending, the caller signals the first invited user. Otherwise the peer is
        // chosen if it responded, or else the first responder. For example, with isStart false,
        // otherUser B and responses [B], the hangup goes to B.
        val to = when {
          isStart && !list.isNullOrEmpty() -> list.first()
          otherUser.isNotEmpty() && curRespList.contains(otherUser) -> otherUser
          otherUser.isNotEmpty() && curRespList.isNotEmpty() -> curRespList.first()
          else -> ""
        }
        if (to.isNotEmpty()) sendModel(to, ACTION_HANGUP)
      } else {
        // Invitees who are still pending receive a cancel instead of a hangup.
        curInvitingList.forEach { sendModel(it, ACTION_SPONSOR_CANCEL) }
      }
    } else {
      if (curRoomList.isEmpty() && curInvitingList.isNotEmpty()) {
        sendModel(gid, ACTION_SPONSOR_CANCEL)
      }
    }
    quitRoom()
    invokeEnded("callEnd", otherUser)
    isOnCalling = false
    resetSoftStateAfterCallingEnds()
  }

  /**
   * This only posts a log line; the actual mute is handled on the Flutter side.
   */
  fun setMicMuted(muted: Boolean) {
    mainHandler.post {
      voiceDiag(
        "setMicMuted=$muted (Flutter TRTC 已承接；壳侧仅占位对齐 iOS)",
      )
    }
  }

  fun setHandsFree(enabled: Boolean) {
    mainHandler.post {
      voiceDiag(
        "setHandsFree=$enabled (Flutter TRTC 已承接；壳侧仅占位对齐 iOS)",
      )
    }
  }

  /**
   * Clears all state and cancels every pending task before first use.
   */
  fun setup() {
    resetAllSessionState()
  }

  /**
   * Does the same work as resetAllSessionState, with the ringtone stopped explicitly as well.
   */
  fun destroy() {
    mainHandler.removeCallbacksAndMessages(null)
    VoiceCallRingtonePlayer.stop()
    resetSoftStateAfterCallingEnds()
    isOnCalling = false
  }

  /**
   * 是否为 AudioCall 通话信令文本（custom_data JSON）。
   */
  fun isAudioCallSignalingPayload(json: String): Boolean {
    // Unparseable JSON, a different messageType, a call_type other than 1 or a version mismatch
    // all give false.
    val m = runCatching { GsonUtils.fromJson(json, VoiceCallBean::class.java) }.getOrNull() ?: return false
    if (m.messageType != "AudioCall") return false
    if (m.call_type != 1) return false
    if (m.version != AUDIO_CALL_VERSION) return false
    return true
  }

  /**
   * 处理 Flutter 转来的通话信令；过期信令（超过 [timeOutMs]）直接丢弃。
   */
  fun applyAudioCallSignalingFromFlutter(
    sender: String,
    customDataUtf8: String,
    messageTimestampSec: Long,
  ) {
    // The parse and filter steps run on the caller's thread; only the state handling is posted to
    // the main thread.
    val who = sender.trim()
    if (who.isEmpty()) return
    val m = runCatching { GsonUtils.fromJson(customDataUtf8, VoiceCallBean::class.java) }
      .getOrNull()
      ?: return
    if (m.messageType != "AudioCall") {
      return
    }
    if (m.call_type != 1) {
      return
    }
    if (m.version != AUDIO_CALL_VERSION) {
      return
    }
    if (messageTimestampSec <= 0L) {
      voiceDiag(
        "丢弃信令 messageTimestampSec<=0 action=${m.action} callId=${m.call_id}",
      )
      return
    }
    // 不超过 9999999999 视为秒，乘 1000 换算为毫秒；更大的值视为已是毫秒
    val tsMs = when {
      // For example, 1000000000 is read as seconds and becomes 1000000000000 ms. A timestamp in
      // the future gives a negative elapsed value and passes the check.
      messageTimestampSec > 9_999_999_999L -> messageTimestampSec
      else -> messageTimestampSec * 1000L
    }
    val elapsed = System.currentTimeMillis() - tsMs
    // For example, an elapsed time of 31000 ms is at least 30000, so the signal is dropped.
    if (elapsed >= timeOutMs) {
      voiceDiag("丢弃过期信令 elapsedMs=$elapsed >= timeOutMs=$timeOutMs")
      return
    }
    mainHandler.post {
      handleCallModel(who, m)
      // 同一通话的信令发送方记为已响应
      val cid = m.call_id
      // This check runs after the handler, so a signal that ended the call no longer matches the
      // cleared model and is not recorded.
      if (cid != null && cid == curLastModel.call_id) {
        if (who !in curRespList) curRespList.add(who)
      }
    }
  }

  /**
   * Receives the diagnostic text and discards it.
   */
  private fun voiceDiag(msg: String) {}
}
