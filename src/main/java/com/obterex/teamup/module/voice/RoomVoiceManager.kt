/*
 * Keeps the state of the one joined voice room in a process-wide singleton and drives both the
 * chat channel and the RTC audio engine from it. joinRoom stores the room bean, installs the
 * delegate on VoiceRoomChatManager and starts a once-per-second coroutine; its tick counter
 * schedules charm-value polling, usage reports and seat refreshes, and leaveRoom tears these down
 * in a fixed order. Seat lists that arrive as custom commands are padded to nine seats and passed
 * to onSeatInfoChange, which decides whether the local user holds the broadcaster role and then
 * caches the list in mTXSeatInfoList. While roomView is null, incoming events become MessageBean
 * entries buffered in messageList; when a view is attached they go straight to it, and joinRoom
 * hands the buffer back when a view re-attaches.
 */
package com.obterex.teamup.module.voice

import android.text.SpannableString
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.module.game.ChatDelegate
import com.obterex.teamup.module.voice.ChatService
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.flutter.voiceroom.bean.ApplyMicCount
import com.obterex.teamup.module.flutter.voiceroom.bean.CustomCmd
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.dressup.bean.DressUpBean
import com.obterex.teamup.module.voice.bean.MessageBean
import com.obterex.teamup.module.voice.bean.MessageType
import com.obterex.teamup.module.voice.bean.TXIMSeatInfo
import com.obterex.teamup.module.voice.bean.TXSeatInfo
import com.obterex.teamup.module.voice.view.IRoomView
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.obterex.teamup.common.ApiUrls
import io.agora.rtc.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obterex.teamup.module.voice.RoomResourceManager
import org.json.JSONObject
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.getUserInfo
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR

/**
 * All room state lives here rather than in a view, so the room stays joined after
 * handleFloatWindow detaches the screen, and a later joinRoom re-attaches to it.
 */
object RoomVoiceManager {
    // 房间信息
    var roomView: IRoomView? = null
    /**
     * Null means no room is joined. joinRoom uses it to tell a first join from a re-attach,
     * addMessage drops input while it is null, and currentRoomId derives from it.
     */
    var roomInfoBean: VoiceRoomBean? = null
    /**
     * Timestamp of the newest applied OnSeatChange. Updates with a smaller time are dropped;
     * updates with an equal time are still applied.
     */
    var seatTime = 0L

    // 唯一玩法麦位信息
    var uniqueMic = false // 唯一麦,有其他人开启唯一麦时禁麦克风
    // 心跳
    var job: Job? = null
    /**
     * Loop condition of the heartbeat coroutine. Setting it false ends the loop at its next check.
     */
    var updateOnline = false
    /**
     * Filled by requestDressUpList and serialized by getDressUpString.
     */
    var dressUpList = arrayListOf<DressUpBean>()
    /**
     * Tick counter for dynamicUse. refreshUserOnline resets it to 0, so the 3/10/30-tick schedule
     * restarts on every join.
     */
    private var count = 0
    /**
     * The getter ignores any assigned value and derives the id from roomInfoBean. With no room it
     * returns an empty string, so it never yields null even though the type allows it.
     */
    var currentRoomId: String? = ""
        get() {
            return roomInfoBean?.roomUid ?: ""
        }
    /**
     * The last applied seat list. onSeatInfoChange compares against it to find newly seated users
     * and the local user's previous mic state, and requestCharmValue writes rankingScore into its
     * elements in place.
     */
    val mTXSeatInfoList = arrayListOf<TXSeatInfo>()
    /**
     * Messages buffered while no view is attached. joinRoom returns this list on re-attach.
     */
    val messageList = arrayListOf<MessageBean>()
    fun addMessage(messageBean: MessageBean) {
        // Drops messages once leaveRoom has cleared roomInfoBean, so lookups still in flight
        // cannot refill the buffer after leaving.
        if (roomInfoBean != null) {
            messageList.add(messageBean)
        }
    }

    fun handleFloatWindow() {
        // Every delegate branch tests roomView == null, so clearing it switches all incoming
        // events to buffering mode.
        roomView = null
    }

    // 扬声器播放音量
    var playbackSignalVolume: Number = 100

    /**
     * 加入房间
     */
    fun joinRoom(roomView: IRoomView, roomInfo: VoiceRoomBean): MutableList<MessageBean> {
        // The view is always replaced, even on re-attach. A different roomInfo passed while a room
        // is stored does not replace the stored bean.
        this.roomView = roomView
        // First join path: it sets up the chat manager, enters the chat room and starts the
        // heartbeat. Nothing is buffered yet, so a fresh empty list is returned.
        if (roomInfoBean == null) {
            roomInfoBean = roomInfo
            VoiceRoomChatManager.init(ObteRexApplication.context)
            VoiceRoomChatManager.setDelegate(delegate)
            VoiceRoomChatManager.enterRoom(roomInfo)
            refreshUserOnline()
            return mutableListOf()
        } else {
            // Re-attach path: it re-installs the delegate and replays the chat service's current
            // seat list into it.
            VoiceRoomChatManager.setDelegate(delegate)
            delegate.onSeatInfoListChange(ChatService.getInstance().seatInfoList)
        }
        // Returns the live buffer itself, so the caller's list also reflects later addMessage and
        // clearMessageList calls.
        return messageList
    }

    fun clearMessageList() {
        messageList.clear()
    }

    fun leaveRoom() {
        // A match means the local user holds a seat, which is why DropMic is reported before
        // LeaveRoom.
        val index = mTXSeatInfoList.indexOfFirst { it.userUuid != null && it.userUuid == getUserInfo()?.uuid }
        // currentRoomId is read from roomInfoBean, so the room id must be captured before
        // roomInfoBean is cleared below. Otherwise "DropMic" and "LeaveRoom" would be reported
        // with an empty room id.
        val roomId = currentRoomId ?: ""
        if (index != -1) {
            voiceRoomAction(roomId, "DropMic")
        }
        // The view is detached before roomInfoBean is cleared, and messages are cleared after it,
        // so buffering stops before the buffer is emptied. The RTC channel and room resources are
        // released last.
        handleFloatWindow()
        // After this, addMessage ignores input and the next joinRoom is treated as a fresh join.
        roomInfoBean = null
        clearMessageList()
        clearOnlinejob()
        voiceRoomAction(roomId, "LeaveRoom")
        RtcEngineManager.leaveChannel()
        RoomResourceManager.getInstance().release()
    }


    /**
     * 在线人数处理
     */
    fun clearOnlinejob() {
        // The flag alone would only stop the loop after the current delay finishes. cancel also
        // interrupts the pending delay.
        updateOnline = false
        job?.cancel()
        job = null
    }

    /**
     * 每秒执行一次 dynamicUse
     */
    fun refreshUserOnline() {
        // The flag is set before the launch, because the new loop checks it on its first pass.
        updateOnline = true
        // Any running heartbeat is cancelled first so that only one loop advances count.
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
        count = 0
        // The loop runs on the IO dispatcher, so dynamicUse and the roomView call it makes run on
        // a background thread.
        job = GlobalScope.launch(Dispatchers.IO) {
            // The first tick runs immediately, so count is 1 before the first delay.
            while (updateOnline) {
                dynamicUse()
                delay(1000)
            }
        }
    }

    /**
     * 每10秒提交一次统计
     */
    fun dynamicUse() {
        // count is incremented before the modulo checks. For example, tick 3 polls charm values,
        // tick 10 reports usage, and tick 30 does all three because 30 is divisible by 3, 10 and
        // 30.
        count++
        if (count % 30 == 0) {
            //每30秒刷新一次
            roomView?.refreshSeatList()
        }
        if (count % 3 == 0) {
            // Every third tick polls charm values. When no room is set, the id is an empty string.
            val roomId = currentRoomId

            requestCharmValue(roomId ?: "")

        }
        if (count % 10 == 0) {
            // Every tenth tick reports usage for the current room. The success and failure
            // callbacks only build strings.
            val request = ManagerFunctionApi.mRoomApi.dynamicUse(currentRoomId)
            BaseRequest.request(request, onHandleSuccessCustom = {

            }, onHandleBizFail = {
                "上报失败：${it.code}"
            }, onHandleErrorCustom = {
                "上报失败：${it.code}"
            })
        }
    }


    /**
     * 麦上麦下信息切换
     */
    fun onSeatInfoChange(TXSeatInfoList: List<TXSeatInfo>) {
        //判断自己是否在麦上
        try {
            //变更前自己是否在麦上
            val oldSelfMic = mTXSeatInfoList.any { it.userUuid != null && it.userUuid == getUserInfo()?.uuid }
            // The flag is cleared and then rebuilt from the new list, so it stays set only while
            // some other seated user still has uniqueMic == 1.
            uniqueMic = false
            // Counts the seats held by the local user. Any value above zero means the user is on
            // the mic.
            var isMic = 0
            TXSeatInfoList.forEach {
                if (it.userUuid != null && it.userUuid == getUserInfo()?.uuid){
                    isMic++
                }
                //新上麦用户
                if ("onSeatInfoListChange IT:${it.seatIndex}  name:${it.nickname}"
                        .isNotEmpty() && it.userUuid != null
                ) {
                    // A seated uuid that is absent from the previous list counts as newly seated.
                    // The string condition above is never empty, so only the null check filters.
                    // On the first list after joining, every seated user is new.
                    val oldNoSelf = mTXSeatInfoList.none { old -> old.userUuid == it.userUuid }
                    if (oldNoSelf) {
                        // The lookup is asynchronous. Its callback uses the seat captured from
                        // this iteration and checks roomView at the time the callback runs.
                        VoiceRoomChatManager.getUserInfo(
                            arrayListOf(it.userUuid)
                        ) { _, _, user ->
                            if (roomView == null) {
                                //文字拼接
                                val upMicString = String.format(
                                    ObteRexApplication.context.getString(R.string.voice_room_up_mic), it.nickname
                                )
                                // Builds the buffered "up mic" line with the nickname highlighted
                                // in the auxiliary color.
                                val upMicStringTxtMsg = MessageBean(
                                    user?.firstOrNull(), RR.setKeyWordColor(
                                        ObteRexApplication.context.resources.getColor(R.color.auxiliary_color), upMicString, it.nickname
                                    )
                                )
                                addMessage(upMicStringTxtMsg)
                            } else {
                                // With a view attached, the resolved user goes to the view instead
                                // of the buffer.
                                roomView?.onRoomUserUpMic(user?.firstOrNull())
                            }
                        }
                    }
                }

                //唯一玩法禁麦
                if (it.uniqueMic == 1 && it.userUuid != getUserInfo()?.uuid) {
                    // Another user's uniqueMic flag forces the local microphone off further below.
                    uniqueMic = true
                }
            }

            //之前不在麦上则切换为主播
            if (isMic > 0) {
                // The role switches only on the transition onto the mic. takeUpMic mutes, so
                // calling it on every seat update would re-mute a user who had already unmuted.
                if(!oldSelfMic){
                    takeUpMic()
                }
                roomView?.hideLoading()
            } else {
                // Runs on every update while the user is off the mic, not only on the transition,
                // so the user stays an audience member and stays muted.
                takeOffMic()
            }
            if (uniqueMic) {
                // Placed after the role decision, so this mute wins over anything takeUpMic set.
                muteLocalAudioStream(true)
            }
        } catch (e: Exception) {
            "Exception:$e"
        }
        // Runs even when the try block threw, so the view and the cache always take the new list.
        roomView?.getSeatInfoSuccess(TXSeatInfoList)
        // The cache is replaced only here, after the loop, because the loop reads the old list to
        // detect changes.
        mTXSeatInfoList.clear()
        mTXSeatInfoList.addAll(TXSeatInfoList)
    }

    /**
     * Installed on VoiceRoomChatManager by joinRoom. Most callbacks only evaluate a string; the
     * active ones are audience enter and leave, custom messages and voiceRoomAction.
     */
    private val delegate = object : ChatDelegate {
        override fun onSeatInfoListChange(infoList: MutableList<com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXSeatInfo>?) {
            "onSeatInfoListChange size:${infoList?.size}"
        }

        override fun onSeatChange(
            index: Int,
            status: Int,
            userInfo: TXUserInfo?,
        ) {
        }


        override fun onApplySeatListChange(applyList: MutableList<TXUserInfo>?) {
            "onApplySeatListChange size:${applyList?.size}".apply {
                applyList?.forEach {
                    "onApplySeatListChange IT:${it.userId} name:${it.userName}"
                }
            }
        }

        override fun onSeatTake(
            index: Int,
            userInfo: TXUserInfo?,
        ) {
            "onSeatTake index:$index userInfo:${userInfo?.userName}"
        }

        override fun onSeatLeave(
            index: Int,
            userInfo: TXUserInfo?,
        ) {
            "onSeatLeave index:$index userInfo:${userInfo?.userName}"
        }

        override fun onSeatMute(index: Int, isMute: Boolean) {}
        override fun onSeatClose(index: Int, isClose: Boolean) {}

        override fun onRoomInfoChange(roomInfo: TXRoomInfo?) {
            "onRoomInfoChange:$roomInfo"
        }

        override fun onRoomDestroy(roomId: String?) {
            "onRoomDestroy:$roomId"
        }

        override fun onRoomAudienceEnter(userInfo: TXUserInfo?) {
            //用户进入房间
            "onRoomAudienceEnter:$userInfo"
            // Posted to the main thread because the SDK callback thread is not guaranteed here.
            GlobalScope.launch(Dispatchers.Main) {
                roomView?.onRoomUserEnter(userInfo)
            }
        }

        override fun onRoomAudienceLeave(userInfo: TXUserInfo?) {
            //用户离开房间
            "onRoomAudienceLeave:$userInfo"
            // The leaving user is resolved by id. If the lookup yields no user, nothing is shown
            // or buffered.
            VoiceRoomChatManager.getUserInfo(
                arrayListOf(userInfo?.userId)
            ) { _, _, user ->
                val leaveUser = user?.firstOrNull()
                if (leaveUser != null) {
                    if (roomView == null) {
                        //文字拼接
                        val leaveString = String.format(
                            ObteRexApplication.context.getString(R.string.voice_room_leave), leaveUser.userName
                        )
                        val leaveStringTxtMsg = MessageBean(
                            leaveUser, RR.setKeyWordColor(
                                ObteRexApplication.context.resources.getColor(R.color.auxiliary_color), leaveString, leaveUser.userName
                            )
                        )
                        addMessage(leaveStringTxtMsg)
                    } else {
                        roomView?.onRoomUserLeave(leaveUser)
                    }
                }
            }
        }

        override fun onRoomRecvRoomTextMsg(roomId: String?, message: String?, userInfo: TXUserInfo?) {
            //文本消息
            "onRoomRecvRoomTextMsg:$roomId  message:$message"
        }

        override fun onRoomRecvRoomCustomMsg(
            roomId: String?,
            cmd: String?,
            message: String?,
            userInfo: TXUserInfo?,
        ) {
            "okhttp onRoomRecvRoomCustomMsg:$roomId cmd:$cmd message:$message userInfo:${userInfo?.extraData}"
            // Messages for other rooms are dropped. When no room is joined, currentRoomId is an
            // empty string, so any non-empty roomId is rejected.
            if (roomId != currentRoomId) {
                return
            }
            // Each recognized cmd returns from its branch. An unrecognized cmd falls through to
            // the CustomCmd parse at the end.
            if (cmd == "OnKickedOutRoom") {
                // The kick is acted on only when the message body equals the current user's uuid.
                if (message == getUserInfo()?.uuid) {
                    //被踢 退出直播间
                    roomView?.joinRoomFail(-1, "踢出房间")
                }
                return
            } else if (cmd == "OnDressupChange") {
                //更换头像框
                val json = JSONObject(message)
                // When the local user changed dress-up, the cached dress-up list is refreshed.
                // Every user, including the local one, is then re-resolved for the view.
                if (json.optString("uuid") == getUserInfo()?.uuid) {
                    requestDressUpList()
                }
                VoiceRoomChatManager.getUserInfo(
                    arrayListOf(json.optString("uuid"))
                ) { _, _, user ->
                    val user0 = user?.firstOrNull()
                    if (user0 != null) {
                        roomView?.onUpdateUser(user0)
                    }
                }
                return
            } else if (cmd == "Command2") {
                //banner 消息
                val json = JSONObject(message)
                // Banners carry no user; only the "msg" field of the JSON body is shown.
                val banner = MessageBean(
                    null,
                    SpannableString(json.optString("msg")),
                    MessageType.SYSTEM_BANNER
                )
                if (roomView == null) {
                    addMessage(banner)
                } else {
                    roomView?.onRoomBannerMessage(banner)
                }
                return
            } else if (cmd == "UpdateAskingMicQueue") {
                //排麦人数更新
                val askingMicQueue = if (message != null) {
                    // Parses the queue counts. A null message yields no counts.
                    GsonUtils.fromJson(message, ApplyMicCount::class.java)
                } else null
                // The view receives the sum of both queues, with missing values counted as 0. For
                // example, cQueueNum 2 and bQueueNum 3 give 5.
                roomView?.onAskingMicQueue((
                    (askingMicQueue?.cQueueNum
                        ?: 0) + (askingMicQueue?.bQueueNum ?: 0)))
                return
            } else if (cmd == "redPacket") {
                // Red packets are acknowledged and otherwise ignored.
                return
            } else if (cmd == "OnAdminChange") {
                //设置房间 管理
                if (roomView == null) {
                    // Admin changes are neither buffered nor applied without a view.
                    return
                }
                val json = JSONObject(message)
                // The body is read as a map keyed by uuid. The -1 default means the local uuid is
                // absent, so only a listed user refreshes the manager list.
                if (json.optInt(getUserInfo()?.uuid, -1) != -1) {
                    roomView?.updateManagerList()
                }
                return
            } else if (cmd == "OnSendGift") {
                //收到礼物
                val giftSend = if (message != null) {
                    // Parses the gift. A null message leaves giftSend null, and the lookup list
                    // then holds a single null id.
                    GsonUtils.fromJson(message, GiftSend::class.java)
                } else null
                // The first id is the gift's userUuid, followed by sendPlayerUserUuids. Below, the
                // first resolved user is passed as sender and the rest as the list.
                val userUuidList = arrayListOf(giftSend?.userUuid)
                userUuidList.addAll(giftSend?.sendPlayerUserUuids ?: arrayListOf())
                // A single lookup resolves the sender and all recipients together; the result
                // order decides the roles.
                VoiceRoomChatManager.getUserInfo(userUuidList) { _, _, user ->
                    val sender = user?.firstOrNull()
                    // If no user resolves, the gift is dropped.
                    sender?.let {
                        if (roomView == null) {
                            // More than 1 resolved user means at least one recipient. With only
                            // the sender, an empty recipient list is passed.
                            if ((user.size) > 1) {
                                //多个接收者
                                addMessage(
                                    MessageBean(
                                        sender,
                                        SpannableString(""),
                                        MessageType.GIFT_MESSAGE,
                                        giftSend,
                                        user.subList(1, user.size) ?: arrayListOf()
                                    )
                                )
                                roomView?.onRoomGiftMessage(
                                    giftSend, sender,
                                    user.subList(1, user.size) ?: arrayListOf()
                                )
                            } else {
                                addMessage(
                                    MessageBean(
                                        sender, SpannableString(""), MessageType.GIFT_MESSAGE, giftSend, arrayListOf()
                                    )
                                )
                            }
                        } else {
                            // More than one resolved user means there are recipients, which are
                            // passed as the list after the sender.
                            if ((user?.size ?: 0) > 1) {
                                //多个接收者
                                roomView?.onRoomGiftMessage(
                                    giftSend,
                                    sender,
                                    user?.subList(
                                        1, user.size
                                    ) ?: arrayListOf()
                                )
                            } else {
                                roomView?.onRoomGiftMessage(
                                    giftSend,
                                    sender, arrayListOf()
                                )
                            }
                        }
                    }
                }
                return
            } else if (cmd == "imageReceive") {
                //图片消息
                if (roomView == null) {
                    // Without a view, only the "content" field is kept, as an image message.
                    val json = JSONObject(message)
                    val content = json.optString("content")
                    val textContent =
                        MessageBean(userInfo, SpannableString(content), MessageType.IMAGE_MESSAGE)
                    addMessage(textContent)
                } else {
                    // The view receives the raw JSON body and parses it itself.
                    roomView?.onRoomImageMessage(message ?: "", userInfo)
                }
                return
            } else if (cmd == "emojiReceive") {
                var emojiImageUrl = ""
                //表情
                if (roomView == null) {
                    val json = JSONObject(message)
                    // Uses the first static image when there is no animation list or it is empty.
                    // RR.getImageUrl turns that value into the displayed url.
                    if (json.optJSONArray("animationUrlList") == null || json.optJSONArray("animationUrlList").length() == 0) {
                        val jsonArray = json.optJSONArray("imageUrlList")
                        val imageUrl = jsonArray.getString(0)
                        emojiImageUrl = RR.getImageUrl(imageUrl)
                    } else {
                        val jsonArray = json.optJSONArray("animationUrlList")
                        if (jsonArray.length() > 0) {
                            // Otherwise the last animation entry is used. For example, a list of
                            // three urls yields the one at index 2.
                            val imageUrl = jsonArray.optString(jsonArray.length() - 1)
                            emojiImageUrl = imageUrl
                        }
                    }
                    val textContent = MessageBean(
                        userInfo, SpannableString(emojiImageUrl), MessageType.EMOJI_MESSAGE
                    )
                    addMessage(textContent)
                } else {
                    roomView?.onRoomEmojiMessage(message ?: "", userInfo)
                }
                return
            } else if (cmd == "OnMicChange") {
                // The time, user and flag fields are read with opt defaults (0, "" and 0) when
                // absent.
                val json = JSONObject(message)
                val time = json.optLong("time")
                val userUuid = json.optString("userUuid")
                val uniqueMic = json.optInt("uniqueMic")
                updateMicSeatInfoChange(time, userUuid, uniqueMic)
                return
            } else if (cmd == "OnSeatChange") {
                val seatImInfo =
                    GsonUtils.fromJson(message, TXIMSeatInfo::class.java)
                // Seat snapshots go through the timestamp check in updateSeatInfoChange before
                // they are applied.
                updateSeatInfoChange(seatImInfo.time.toLong(), seatImInfo.seats)
                return
            }

            try {
                // The cmd string itself is parsed as JSON. Only action "normal" is shown as text;
                // a parse failure is caught and ignored.
                val bean = GsonUtils.fromJson(cmd, CustomCmd::class.java)
                if (bean.action == "normal") {
                    //文本消息
                    if (roomView == null) {
                        val textContent =
                            MessageBean(userInfo, SpannableString(message), MessageType.TEXT_MESSAGE)
                        addMessage(textContent)
                    } else {
                        roomView?.onRoomTextMessage(message ?: "", userInfo)
                    }
                }
            } catch (e: Exception) {
                "e:" + e
            }
        }

        override fun onUserSigExpired() {
        }

        override fun onKickedOffline() {
        }

        override fun onReceiveNewInvitation(
            inviteID: String?,
            inviter: String?,
            cmd: String?,
            content: String?,
        ) {
        }

        override fun onInviteeAccepted(inviteID: String?, invitee: String?) {
        }

        override fun onInviteeRejected(inviteID: String?, invitee: String?) {
        }

        override fun onInvitationCancelled(inviteID: String?, invitee: String?) {
        }

        override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {
            "onRecvC2CTextMessage text:$text "
        }

        override fun voiceRoomAction(json: String?) {
            "voiceRoomAction json:$json "
            // Forwards the action JSON to the view, with null becoming an empty string.
            roomView?.onRoonInfoChange(json ?: "")
        }

        override fun uniqueMic(index: Int) {
            "uniqueMic index:$index "
        }

        override fun canelUniqueMic() {

        }
    }

    /**
     * 业务接口处理
     */
    fun takeOffMic() {
        // Switches the user to audience with the default profile and mutes, so nothing is sent
        // while off the mic.
        RtcEngineManager.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        RtcEngineManager.setAudioProfile(
            Constants.AudioProfile.DEFAULT, Constants.AudioScenario.SHOWROOM
        )
        muteLocalAudioStream(true)
    }

    fun takeUpMic() {
        // Gives the broadcaster role the high-quality stereo profile, but the user still starts
        // muted and must unmute explicitly.
        RtcEngineManager.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        RtcEngineManager.setAudioProfile(
            Constants.AudioProfile.MUSIC_HIGH_QUALITY_STEREO, Constants.AudioScenario.SHOWROOM
        )
        muteLocalAudioStream(true)
    }

    fun joinChannel(appId: String, token: String, engineUid: Int) {
        // The engine's speaker-volume callback is forwarded to the view on the main thread.
        RtcEngineManager.initRtcEngine(
            ObteRexApplication.context,
            appId
        ) { speakers ->
            GlobalScope.launch(Dispatchers.Main) {
                roomView?.onAudioVolumeIndication(speakers)
            }
        }
        // The join waits one second and reads roomUid only then. If the room was left in the
        // meantime, the join uses an empty id.
        GlobalScope.launch {
            delay(1000)
            """joinChannel success roomId:${roomInfoBean?.roomUid} engineUid:$engineUid token:$token""".apply {
            }
            RtcEngineManager.joinChannel(roomInfoBean?.roomUid ?: "", engineUid, token)
        }
    }

    fun muteLocalAudioStream(isMute: Boolean) {
        //唯一麦时不允许开麦
        if (uniqueMic && !isMute) {
            // The view is told the mic is still muted, so its toggle does not show an unmuted
            // state.
            roomView?.muteLocalAudioResult(true)
            return
        }
        RtcEngineManager.muteLocalAudioStream(isMute)
        roomView?.muteLocalAudioResult(isMute)
    }

    fun cancelMutePlayback() {
        RtcEngineManager.cancelMutePlayback()
        // Mirrors the playback state as a volume: 100 when sound plays.
        playbackSignalVolume = 100
    }

    fun mutePlayback() {
        RtcEngineManager.mutePlayback()
        // Set to 0 while playback is muted.
        playbackSignalVolume = 0
    }

    fun updateSeatInfoChange(time: Long, seats: List<TXSeatInfo>) {
        // Drops snapshots older than the last applied one, so messages arriving out of order
        // cannot roll the seats back.
        if (time < seatTime) {
            return
        }
        seatTime = time
        //补齐9个麦位
        val newList = arrayListOf<TXSeatInfo>()
        // Pads the list to seats 0 to 8. For example, seats with indexes 0 and 4 yield seven blank
        // entries. Indexes of 9 or above are dropped, and for a duplicate index the first seat
        // wins.
        for (i in 0 until 9) {
            val bean = seats.firstOrNull { it.seatIndex == i } ?: TXSeatInfo().apply {
                seatIndex = i
            }
            newList.add(bean)
        }
        onSeatInfoChange(newList)
    }

    fun updateMicSeatInfoChange(time: Long, uid: String, uniqueMic: Int) {
        val newList = arrayListOf<TXSeatInfo>()
        // Mutates the cached seat objects in place: every flag is cleared, then set only on the
        // seat whose user matches and whose time is older than the message time.
        mTXSeatInfoList.forEach {
            it.uniqueMic = 0
            if (it.userUuid == uid && time > it.time) {
                it.uniqueMic = uniqueMic
            }
            newList.add(it)
        }
        newList.apply {
            // The new list holds the same objects as the cache, so onSeatInfoChange finds no newly
            // seated users and only re-evaluates the mic role and the unique-mic state.
            onSeatInfoChange(this)
        }
    }

    /**
     * 请求接档头像框
     */
    fun requestDressUpList() {
        // Requests the local user's dress-up items, using an empty uuid when no user is stored.
        val map = hashMapOf<String, Any>()
        map["userUuid"] = getUserInfo()?.uuid ?: ""
        val request = ManagerFunctionApi.mRoomApi.getDressUpList(BaseRequest.makeRequestBody(map))
        BaseRequest.request(request, onHandleSuccessCustom = {
            try {
                // The list is replaced only on success. An exception while copying leaves it
                // cleared or partly filled.
                dressUpList.clear()
                dressUpList.addAll(it.data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, onHandleBizFail = {
            "getDressUpList fail ：${it.msg}"
        }, onHandleErrorCustom = {
            "getDressUpList fail：${it.code}"
        })
    }

    fun getDressUpString(): String {
        return try {
            // Serializes the cached items and falls back to an empty string if that throws.
            TXUserInfo.toChatDressUp(dressUpList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * 上报房间操作
     */
    fun voiceRoomAction(roomId: String, action: String) {
        // playerQueue is always sent as false.
        val map = hashMapOf<String, Any>(
            "roomUid" to roomId, "action" to action, "playerQueue" to false
        )
        val request = ManagerFunctionApi.mRoomApi.voiceRoomAction(BaseRequest.makeRequestBody(map))
        BaseRequest.request(request, onHandleSuccessCustom = {
            "success:${it.code}"
        }, onHandleBizFail = {
            "error:${it.code}"
        }, onHandleErrorCustom = {
            "error:${it.code}"
        })
    }

    /**
     * 此功能用于魅力值请求
     */
    fun requestCharmValue(roomUid: String) {
        // The room id is appended as a path segment. An empty id leaves a trailing slash.
        val url = ApiUrls.baseUrl + "/voiceRoom/getCharmVal/$roomUid"
        val request = ManagerFunctionApi.mRoomApi.requestCharmValue(url)
        BaseRequest.request(request, onHandleSuccessCustom = {
            mTXSeatInfoList.forEach {
                // Scores are reset first, so seated users missing from the response show 0.
                it.rankingScore = 0
            }
            it?.data?.forEach { info ->
                mTXSeatInfoList.firstOrNull { tx -> tx.userUuid == info.userUuid }?.rankingScore =
                    info.rankingScore?.toInt() ?: 0
            }
            roomView?.getSeatInfoSuccess(mTXSeatInfoList)
        }, onHandleBizFail = {
        }, onHandleErrorCustom = {
        })
    }

}
