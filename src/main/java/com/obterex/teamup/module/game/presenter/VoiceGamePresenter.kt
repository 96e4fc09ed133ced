/*
 * Presenter for a voice game room that turns view requests into room REST calls and chat-manager
 * sends, then reports each outcome back through the injected view. Joining goes through
 * getRoomToken: it shows any cached messages, reports a JoinRoom action and fetches a token that
 * RoomVoiceGameManager uses to join the channel. The three send methods build a payload and send
 * it through VoiceRoomChatManager. On success they look up the sender's own TXUserInfo and echo
 * the message to the view. uploadImages feeds into sendImageMessage once the upload returns a URL.
 */
package com.obterex.teamup.module.game.presenter

import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.game.RoomVoiceGameManager
import com.obterex.teamup.module.game.view.IVoiceGameView
import com.obterex.teamup.module.voice.RoomVoiceManager
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import com.obterex.teamup.module.voice.bean.EmojiInfoBean
import com.obterex.teamup.module.voice.bean.RoomTokenResBean
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.base.BooleanResponseBean
import com.obterex.teamup.network.base.IntResponseBean
import com.obterex.teamup.utils.UploadHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obterex.teamup.utils.getUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import javax.inject.Inject
import kotlin.random.Random

/**
 * The view is injected, and every API or chat result reaches the UI through it.
 */
class VoiceGamePresenter @Inject constructor(val view: IVoiceGameView) :
    BasePresenter {

    /**
     * Empty until getRoomToken sets it; it is then used as the roomUid of the JoinRoom action.
     */
    var currentRoomId: String = ""

    /**
     * 关闭房间
     */
    fun closeRoom(roomId: String) {
        val observable = ManagerFunctionApi.mRoomApi.voiceRoomDelete(roomId)
        // A business failure and a transport error both reach voiceRoomActionFail, so the view can
        // tell them apart only by the code.
        BaseRequest.request(observable,
            onHandleSuccessCustom = { r: BooleanResponseBean ->
                view.roomDeleteSuccess(r.data)
            },
            onHandleBizFail = { r: BaseStatusBean ->
                view.voiceRoomActionFail(r.code)
            },
            onHandleErrorCustom = { t: BaseErrorBean ->
                view.voiceRoomActionFail(t.code)
            })
    }

    //加入房间
    fun getRoomToken(roomId: String, engineUid: Int) {
        currentRoomId = roomId
        //先展示已有的消息列表
        val listMessage = RoomVoiceGameManager.joinRoom(view,roomId)
        if(listMessage!=null && listMessage.isNotEmpty()){
            // The view update is posted to the main thread whatever thread called this method.
            GlobalScope.launch(Dispatchers.Main) {
                view.onInitMessageList(listMessage.toMutableList())
            }
        }
        // Uses the default toast=false, so the outcome of this action is never shown. It runs
        // alongside the token request with no ordering between the two.
        voiceRoomAction(currentRoomId, "JoinRoom")

        val observable = ManagerFunctionApi.mRoomApi.getRoomToken(roomId)
        // A null appId or token becomes an empty string before joinChannel, and engineUid is
        // passed on unchanged.
        BaseRequest.request(observable,
            onHandleSuccessCustom = { r: RoomTokenResBean ->
                RoomVoiceGameManager.joinChannel(r.data.appId ?: "", r.data.token ?: "", engineUid)
            },
            onHandleBizFail = { r: BaseStatusBean -> view.joinRoomFail(r.code, r.msg)
            },
            onHandleErrorCustom = { t: BaseErrorBean -> view.joinRoomFail(t.code, t.message) })
    }

    /**
     * 处理小窗模式状态
     */
    fun handleFloatWindow(){
        RoomVoiceGameManager.handleFloatWindow()
    }

    fun leaveRoom(){
        RoomVoiceGameManager.leaveRoom()
    }

    /**
     * 发送表情消息
     */
    fun sendEmojiMessage(emojiInfoBean: EmojiInfoBean) {
        val msg = JsonObject()
        // Finds the first seat whose non-null userUuid equals the current user's uuid. With no
        // such seat, or no user info, seatIndex is -1.
        val currencySeatBean  = RoomVoiceManager.mTXSeatInfoList.firstOrNull { it.userUuid !=null && it.userUuid==getUserInfo()?.uuid }
        val seatIndex = currencySeatBean?.seatIndex ?: -1

        val imgUrls = JsonArray()
        val animationUrls = JsonArray()

        // Dice emoji: eight animation frames, each a random face. nextInt(1, 7) excludes 7, so a
        // draw of 4 gives emoji_shaizi4.webp. imgUrls lists all six faces.
        if (emojiInfoBean.fileName?.contains("shaizi1") == true) {
            for (i in 1..8) {
                animationUrls.add(
                    "emoji_shaizi${
                        Random.nextInt(
                            1, 7
                        )
                    }.webp"
                )
            }
            imgUrls.add("emoji_shaizi1.webp")
            imgUrls.add("emoji_shaizi2.webp")
            imgUrls.add("emoji_shaizi3.webp")
            imgUrls.add("emoji_shaizi4.webp")
            imgUrls.add("emoji_shaizi5.webp")
            imgUrls.add("emoji_shaizi6.webp")
        } else if (emojiInfoBean.fileName?.contains("jiandao") == true) {
            for (i in 1..8) {
                // nextInt(1, 4) yields 1 to 3, so each of the eight frames is one of the three
                // images below.
                when (Random.nextInt(1, 4)) {
                    1 -> {
                        animationUrls.add("emoji_jiandao.webp")
                    }

                    2 -> {
                        animationUrls.add("emoji_shitou.webp")
                    }

                    3 -> {
                        animationUrls.add("emoji_bu.webp")
                    }
                }
            }
            imgUrls.add("emoji_jiandao.webp")
            imgUrls.add("emoji_shitou.webp")
            imgUrls.add("emoji_bu.webp")

        } else {
            // Any other emoji sends a single image resolved through RR.getImageUrl and an empty
            // animation list. The two game branches above put bare file names in the payload.
            imgUrls.add(RR.getImageUrl("${emojiInfoBean.fileName}.webp"))
        }

        // The receivers read seatIndex, the two URL lists, the sender's profile fields and the
        // fixed values type 0 and topReduce 4.0.
        msg.addProperty("seatIndex", seatIndex)
        msg.add("imageUrlList", imgUrls)
        msg.add("animationUrlList", animationUrls)
        msg.addProperty("name", emojiInfoBean.name)
        msg.addProperty("type", 0)
        msg.addProperty("topReduce", 4.0)
        msg.addProperty("nickName", getUserInfo()?.nickname)
        msg.addProperty("avatar", getUserInfo()?.avatarUrl)
        msg.addProperty("level", getUserInfo()?.userLevel?.toString())
        msg.addProperty("uuid", getUserInfo()?.uuid)

        // Only code 0 echoes the message locally, and only code 10017 is reported to the view; any
        // other code is dropped silently.
        VoiceRoomChatManager.sendRoomCustomMsg(msg.toString(),"emojiReceive") { code, message ->
            if (code == 0) {
                // The sender's own profile is looked up after the send. If the lookup returns an
                // empty list, nothing is shown.
                VoiceRoomChatManager.getUserInfo(arrayListOf<String?>(getUserInfo()?.uuid)) { code, message, userInfoList ->
                    val txUserInfo = userInfoList.firstOrNull() as TXUserInfo?
                    if (txUserInfo != null) {
                        view.onRoomEmojiMessage(msg.toString(), txUserInfo)
                    }
                }
            } else if(code == 10017){
                view.onSendFailByMute(code)
                return@sendRoomCustomMsg
            }
        }

    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(url: String) {
        // The image URL goes in content, and the profile fields use the key nickname.
        val msg = JsonObject()
        msg.addProperty("content", url)
        msg.addProperty("nickname", getUserInfo()?.nickname)
        msg.addProperty("avatar", getUserInfo()?.avatarUrl)
        msg.addProperty("level", getUserInfo()?.userLevel.toString())
        msg.addProperty("uuid", getUserInfo()?.uuid)

        // Follows the same success path and 10017 handling as the emoji send, with the type
        // "imageReceive".
        VoiceRoomChatManager.sendRoomCustomMsg(msg.toString(), "imageReceive") { code, message ->
            if (code == 0) {
                VoiceRoomChatManager.getUserInfo(arrayListOf<String?>(getUserInfo()?.uuid)) { code, message, userInfoList ->
                    val txUserInfo = userInfoList.firstOrNull() as TXUserInfo?
                    if (txUserInfo != null) {
                        view.onRoomImageMessage(msg.toString(), txUserInfo)
                    }
                }
            } else if(code == 10017){
                view.onSendFailByMute(code)
                return@sendRoomCustomMsg
            }
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(content: String) {
        // Text is sent as the raw message. This extension JSON, which carries action "normal" plus
        // level and nickname, takes the place where the other sends pass a fixed type string.
        val extJson = JsonObject()
        extJson.addProperty("action", "normal")
        extJson.addProperty("level",getUserInfo()?.userLevel)
        extJson.addProperty("nickName",getUserInfo()?.nickname)

        val cmd = extJson.toString()

        VoiceRoomChatManager.sendRoomCustomMsg(content, cmd) { code, message ->
            if (code == 0) {
                VoiceRoomChatManager.getUserInfo(arrayListOf<String?>(getUserInfo()?.uuid)) { code, message, userInfoList ->
                    val txUserInfo = userInfoList.firstOrNull() as TXUserInfo?
                    if (txUserInfo != null) {
                        // The view gets the original text rather than a JSON payload.
                        view.onRoomTextMessage(content, txUserInfo)
                    }
                }
            } else if(code == 10017){
                view.onSendFailByMute(code)
                return@sendRoomCustomMsg
            }
        }
    }

    fun uploadImages(image: String, baseView: BaseView) {
        // Loading is shown before the path check, so an empty path starts no upload and gets no
        // later callback.
        view.showLoading()
        if (image.isNotEmpty()) {
            // The upload runs on the IO dispatcher. Both listener callbacks switch back to Main
            // before touching the view.
            GlobalScope.launch(Dispatchers.IO) {
                UploadHelper.uploadImageFile(
                    image,
                    object : UploadHelper.OnUploadListener {
                        override fun onFailed(code: Int, msg: String) {
                            GlobalScope.launch(Dispatchers.Main) {
                                view.voiceRoomActionFail(code)
                                view.hideLoading()
                            }
                        }

                        override fun onSuccess(url: String) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // On success the returned URL is sent as an image message, and
                                // loading is hidden whether or not that send succeeds.
                                sendImageMessage(url)
                                view.hideLoading()
                            }
                        }

                    }, baseView
                )
            }

        }
    }

    /**
     * req:
     * roomUid：唯一id
     * action： 执行动作
     * playerQueue：是否排队
     * @param toast 是否通知页面展示执行结果
     */
    fun voiceRoomAction(
        roomId: String,
        action: String,
        toast: Boolean = false,
        isPk: Boolean = false,
        uid: String = "",
        onCallback: (Int) -> Unit = {  },
    ) {
        // An empty uid builds an ordinary action request. A non-empty uid adds targetUuid and
        // sends it to voiceAdminAction. playerQueue carries isPk in both cases.
        val map = if (uid.isEmpty()) {
            hashMapOf<String, Any>("roomUid" to roomId, "action" to action, "playerQueue" to isPk)
        } else {
            hashMapOf<String, Any>("roomUid" to roomId, "action" to action, "playerQueue" to isPk, "targetUuid" to uid)
        }
        val newRequest = BaseRequest.makeRequestBody(map)
        val api =
            if (uid.isEmpty()) {
                ManagerFunctionApi.mRoomApi.voiceRoomAction(newRequest)
            } else {
                ManagerFunctionApi.mRoomApi.voiceAdminAction(newRequest)
            }
        // onCallback receives the code on success, business failure and error alike, while the
        // view is told only when toast is true. For example, voiceRoomAction(id, "JoinRoom") from
        // getRoomToken keeps every default, so nothing is shown and the empty callback runs.
        BaseRequest.request(api,
            onHandleSuccessCustom = { r: BaseStatusBean ->
                onCallback(r.code)
                if (toast) {
                    view.voiceRoomActionSuccess(action)
                }
            },
            onHandleBizFail = { r: BaseStatusBean ->
                onCallback(r.code)
                if (toast) {
                    view.voiceRoomActionFail(r.code)
                }
            },
            onHandleErrorCustom = { t: BaseErrorBean ->
                onCallback(t.code)
                if (toast) {
                    view.voiceRoomActionFail(t.code)
                }
            })
    }

}
