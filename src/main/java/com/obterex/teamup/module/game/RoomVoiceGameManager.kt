/*
 * Holds the process-wide state of one joined voice room and sends its chat events either to an
 * attached screen or into a buffer. joinRoom attaches an IVoiceGameView. On the first join it
 * records the room id, registers the private ChatDelegate with VoiceRoomChatManager and enters the
 * room; a later call while a room id is still held only registers the delegate again and returns
 * the buffered messages. While roomView is null, delegate callbacks turn emoji, image, text, gift
 * and leave events into MessageBean entries; while it is set, they are forwarded to the view
 * instead. handleFloatWindow detaches the view but keeps the room, whereas leaveRoom clears the
 * buffer, reports LeaveRoom to the server and resets the room id.
 */
package com.obterex.teamup.module.game

import android.text.SpannableString
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.module.game.ChatDelegate
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.flutter.voiceroom.bean.CustomCmd
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXSeatInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.game.view.IVoiceGameView
import com.obterex.teamup.module.voice.RoomVoiceManager
import com.obterex.teamup.module.voice.RtcEngineManager
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import com.obterex.teamup.module.dressup.bean.DressUpBean
import com.obterex.teamup.module.voice.bean.GameConfigTypeBean
import com.obterex.teamup.module.voice.bean.MessageBean
import com.obterex.teamup.module.voice.bean.MessageType
import com.tencent.imsdk.v2.V2TIMUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.getUserInfo
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR

/**
 * As a Kotlin object there is one instance shared by every caller in the process, so these fields
 * outlive any single screen that attaches to it.
 */
object RoomVoiceGameManager {
    /**
     * Null means no screen is attached. Each delegate callback checks this to choose between
     * forwarding to the view and buffering through addMessage.
     */
    var roomView: IVoiceGameView? = null
    var gameConfigs = arrayListOf<GameConfigTypeBean>()
    /**
     * Filled by requestDressUpList, which replaces the whole list on success, and read by
     * getDressUpString.
     */
    var dressUpList = arrayListOf<DressUpBean>()
    /**
     * Null or empty means no room is joined; joinRoom sets it only in that state and leaveRoom
     * resets it to "". It is also the RTC channel name and the filter for incoming custom
     * messages.
     */
    var currentRoomId: String? = ""//当前房间id

    /**
     * joinRoom returns this same list object on a rejoin, so the caller holds the list that later
     * callbacks keep appending to until clearMessageList empties it.
     */
    val messageList = arrayListOf<MessageBean>() //消息列表

    /**
     * Buffers only while a room is joined. Events that arrive after leaveRoom has reset
     * currentRoomId to "" are dropped.
     */
    fun addMessage(messageBean: MessageBean) {
        if (!currentRoomId.isNullOrEmpty()) {
            messageList.add(messageBean)
        }
    }

    fun clearMessageList() {
        messageList.clear()
    }

    /**
     * joinRoom registers this with VoiceRoomChatManager on both first join and rejoin. Only the
     * custom message, audience enter and audience leave callbacks have bodies here.
     */
    private val delegate = object : ChatDelegate {
        override fun onUserSigExpired() {}

        override fun onKickedOffline() {}

        override fun onInviteeAccepted(inviteId: String?, invitee: String?) {}

        override fun onInviteeRejected(inviteId: String?, invitee: String?) {}

        override fun onInvitationCancelled(inviteId: String?, inviter: String?) {}

        override fun onRoomInfoChange(roomInfo: TXRoomInfo?) {
        }

        override fun onRoomRecvRoomTextMsg(roomId: String?, message: String?, userInfo: TXUserInfo?) {
        }

        override fun onRoomRecvRoomCustomMsg(
            roomId: String?,
            cmd: String?,
            message: String?,
            userInfo: TXUserInfo?,
        ) {
            // Messages for any room other than the joined one are ignored. While no room is joined
            // currentRoomId is "", so any callback that carries a room id is dropped here.
            if (roomId != currentRoomId) {
                return
            }
            when (cmd) {
                "Command2" -> {
                    val command2 = JSONObject(message)
                    val messageBean = MessageBean(
                        null,
                        SpannableString(command2.optString("msg")),
                        MessageType.SYSTEM_BANNER
                    )
                }
                "emojiReceive" -> {
                    // With a view attached, the raw JSON string goes to onRoomEmojiMessage
                    // unparsed; only the buffered path parses it down to a single image URL.
                    if (roomView == null) {
                        val emojiJson = JSONObject(message)
                        var imageUrl = ""
                        // A non-empty animation list wins and its last entry is used. For
                        // ["a.webp", "b.webp"] the result is "b.webp". Otherwise the first static
                        // image is used, passed through RR.getImageUrl.
                        if (emojiJson.optJSONArray("animationUrlList") == null || emojiJson.optJSONArray(
                                "animationUrlList").length() == 0 ) {
                            val emojiJsonArray = emojiJson.optJSONArray("imageUrlList")
                            imageUrl =
                                emojiJsonArray.getString(0)
                            imageUrl = RR.getImageUrl(imageUrl)
                        } else {

                            //取最后一个动画资源
                            val jsonArray = emojiJson.optJSONArray("animationUrlList")
                            if (jsonArray.length() > 0) {
                                imageUrl = jsonArray.optString(jsonArray.length() - 1)
                            }
                        }
                        addMessage(
                            MessageBean(
                                userInfo,
                                SpannableString(imageUrl),
                                MessageType.EMOJI_MESSAGE
                            )
                        )
                    } else {
                        // A null message is passed on as "", so the view always gets a non-null
                        // string.
                        roomView?.onRoomEmojiMessage(message ?: "", userInfo)
                    }
                }

                "redPacket" -> {

                }

                "imageReceive" -> {

                    if (roomView == null) {
                        // The buffered entry keeps only the content field, while an attached view
                        // receives the full JSON string.
                        val jsonObject = JSONObject(message)
                        addMessage(
                            MessageBean(
                                userInfo,
                                SpannableString(jsonObject.optString("content")),
                                MessageType.IMAGE_MESSAGE
                            )
                        )
                    } else {
                        roomView?.onRoomImageMessage(message ?: "", userInfo)
                    }
                }
                "OnSeatChange" -> {
                }
                "UpdateAskingMicQueue" -> {

                }

                "OnKickedOutRoom" -> {

                }

                "OnDressupChange" -> {

                }


                "OnMicChange" -> {
                }
                "OnAdminChange" -> {

                }
                "OnSendGift" -> {
                    // A null message gives a null giftSend, so the sender id in the list below is
                    // null and no recipient ids are added.
                    val giftSend = message?.let { GsonUtils.fromJson(it, GiftSend::class.java) }
                    // The sender id goes first and the recipient ids after it, and the callback
                    // reads data[0] as the sender and the rest as recipients. For sender A giving
                    // to B and C, userIds is [A, B, C] and data.subList(1, 3) is [B, C].
                    val userIds = arrayListOf(giftSend?.userUuid)
                    userIds.addAll(giftSend?.sendPlayerUserUuids ?: arrayListOf())
                    // The result arrives in a callback, so roomView is checked when the lookup
                    // returns, not when the gift message arrived; a view attached or detached in
                    // between changes which branch runs.
                    VoiceRoomChatManager.getUserInfo(userIds) { code, message, data ->
                        data.firstOrNull()?.let {
                            if (roomView == null) {
                                // The recipient sublist is passed when the result has more than
                                // one user. With only the sender, an empty recipient list is
                                // passed.
                                if (data.size > 1) {
                                    addMessage(
                                        MessageBean(it,
                                            SpannableString(""),
                                            MessageType.GIFT_MESSAGE,
                                            giftSend,
                                            data.subList(1, data.size))
                                    )
                                    roomView?.onRoomGiftMessage(giftSend,
                                        it,
                                        data.subList(1, data.size))
                                } else {
                                    addMessage(
                                        MessageBean(it,
                                            SpannableString(""),
                                            MessageType.GIFT_MESSAGE,
                                            giftSend,
                                            arrayListOf())
                                    )
                                }

                            } else {
                                if (data.size > 1) {
                                    roomView?.onRoomGiftMessage(giftSend,
                                        it,
                                        data.subList(1, data.size))
                                } else {
                                    roomView?.onRoomGiftMessage(giftSend, it, arrayListOf())
                                }
                            }
                        }
                    }
                }
                else -> {
                    try {
                        // The cmd string itself is parsed as JSON. Only an action of "normal" is
                        // handled as a room broadcast text; any other action does nothing.
                        if (GsonUtils.fromJson(cmd, CustomCmd::class.java).action == "normal") {
                            //房间广播
                            if (roomView == null) {
                                addMessage(MessageBean(userInfo, SpannableString(message), MessageType.TEXT_MESSAGE))
                            } else {
                                roomView?.onRoomTextMessage(message ?: "", userInfo)
                            }
                        }
                    } catch (e: Exception) {
                        // command that cannot be parsed as CustomCmd is ignored
                    }
                }
            }
        }

        override fun onSeatInfoListChange(seatInfoList: MutableList<TXSeatInfo>?) {
        }

        override fun onSeatLeave(index: Int, userInfo: TXUserInfo?) {
        }

        override fun onSeatTake(index: Int, userInfo: TXUserInfo?) {
        }

        override fun onApplySeatListChange(applyList: MutableList<TXUserInfo>?) {
            //申请上麦列表更新
        }

        override fun onRoomAudienceLeave(userInfo: TXUserInfo?) {
            // The leaving user is looked up by id before anything is shown or buffered; an empty
            // lookup result shows nothing.
            VoiceRoomChatManager.getUserInfo(arrayListOf(userInfo?.userId)) { code, message, data ->
                data.firstOrNull()?.let {
                    if (roomView == null) {
                        // The buffered entry is built from the leave string formatted with the
                        // user's name, passed to RR.setKeyWordColor together with the auxiliary
                        // color and that same name.
                        addMessage(MessageBean(it, RR.setKeyWordColor(ObteRexApplication.context.resources.getColor(
                            R.color.auxiliary_color), String.format(ObteRexApplication.context.getString(
                            R.string.voice_room_leave), it.userName), it.userName)))
                    } else {
                        roomView?.onRoomUserLeave(it)
                    }
                }

            }

        }

        override fun onRoomAudienceEnter(userInfo: TXUserInfo?) {
            // Entering users are never buffered. The view call is posted to the main thread, and
            // roomView is read only when the coroutine runs, so a view detached by then gets
            // nothing.
            GlobalScope.launch(Dispatchers.Main) {
                roomView?.onRoomUserEnter(userInfo)
            }
        }

        override fun onRoomDestroy(roomId: String?) {
        }

        override fun onSeatClose(index: Int, isClose: Boolean) {
        }

        override fun onSeatMute(index: Int, isMute: Boolean) {
        }

        override fun onSeatChange(oldSeatIndex: Int, newSeatIndex: Int, userInfo: TXUserInfo?) {
        }

        override fun onReceiveNewInvitation(
            inviteId: String?,
            inviter: String?,
            cmd: String?,
            content: String?
        ) {
        }

        override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {
        }

        override fun voiceRoomAction(json: String?) {
        }

        override fun uniqueMic(indext: Int) {
        }

        override fun canelUniqueMic() {
        }
    }


    fun muteLocalAudioStream(mute: Boolean) {
    }

    /*
    * 处理房间外逻辑，房间内逻辑保留，不处理
    * */
    fun handleFloatWindow() {
        // The screen is detached but currentRoomId and the chat delegate stay set. Room events
        // keep being buffered, and a later joinRoom with the same state returns them.
        roomView = null
        // 退出声网频道
        RtcEngineManager.leaveChannel()
    }

    /*
    * 请求服务端房间操作接口
    * */
    fun voiceRoomAction(roomId: String, action: String) {
        // playerQueue is always sent as false, whatever the action.
        val params: HashMap<String, Any> = hashMapOf(
            "roomUid" to roomId,
            "action" to action,
            "playerQueue" to false
        )
        val request = BaseRequest.makeRequestBody(params)

        val call = ManagerFunctionApi.mRoomApi.voiceRoomAction(request)
        // Every outcome handler is empty, so neither success nor failure reaches the caller, which
        // gets no result from this method.
        BaseRequest.request(call,
            onHandleSuccessCustom = {
            },
            onHandleBizFail = {
            }, onHandleErrorCustom = {
            })
    }


    /**
     *
     *获取装扮
     */
    fun requestDressUpList() {
        // Without stored user info, an empty uuid is sent.
        val params: HashMap<String, Any> = hashMapOf(
            "userUuid" to (getUserInfo()?.uuid ?: "")
        )

        val request = BaseRequest.makeRequestBody(params)

        val call = ManagerFunctionApi.mRoomApi.getDressUpList(request)
        BaseRequest.request(call,
            onHandleSuccessCustom = {
                try {
                    // The list is changed only inside the success handler, so a failed request
                    // keeps the previous entries; an exception thrown while copying is caught
                    // after the clear, leaving the list empty.
                    dressUpList.clear()
                    dressUpList.addAll(it.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            onHandleBizFail = {
            }, onHandleErrorCustom = {
            })
    }

    fun getDressUpString(): String {

        try {
            // Converts whatever dressUpList holds at the time of the call, which is still empty if
            // requestDressUpList has not completed; any exception gives "".
            return TXUserInfo.toChatDressUp(dressUpList)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * 房间内加入声网频道
     */
    fun joinChannel(appId: String, token: String, engineUid: Int) {

        // The init callback is not used to trigger the join; the delayed coroutine below is.
        RtcEngineManager.initRtcEngine(ObteRexApplication.context, appId) {}

        // The join runs on a background coroutine one second after engine init is started, not
        // from the init callback. The channel name is currentRoomId, so joinRoom must have set it
        // first; otherwise "" is used.
        GlobalScope.launch {
            delay(1000)

            RtcEngineManager.joinChannel(currentRoomId ?: "",
                engineUid,
                token)

        }
    }

    fun joinRoom(roomView: IVoiceGameView, roomId: String): List<MessageBean> {
        // The view is attached on every call, before the first-join check, so later events go to
        // it on both first join and rejoin.
        this.roomView = roomView
        // A non-empty id means a room is still held, for example after handleFloatWindow. The
        // roomId argument is then ignored and the held room is kept.
        if (currentRoomId.isNullOrEmpty()) {
            currentRoomId = roomId
            // On first join the chat manager is initialised, the delegate registered and the room
            // entered, in that order, and a new empty list is returned rather than messageList.
            VoiceRoomChatManager.init(ObteRexApplication.context)
            VoiceRoomChatManager.setDelegate(delegate)
            VoiceRoomChatManager.enterRoom(roomId)
            return arrayListOf()
        }
        // The delegate is registered again without entering the room again.
        VoiceRoomChatManager.setDelegate(delegate)
        // The buffered events are handed to the new view but not cleared, so they remain in
        // messageList.
        return messageList
    }

    fun leaveRoom() {
        // Detaching first means any callback that still arrives is buffered rather than forwarded,
        // and once currentRoomId is reset below, addMessage drops it.
        roomView = null
        clearMessageList()
        // LeaveRoom must be sent before currentRoomId is reset, because it uses the current id.
        voiceRoomAction(currentRoomId ?: "", "LeaveRoom")

        // Resetting to "" makes the next joinRoom do the full init and enter sequence.
        currentRoomId = ""
        // 退出声网频道
        RtcEngineManager.leaveChannel()
    }

}
