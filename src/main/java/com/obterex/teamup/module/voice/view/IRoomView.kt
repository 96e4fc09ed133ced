/*
 * Callbacks a room screen receives from presenters and chat and audio handlers. They cover seat
 * and mic changes, text, emoji, image, gift, banner and red packet messages, users entering and
 * leaving, speaker volume, manager and rank lists, red packet checks and failed actions. Most
 * message callbacks take a TXUserInfo for the sender, which may be null.
 */
package com.obterex.teamup.module.voice.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.voice.bean.BannerResBean
import com.obterex.teamup.module.voice.bean.CheckRedPacketBean
import com.obterex.teamup.module.voice.bean.MessageBean
import com.obterex.teamup.module.voice.bean.RankListBean
import com.obterex.teamup.module.voice.bean.RoomManagerListBean
import com.obterex.teamup.module.voice.bean.SearchRedPacketBean
import com.obterex.teamup.module.voice.bean.TXSeatInfo
import io.agora.rtc.IRtcEngineEventHandler
import org.json.JSONException

interface IRoomView : BaseView {
    fun refreshSeatList()
    fun onUpdateUser(mE: TXUserInfo)
    fun onRoomTextMessage(userName: String,user: TXUserInfo?)
    fun onRoomEmojiMessage(emojiId: String, user: TXUserInfo?)
    /**
     * The gift may be null, but the master user is required and vice is a list that may be empty.
     */
    fun onRoomGiftMessage(
        gift: GiftSend?,
        master: TXUserInfo,
        vice: List<TXUserInfo>
    )
    fun onRoomImageMessage(url: String, user: TXUserInfo?)
    fun onRoomBannerMessage(data: MessageBean)
    /**
     * Implementations may throw JSONException, so callers must be ready to catch it.
     */
    @Throws(JSONException::class)
    fun onRoonInfoChange(msg:String)
    fun onRoomUserDownMic(user: TXUserInfo?)
    fun onRoomUserUpMic(user: TXUserInfo?)
    fun onRoomUserEnter(it: TXUserInfo?)
    fun onRoomUserLeave(it: TXUserInfo?)
    /**
     * The volume report list may be null.
     */
    fun onAudioVolumeIndication(
        reportList: List<IRtcEngineEventHandler.AudioVolumeInfo>?,
    )
    /**
     * Receives the mute state that resulted from a local audio change.
     */
    fun muteLocalAudioResult(mute: Boolean)
    fun getManagerListSuccess(data: RoomManagerListBean)
    fun gameShowSuccess(show: Boolean)
    fun voiceRoomActionSuccess(act: String)
    fun voiceRoomActionFail(code: Int)
    /**
     * Unlike the other fail callbacks, this one also carries a message string.
     */
    fun joinRoomFail(code: Int, msg: String)
    /**
     * Called when sending fails because the sender is muted.
     */
    fun onSendFailByMute(code: Int)
    fun getSeatInfoSuccess(seats: List<TXSeatInfo>)
    fun onBannerList(data: BannerResBean)
    fun onCheckRedPacket(data: CheckRedPacketBean)
    fun onSearchRedPacket(data: SearchRedPacketBean)
    fun getRankListSuccess(data: RankListBean)
    fun getRankListFail(code: Int)
    fun updateManagerList()
    fun onRoomRedPacketMessage(s: String, user: TXUserInfo?)
    fun onInitMessageList(s: List<MessageBean>)
    /**
     * Carries only an Int code for the mic queue request.
     */
    fun onAskingMicQueue(code:Int)
}
