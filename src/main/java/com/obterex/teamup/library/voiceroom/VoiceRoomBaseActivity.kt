/*
 * Base activity for a voice-room screen that drives the shared TRTCVoiceRoom and mirrors its seat
 * state. onCreate keeps the screen on, sets the subclass layout and fetches the shared room. It
 * then calls initViews and afterwards initData, which reads the launch Intent extras, builds the
 * local seat list and registers this activity as delegate, so the Intent fields are not yet read
 * while initViews runs. The callbacks of login, createRoom and enterRoom report failures, set
 * audio quality or pick a seat, and the delegate callbacks keep mVoiceRoomSeatList and
 * mMainSeatUserId in step with the room.
 */
package com.obterex.teamup.library.voiceroom

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.obterex.teamup.library.voiceroom.bean.VoiceRoomSeatEntity
import com.obterex.teamup.library.voiceroom.model.TRTCVoiceRoom
import com.obterex.teamup.library.voiceroom.model.TRTCVoiceRoomCallback
import com.obterex.teamup.library.voiceroom.model.TRTCVoiceRoomDef
import com.obterex.teamup.library.voiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.trtc.TRTCCloudDef

abstract class VoiceRoomBaseActivity : AppCompatActivity(), TRTCVoiceRoomDelegate {

  /**
   * checkButtonPermission compares this with TRTCRoleAnchor; enterRoom sets it to
   * TRTCRoleAudience.
   */
  var mCurrentRole = 0 // 现在的直播间模式

  var mSelfUserId: String? = null // 自己的userId

  var mUserName: String? = null // 房间自己的名字

  var mUserAvatar: String? = null // 房间自己的头像

  var mRoomName: String? = null // 房间名称

  var mRoomId = 0 // 房间号

  var mNeedRequest = false // 是否需要上麦审核

  var mRoomCover: String? = null // 房间主页封面

  /**
   * Replaced in initParams, which falls back to 3 when the extra is absent; applied with
   * setAudioQuality after a room is created or entered successfully.
   */
  var mAudioQuality = 2

  /**
   * Holds the userId of seat 0, refreshed by onSeatListChange.
   */
  var mMainSeatUserId: String? = null // 房主目前是几号麦

  /**
   * initData appends MAX_SEAT_SIZE - 1 = 9 entries. Positions are the seat indexes the model
   * reports, and in the enter and leave callbacks an index past the end matches no entry.
   */
  var mVoiceRoomSeatList: MutableList<VoiceRoomSeatEntity> = mutableListOf() //  麦上坑位用户列表

  /**
   * Set in onCreate; calling any room method before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mTRTCVoiceRoom: TRTCVoiceRoom
  abstract fun attachLayoutRes(): Int

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    setContentView(attachLayoutRes())
    mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this)
    initViews()
    initData()
  }

  /**
   * 初始化视图
   */
  abstract fun initViews()

  public override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * 登录
   */
  fun login(
    appId: Int,
    userId: String,
    userSig: String,
    callback: TRTCVoiceRoomCallback.ActionCallback? = null
  ) {
    mTRTCVoiceRoom.login(
        appId, userId, userSig,
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String
          ) {
            // A non-zero code is reported through showNotifyMsg; then the caller's callback, if
            // given, receives the same code and message whatever the outcome.
            if (code != 0) {
              showNotifyMsg("IM登录失败 $msg")
            }
            callback?.onCallback(
                code, msg
            )
          }
        })
  }

  fun checkButtonPermission(): Boolean {
    return mCurrentRole == TRTCCloudDef.TRTCRoleAnchor
  }

  fun createRoom() {
    val param = TRTCVoiceRoomDef.RoomParam()
    param.roomName = mRoomName
    param.needRequest = mNeedRequest
    // The room is created with MAX_SEAT_SIZE (10) seats, and audio quality is applied only once
    // creation succeeds.
    param.seatCount = MAX_SEAT_SIZE
    param.coverUrl = mRoomCover
    mTRTCVoiceRoom.createRoom(
        mRoomId, param,
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String
          ) {
            if (code == 0) {
              mTRTCVoiceRoom.setAudioQuality(mAudioQuality)
            } else {
              showNotifyMsg("创建房间失败 $msg")
            }
          }
        })
  }

  fun enterRoom() {
    // The role is set to audience before the request is sent, whatever its outcome.
    mCurrentRole = TRTCCloudDef.TRTCRoleAudience
    mTRTCVoiceRoom.enterRoom(mRoomId,
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String
          ) {
            if (code == 0) {
              mTRTCVoiceRoom.setAudioQuality(mAudioQuality)
              mTRTCVoiceRoom.switchRole(true)
              // 主动上麦：找第一个空位
              var seatIndex = -1
              // Picks the lowest index whose entry is unused; the seatIndex == -1 test keeps later
              // free entries from overwriting it. With entries 0 and 1 used and 2 free, seatIndex
              // is 2; if all entries are used it stays -1, which startTakeSeat ignores.
              mVoiceRoomSeatList.forEachIndexed {
                  index, voiceRoomSeatEntity ->
                if (!voiceRoomSeatEntity.isUsed && seatIndex == -1) {
                  seatIndex = index
                }
              }

              // Index 0 goes through takeMainSeat, which does not mark the local entry; any other
              // index goes through startTakeSeat.
              if (seatIndex == 0) {
                takeMainSeat()
              } else {
                startTakeSeat(seatIndex)
              }
            } else {
              showNotifyMsg("进房失败失败 $msg")
            }
          }
        })
  }

  fun exitRoom() {
    mTRTCVoiceRoom.exitRoom(
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String
          ) {
          }
        })
  }

  fun leaveSeat() {
    mTRTCVoiceRoom.leaveSeat(
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String?
          ) {
          }
        })
  }

  private fun takeMainSeat() {
    mTRTCVoiceRoom.startMicrophone()
    // Starts the microphone, then requests seat 0; the result is ignored and the local list is
    // left unchanged.
    mTRTCVoiceRoom.enterSeat(0,
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String?
          ) {
          }
        })
  }

  fun initData() {
    initParams()
    // initParams runs first so the fields come from the Intent. Each call appends another nine
    // entries, and the delegate is set last, after the list exists.
    repeat(MAX_SEAT_SIZE - 1) {
      mVoiceRoomSeatList.add(VoiceRoomSeatEntity())
    }
    mTRTCVoiceRoom.setDelegate(this)
  }

  fun initParams() {
    val intent: Intent = intent
    // If extras are missing, the room id is 0, the strings are null, needRequest is false and
    // audio quality is 3.
    mRoomId = intent.getIntExtra(VOICEROOM_ROOM_ID, 0)
    mRoomName = intent.getStringExtra(VOICEROOM_ROOM_NAME)
    mUserName = intent.getStringExtra(VOICEROOM_USER_NAME)
    mSelfUserId = intent.getStringExtra(VOICEROOM_USER_ID)
    mNeedRequest = intent.getBooleanExtra(VOICEROOM_NEED_REQUEST, false)
    mUserAvatar = intent.getStringExtra(VOICEROOM_USER_AVATAR)
    mRoomCover = intent.getStringExtra(VOICEROOM_ROOM_COVER)
    mAudioQuality = intent.getIntExtra(VOICEROOM_AUDIO_QUALITY, 3)
  }

  // region -------TRTCVoiceRoomDelegate----------
  // 录音音量大小
  override fun onUserVolumeUpdate(
    userId: String?,
    volume: Int
  ) {
  }

  override fun onError(
    code: Int,
    message: String?
  ) {
  }

  override fun onWarning(
    code: Int,
    message: String?
  ) {
  }

  override fun onDebugLog(message: String?) {
  }

  override fun onRoomDestroy(roomId: String?) {
    // When the room is destroyed, exitRoom is called with no callback.
    mTRTCVoiceRoom.exitRoom(null)
  }

  override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo) {
    with(roomInfo) {
      // Only needRequest and roomName are copied; other RoomInfo fields are not kept.
      mNeedRequest = roomInfo.needRequest
      mRoomName = roomInfo.roomName
    }
  }

  override fun onSeatListChange(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>) {
    val length = seatInfoList.size
    for (i in 0 until length) {
      val seatInfo = seatInfoList[i]
      // Only entry 0 affects state: the field takes seat 0's userId whenever it differs, and an
      // empty list leaves it unchanged.
      if (i == 0 && (mMainSeatUserId == null || mMainSeatUserId != seatInfo.userId)) {
        mMainSeatUserId = seatInfo.userId
      }
    }
  }

  override fun onAnchorEnterSeat(
    index: Int,
    user: TRTCVoiceRoomDef.UserInfo
  ) {
    // Marks the matching local entry used and stores the user's id; an index with no entry changes
    // nothing.
    mVoiceRoomSeatList.forEachIndexed { i, voiceRoomSeatEntity ->
      if (i == index) {
        voiceRoomSeatEntity.isUsed = true
        voiceRoomSeatEntity.userId = user.userId
      }
    }
  }

  /**
   * 观众进房
   */
  override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {
  }

  override fun onAnchorLeaveSeat(
    index: Int,
    user: TRTCVoiceRoomDef.UserInfo
  ) {
    // Resets the matching entry to unused with an empty userId.
    mVoiceRoomSeatList.forEachIndexed { i, voiceRoomSeatEntity ->
      if (i == index) {
        voiceRoomSeatEntity.isUsed = false
        voiceRoomSeatEntity.userId = ""
      }
    }
  }

  override fun onSeatMute(
    index: Int,
    isMute: Boolean
  ) {
  }

  override fun onSeatClose(
    index: Int,
    isClose: Boolean
  ) {
    showNotifyMsg(if (isClose) "房主封禁${index}号位" else "房主解禁${index}号位")
  }

  // recv room text msg
  override fun onRecvRoomTextMsg(
    message: String?,
    userInfo: TRTCVoiceRoomDef.UserInfo
  ) {
  }

  // recv room custom msg
  override fun onRecvRoomCustomMsg(
    cmd: String?,
    message: String?,
    userInfo: TRTCVoiceRoomDef.UserInfo?
  ) {
  }

  override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {
  }

  override fun onReceiveNewInvitation(
    id: String?,
    inviter: String?,
    cmd: String?,
    content: String?
  ) {
  }

  override fun onInviteeAccepted(
    id: String?,
    invitee: String?
  ) {
  }

  override fun onInviteeRejected(
    id: String?,
    invitee: String?
  ) {
  }

  override fun onInvitationCancelled(
    id: String?,
    invitee: String?
  ) {
  }

  fun startTakeSeat(index: Int) {
    // -1 is the value enterRoom passes when no seat is free.
    if (index == -1) {
      return
    }
    // The microphone is started before the seat request is answered. The seat list is indexed
    // the same way as the model's seats.
    mTRTCVoiceRoom.startMicrophone()
    mTRTCVoiceRoom.enterSeat(index,
        object : TRTCVoiceRoomCallback.ActionCallback {
          override fun onCallback(
            code: Int,
            msg: String
          ) {
            if (code == 0) {
              // Success marks the entry used without setting its userId.
              mVoiceRoomSeatList[index].isUsed = true
            }
          }
        })
  }

  /**
   * The body is empty, so the messages passed from login, createRoom, enterRoom and onSeatClose
   * produce no visible output in this class.
   */
  fun showNotifyMsg(msg: String?) {
  }

  // endregion
  companion object {
    //region ----不变的变量----------
    protected const val MAX_SEAT_SIZE = 10
    val TAG: String = VoiceRoomBaseActivity::class.java.name
    /**
     * These are the extra keys initParams reads; a launching Intent must put its values under
     * these names.
     */
    protected const val VOICEROOM_ROOM_ID = "room_id"
    protected const val VOICEROOM_ROOM_NAME = "room_name"
    protected const val VOICEROOM_USER_ID = "user_id"
    protected const val VOICEROOM_NEED_REQUEST = "need_request"
    protected const val VOICEROOM_USER_AVATAR = "user_avatar"
    protected const val VOICEROOM_ROOM_COVER = "room_cover"
    protected const val VOICEROOM_AUDIO_QUALITY = "audio_quality"
    protected const val VOICEROOM_USER_NAME = "user_name"
    protected const val VOICEROOM_USER_SIG = "user_sig"
    protected const val VOICEROOM_SEAT_COUNT = "seat_count"
  }
}
