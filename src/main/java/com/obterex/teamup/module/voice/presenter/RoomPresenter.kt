/*
 * Turns voice-room user actions into server requests and chat messages, and reports results back
 * to an IRoomView. Most methods build a parameter map, wrap it with BaseRequest.makeRequestBody,
 * send it through ManagerFunctionApi.mRoomApi, and map BaseRequest.request's three callbacks to
 * view calls, loading hides or toasts. Commands such as AskForMic, DropMic and ForceLeaveMic go
 * through voiceRoomAction, which picks the plain or admin endpoint depending on whether a target
 * uid is given. The only state kept here is currentRoomId, which getRoomToken sets. Seat selection
 * and emoji positions read RoomVoiceManager's shared seat list, and chat sends build payloads from
 * the logged-in user's info.
 */
package com.obterex.teamup.module.voice.presenter

import android.content.Context
import com.obterex.teamup.R
import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserListCallback
import com.obterex.teamup.module.voice.RoomVoiceManager
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import com.obterex.teamup.module.voice.bean.EmojiInfoBean
import com.obterex.teamup.module.voice.bean.RoomSeatInfoBean
import com.obterex.teamup.module.voice.view.IRoomView
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obterex.teamup.utils.getUserInfo
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

/**
 * Room actions read currentRoomId, so they act on the room from the last getRoomToken call.
 */
class RoomPresenter @Inject constructor(val view: IRoomView) : BasePresenter {

    /**
     * Starts empty, so any action called before getRoomToken sends an empty roomUid.
     */
    var currentRoomId = ""

    fun askForMic() {
        // notifyView is true, so the view gets voiceRoomActionSuccess with "AskForMic" or a fail
        // code. The call carries no uid, so it goes to the plain voiceRoomAction endpoint.
        voiceRoomAction(currentRoomId, "AskForMic", true)
    }

    fun cancelAskForMic() {
        voiceRoomAction(currentRoomId, "CancelAskForMic", true)
    }

    /**
     * uid 用户uuid
     */
    fun canelUniqueMic(uid: String) {
        // Loading is hidden on every path below. The view gets success only when the response code
        // is 200; any other code, and both other callbacks, pass the code to voiceRoomActionFail.
        view.showLoading()
        val param =  hashMapOf<String, Any>(
            "roomUid" to currentRoomId,
            "userUuid" to uid,
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.cancelMicToSingle(BaseRequest.makeRequestBody(param)),
            {
                view.hideLoading()
                if(it.code == 200){
                    // "canelUniqueMic" is the key the view receives to tell this result apart from
                    // other actions.
                    view.voiceRoomActionSuccess("canelUniqueMic")
                } else {
                    view.voiceRoomActionFail(it.code)
                }
            }, {
                view.hideLoading()
                view.voiceRoomActionFail(it.code)
            }, {
                view.hideLoading()
                view.voiceRoomActionFail(it.code)
            })
    }

    /**
     * 上麦
     * to 麦位
     */
    fun changeSeat(from: Int, to: Int) {
        takeSeat(to)
    }

    fun checkRedPacket(roomUid: String) {
        // A full URL is built from ApiUrls.baseUrl() with the room uid appended to the path, and
        // passed to redPacketCheck.
        val api = "${ApiUrls.baseUrl()}/redPacket/check/$roomUid"
        BaseRequest.request(ManagerFunctionApi.mRoomApi.redPacketCheck(api), {
            view.onCheckRedPacket(it)
        }, {
            view.voiceRoomActionFail(it.code)
        }, {
            view.voiceRoomActionFail(it.code)
        })
    }

    /**
     * 清除魅力值
     */
    fun clearCharm(userUuid: String?) {
        // A null userUuid is sent as an empty string rather than being left out of the map.
        val param = hashMapOf<String, Any>(
            "roomUid" to currentRoomId,
            "userUuid" to (userUuid ?: "")
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.cleanCharmVal(BaseRequest.makeRequestBody(param)),
            {
                view.voiceRoomActionSuccess("clearCharm")
                // After a successful clear, charm values for the current room are requested again
                // through RoomVoiceManager.
                RoomVoiceManager.requestCharmValue(currentRoomId)
            }, {
                view.voiceRoomActionFail(it.code)
            }, {
                view.voiceRoomActionFail(it.code)
            })
    }

    /**
     * 禁言
     * uid 用户uuid
     * mute true 禁言 false 解禁
     */
    fun forbidMsg(uid: String, mute: Boolean) {
        // muteTime is Int.MAX_VALUE to mute and 0 to lift the mute; accounts is sent as a
        // one-element array holding uid.
        val param = hashMapOf<String, Any>(
            "roomUid" to currentRoomId,
            "accounts" to arrayOf(uid),
            "muteTime" to if (mute) Int.MAX_VALUE else 0,
        )

        BaseRequest.request(ManagerFunctionApi.mRoomApi.forbidMsg(BaseRequest.makeRequestBody(param)),
            {
                // The success key is "muteUsers", not "forbidMsg", so the view handles this the
                // same way whether muteUsers or forbidMsg started it.
                view.voiceRoomActionSuccess("muteUsers")
            }, {
                view.voiceRoomActionFail(it.code)
            }, {
                view.voiceRoomActionFail(it.code)
            })
    }

    /**
     * 踢出房间
     * uid 用户uuid
     */
    fun forceLeaveRoom(uid: String) {
        // The user is blacklisted first. Only when that request reaches its success callback is
        // ForceLeaveRoom sent, and because it targets uid it goes through voiceAdminAction. If
        // blacklisting fails, nobody is removed.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.blackListAdd(currentRoomId, uid),
            {
                voiceRoomAction(currentRoomId, "ForceLeaveRoom", true, uid = uid)
            }, {
                view.voiceRoomActionFail(it.code)
            }, {
                view.voiceRoomActionFail(it.code)
            })
    }

    fun gameShow() {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.gameShow(),
            {
                 // Both failure callbacks are empty, so a failed request leaves the view
                 // unchanged.
                 view.gameShowSuccess(it.data)
            }, { }, { })
    }

    fun getBannerList(roomId: String){
        BaseRequest.request(ManagerFunctionApi.mRoomApi.bannerList,
            {
                // Any exception thrown by the view while handling the banner list is printed here
                // and does not reach BaseRequest.
                try {
                    view.onBannerList(it)
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }, { }, { })
    }

    fun getRankList(roomId: String, type: Int, rankingType: Int){
        // The rank list uses the roomId argument, not currentRoomId, and reports results through
        // its own success and fail view methods.
        val param = hashMapOf<String, Any>(
            "roomUid" to roomId,
            "type" to type,
            "rankingType" to rankingType
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getRankList(BaseRequest.makeRequestBody(param)),
            {
                view.getRankListSuccess(it)
            }, {
                view.getRankListFail(it.code)
            }, {
                view.getRankListFail(it.code)
            })
    }

    fun getRoomManagerList(roomId: String) {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getRoomManager(roomId),
            {
                   // Failures are ignored, so the view is only told when the request succeeds.
                   view.getManagerListSuccess(it)
            }, { }, { })
    }

    fun getRoomToken(context: Context, roomInfo: VoiceRoomBean, index: Int) {
        // This must be set before the JoinRoom action and the token request below, because both
        // read it, and so do all later room actions.
        currentRoomId = roomInfo.roomUid
        // If RoomVoiceManager.joinRoom returns cached messages, they are posted to the view on the
        // main dispatcher before any network reply arrives.
        val cacheData = RoomVoiceManager.joinRoom(view, roomInfo)
        if (!cacheData.isNullOrEmpty()) {
            GlobalScope.launch(context = Dispatchers.Main) {
                view.onInitMessageList(cacheData)
            }
        }
        // notifyView is false, so the JoinRoom result only hides loading and is not reported to
        // the view.
        voiceRoomAction(currentRoomId, "JoinRoom")
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getRoomToken(roomInfo.roomUid),
            {
                // The success result is handed to a GetRoomTokenSuccess built with the index.
                // Failures reach joinRoomFail with the code and the msg or message text.
                GetRoomTokenSuccess(index).invoke(it)
            }, {
                view.joinRoomFail(it.code, it.msg)
            }, {
                view.joinRoomFail(it.code, it.message)
            })
    }

    fun getSeatInfoList(roomId: String) {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getRoomSeat(roomId),
            {
                // Failures are ignored. A successful seat list is forwarded through
                // parseSeatInfoList.
                parseSeatInfoList(it, roomId)
            }, { }, { }
        )
    }

    fun getUserInfo(callback: TXUserListCallback?) {
        // getUserInfo() with no arguments resolves to the imported utils function, not this
        // member, so the lookup is for the logged-in user's uuid.
        VoiceRoomChatManager.getUserInfo(arrayListOf(getUserInfo()?.uuid), callback)
    }

    fun handleFloatWindow() {
        RoomVoiceManager.handleFloatWindow()
    }

    /**
     * 踢下麦
     * uid 用户uuid
     */
    fun kickSeat(uid: String) {
        view.showLoading()
        // Because a uid is given, ForceLeaveMic is sent through voiceAdminAction with targetUuid.
        // voiceRoomAction hides the loading shown above on every outcome.
        voiceRoomAction(currentRoomId, "ForceLeaveMic", true, uid = uid)
    }

    fun leaveSeat(index: Int, globalHostLeaveSeat: Boolean = true) {
        // globalHostLeaveSeat is passed as notifyView, so false makes DropMic report only through
        // loading hide. The index argument is not sent.
        voiceRoomAction(currentRoomId, "DropMic", globalHostLeaveSeat)
    }

    fun leaveRoom() {
        RoomVoiceManager.leaveRoom()
    }

    fun muteLocalAudioStream(mute: Boolean) {
        RoomVoiceManager.muteLocalAudioStream(mute)
    }

    /**
     * 禁言
     * uid 用户uuid
     * mute true 禁言 false 解禁
     */
    fun muteUsers(uid: String, mute: Boolean) {
        view.showLoading()
        // The loading shown here is followed by the same request and success key as a direct
        // forbidMsg call.
        forbidMsg(uid, mute)
    }

    fun openRedPacket(targetId: String, status: String) {
        // A fixed first page of 10 entries is requested. All three callbacks are empty, so the
        // view hears nothing back.
        val param = hashMapOf<String, Any>(
            "pageIndex" to 1,
            "pageSize" to 10,
            "targetId" to targetId,
            "status" to status
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.redPacketOpen(BaseRequest.makeRequestBody(param)),
            { }, { }, { })
    }

    fun parseSeatInfoList(data: RoomSeatInfoBean, roomId: String) {
        // Only the timestamp and seats from the response are passed on; roomId is not used here.
        RoomVoiceManager.updateSeatInfoChange(data.data.time, data.data.seats)
    }

    fun redPacketSearch(targetId: String, type: Int) {
        // type is sent under the "status" key, with a fixed first page of 10 entries.
        val param = hashMapOf<String, Any>(
            "pageIndex" to 1,
            "pageSize" to 10,
            "targetId" to targetId,
            "status" to type
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.redPacketSearch(BaseRequest.makeRequestBody(param)),
            {
                view.onSearchRedPacket(it)
            }, {
                view.voiceRoomActionFail(it.code)
            }, {
                view.voiceRoomActionFail(it.code)
            })
    }

    fun sendEmojiMessage(emoji: EmojiInfoBean) {
        val bodyJson = JsonObject()
        // Seats with a null userUuid are skipped, so an empty seat never matches. myPosition
        // becomes -1 when the current user holds no seat.
        val mySeatInfo = RoomVoiceManager.mTXSeatInfoList.firstOrNull { it.userUuid != null && it.userUuid == getUserInfo()?.uuid }
        val myPosition = mySeatInfo?.seatIndex ?: -1
        val imageUrlList = JsonArray()
        val animationList = JsonArray()

        // The check is a substring test on fileName, so any name containing "shaizi1" takes this
        // branch. A null fileName falls through to the last branch.
        if(emoji.fileName?.contains("shaizi1") == true){
            // 1 until 9 runs 8 times. Each pass picks nextInt(1, 7), a value from 1 to 6, so
            // animationList gets 8 random names out of the six emoji_shaizi frames.
            for (frame in 1 until 9) {
                val animationIndex = Random.nextInt(1, 7)
                animationList.add("emoji_shaizi$animationIndex.webp")
            }
            imageUrlList.add("emoji_shaizi1.webp")
            imageUrlList.add("emoji_shaizi2.webp")
            imageUrlList.add("emoji_shaizi3.webp")
            imageUrlList.add("emoji_shaizi4.webp")
            imageUrlList.add("emoji_shaizi5.webp")
            imageUrlList.add("emoji_shaizi6.webp")
        } else if (emoji.fileName?.contains("jiandao") == true) {
            for (frame in 1 until 9) {
                // nextInt(1, 4) yields 1, 2 or 3, so every pass adds exactly one of the three
                // names and animationList ends with 8 entries.
                val animationIndex = Random.nextInt(1, 4)
                when(animationIndex){
                    1 -> animationList.add("emoji_jiandao.webp")
                    2 -> animationList.add("emoji_shitou.webp")
                    3 -> animationList.add("emoji_bu.webp")
                }
            }
            imageUrlList.add("emoji_jiandao.webp")
            imageUrlList.add("emoji_shitou.webp")
            imageUrlList.add("emoji_bu.webp")
        } else {
            // Other emoji send a single image URL resolved through RR.getImageUrl and an empty
            // animation list.
            imageUrlList.add(RR.getImageUrl("${emoji.fileName}.webp"))
        }

        bodyJson.addProperty("seatIndex", myPosition)
        bodyJson.add("imageUrlList", imageUrlList)
        bodyJson.add("animationUrlList", animationList)
        bodyJson.addProperty("name", emoji.name)
        bodyJson.addProperty("type", 0)
        // type and topReduce are fixed values sent with every emoji payload.
        bodyJson.addProperty("topReduce", 4.0)
        bodyJson.addProperty("nickName", getUserInfo()?.nickname)
        bodyJson.addProperty("avatar", getUserInfo()?.avatarUrl)
        bodyJson.addProperty("level", getUserInfo()?.userLevel?.toString())
        bodyJson.addProperty("uuid", getUserInfo()?.uuid)
        // The JSON is the message body and "emojiReceive" is the second argument. Code 10017 goes
        // to onSendFailByMute; code 0 echoes locally; every other code is dropped silently.
        VoiceRoomChatManager.sendRoomCustomMsg(bodyJson.toString(), "emojiReceive") { code: Int, _: String? ->
            when (code) {
                // 10017: sender is muted
                10017 -> {
                    view.onSendFailByMute(code)
                }
                0 -> {
                    // The local echo waits for a user-info lookup of the current uuid and uses the
                    // first entry. If the list is empty, the sent emoji is never shown locally.
                    VoiceRoomChatManager.getUserInfo(arrayListOf(getUserInfo()?.uuid)) { _, _, infoList ->
                        val userInfo = infoList.firstOrNull()
                        userInfo?.let { info ->
                            view?.onRoomEmojiMessage(bodyJson.toString(), info)
                        }
                    }

                }
            }
        }
    }

    fun sendImageMessage(url: String) {
        val bodyJson = JsonObject()
        bodyJson.addProperty("content", url)
        bodyJson.addProperty("nickname", getUserInfo()?.nickname)
        bodyJson.addProperty("avatar", getUserInfo()?.avatarUrl)
        bodyJson.addProperty("level", getUserInfo()?.userLevel.toString())
        bodyJson.addProperty("uuid", getUserInfo()?.uuid)
        // Same flow as sendEmojiMessage, but the body carries the image URL under "content" and
        // uses the "imageReceive" type.
        VoiceRoomChatManager.sendRoomCustomMsg(bodyJson.toString(), "imageReceive") { code: Int, _: String? ->
            when (code) {
                // 10017: sender is muted
                10017 -> {
                    view.onSendFailByMute(code)
                }
                0 -> {
                    VoiceRoomChatManager.getUserInfo(arrayListOf(getUserInfo()?.uuid)) { _, _, infoList ->
                        val userInfo = infoList.firstOrNull()
                        userInfo?.let { info ->
                            view?.onRoomImageMessage(bodyJson.toString(), info)
                        }
                    }
                }
            }
        }
    }

    fun sendMessage(content: String) {
        val bodyJson = JsonObject()
        bodyJson.addProperty("action", "normal")
        bodyJson.addProperty("level", getUserInfo()?.userLevel)
        bodyJson.addProperty("nickName", getUserInfo()?.nickname)
        // Unlike the emoji and image senders, the raw text is the message and the JSON with
        // action, level and nickName is the second argument.
        VoiceRoomChatManager.sendRoomCustomMsg(
            content,
            bodyJson.toString()
        ) { code: Int, _: String? ->
            when (code) {
                // 10017: sender is muted
                10017 -> {
                    view.onSendFailByMute(code)
                }
                0 -> {
                    // The text appears locally only after a successful send and a non-empty
                    // user-info lookup.
                    VoiceRoomChatManager.getUserInfo(arrayListOf(getUserInfo()?.uuid)) { _, _, infoList ->
                        val userInfo = infoList.firstOrNull()
                        userInfo?.let { info ->
                            view.onRoomTextMessage(content, info)
                        }
                    }
                }
            }
        }
    }

    fun sendRedPacketMessage() {
        // Mute state is checked before sending, instead of relying on a 10017 send code as the
        // other senders do. A missing user uuid is queried as an empty string.
        VoiceRoomChatManager.queryMuteUser(currentRoomId, getUserInfo()?.uuid ?: "") { i, _ ->
            // 1: current user is muted
            if (i != 1) {
                VoiceRoomChatManager.sendRoomCustomMsg(
                    "發出了一個大紅包（🧧）,快來領取吧！",
                    "redPacket"
                ) { code: Int, _: String? ->
                    if (code == 0) {
                        // Only code 0 echoes locally; a failed send is dropped without a view
                        // call.
                        VoiceRoomChatManager.getUserInfo(arrayListOf(getUserInfo()?.uuid)) { _, _, infoList ->
                            val userInfo = infoList.firstOrNull()
                            userInfo?.let { info ->
                                view.onRoomRedPacketMessage("發出了一個大紅包（🧧）,快來領取吧！", info)
                            }
                        }

                    }
                }
            } else {
                // The query result, 1 here, is passed to onSendFailByMute in place of a send error
                // code.
                view.onSendFailByMute(i)
            }
        }


    }

    fun takeSeat(isHost: Boolean) {
        // The host seat is claimed only when isHost is true and seat 0 is empty. Otherwise
        // the search starts at 1, so seats [A, B, empty, empty] give index 2. If every seat is
        // taken, nothing is sent.
        val hostUuid = RoomVoiceManager.mTXSeatInfoList.firstOrNull()?.userUuid
        // host seat is free: take seat 0, otherwise the first free seat after it
        if (isHost && hostUuid == null) {
            // An empty seat list also gives a null hostUuid, so a host with no seat data still
            // requests seat 0.
            takeSeat(0)
            return
        }
        var emptyIndex = -1
        // Starting at 1 keeps non-host callers, and hosts who find seat 0 taken, out of the host
        // seat.
        for (index in 1 until RoomVoiceManager.mTXSeatInfoList.size) {
            if (RoomVoiceManager.mTXSeatInfoList[index].userUuid == null) {
                emptyIndex = index
                break
            }
        }
        if (emptyIndex != -1) takeSeat(emptyIndex)
    }

    fun takeSeat(index: Int) {
        // seat 0 requires becoming host first
        if (index == 0) {
            // Seat 0 needs two requests: BecomeHost, and only on 200 the seat change. With
            // notifyView true, the view also gets the BecomeHost result. If no user info exists,
            // uid is empty and BecomeHost goes to the plain endpoint without targetUuid.
            voiceRoomAction(currentRoomId, "BecomeHost", true, uid = getUserInfo()?.uuid ?: "", onCallback = {
                if (it == 200) {
                    requestUpSeat(index)
                } else {
                    // A BecomeHost failure is shown as a toast with the code filled into
                    // voice_room_action_fail, and no seat request is made.
                    ToastUtil.showToast(String.format(RR.getString(R.string.voice_room_action_fail), it))
                }
            })
        } else {
            requestUpSeat(index)
        }
    }

    private fun requestUpSeat(index: Int) {
        val param = hashMapOf<String, Any>(
            "roomUid" to currentRoomId,
            "seatIndex" to index
        )
        // A success callback with a non-200 code is treated as a failure and toasted. Loading is
        // hidden on all three paths, including after the toast.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.changerSeat(BaseRequest.makeRequestBody(param)),
            {
                if(it.code != 200){
                    val tip = String.format(RR.getString(R.string.voice_room_action_fail), it.code)
                    ToastUtil.showToast(tip)
                }

                view.hideLoading()
            }, {
                val tip = String.format(RR.getString(R.string.voice_room_action_fail), it.code)
                ToastUtil.showToast(tip)

                view.hideLoading()


            }, {
                val tip = String.format(RR.getString(R.string.voice_room_action_fail), it.code)
                ToastUtil.showToast(tip)
                view.hideLoading()

            })
    }

    fun uniqueMic(uid: String) {
        // Mirrors canelUniqueMic against micToSingle: loading is always hidden, and success needs
        // code 200.
        view.showLoading()
        val param =  hashMapOf<String, Any>(
            "roomUid" to currentRoomId,
            "userUuid" to uid,
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.micToSingle(BaseRequest.makeRequestBody(param)),
            {
                view.hideLoading()
                if(it.code == 200){
                    view.voiceRoomActionSuccess("uniqueMic")
                } else {
                    view.voiceRoomActionFail(it.code)
                }
            }, {
                view.hideLoading()
                view.voiceRoomActionFail(it.code)
            }, {
                view.hideLoading()
                view.voiceRoomActionFail(it.code)
            })
    }

    fun uploadImages(image: String, baseView: BaseView) {
        view.showLoading()
        // Loading is hidden, on the main dispatcher from a GlobalScope IO coroutine, only when
        // image is non-empty. For an empty string it stays shown.
        if (image.isNotEmpty()) {
            GlobalScope.launch(context = Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }

    fun voiceRoomAction(
        roomId: String, action: String, notifyView: Boolean = false,
        playerQueue: Boolean = false, uid: String = "",
        onCallback: (Int) -> Unit = {}
    ) {
        // targetUuid is added only when uid is non-empty. For example, kickSeat("u1") sends
        // roomUid, "ForceLeaveMic", playerQueue false and targetUuid "u1".
        val param = if(uid.isEmpty()){
            hashMapOf<String, Any>(
                "roomUid" to roomId,
                "action" to action,
                "playerQueue" to playerQueue,
            )
        } else {
            hashMapOf<String, Any>(
                "roomUid" to roomId,
                "action" to action,
                "playerQueue" to playerQueue,
                "targetUuid" to uid
            )
        }

        val body = BaseRequest.makeRequestBody(param)
        // Inside run, the unqualified voiceRoomAction(body) is the api method taking a request
        // body, not this method.
        ManagerFunctionApi.mRoomApi.run {
            val request =
                if (uid.isEmpty()) {
                    // Actions with no target go to voiceRoomAction; targeted ones go to
                    // voiceAdminAction. For example, askForMic uses the first and forceLeaveRoom's
                    // follow-up uses the second.
                    voiceRoomAction(body)
                } else {
                    voiceAdminAction(body)
                }
            // Every outcome hides the loading indicator and passes the code to onCallback before
            // the view is told anything. The view gets success or fail only when notifyView
            // is true; otherwise the result reaches the caller only through onCallback.
            BaseRequest.request(
                request,
                {
                    view.hideLoading()
                    onCallback(it.code)
                    if (notifyView) {
                        if (it.code == 200) {
                            view.voiceRoomActionSuccess(action)
                        } else {
                            view.voiceRoomActionFail(it.code)
                        }
                    }
                }, {
                    view.hideLoading()
                    onCallback(it.code)
                    if (notifyView) {
                        view.voiceRoomActionFail(it.code)
                    }
                }, {
                    view.hideLoading()
                    onCallback(it.code)
                    if (notifyView) {
                        view.voiceRoomActionFail(it.code)
                    }
                }
            )

        }
    }
}
