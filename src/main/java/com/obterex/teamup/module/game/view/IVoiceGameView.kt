package com.obterex.teamup.module.game.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.voice.bean.MessageBean

/**
 * Callbacks a voice game screen receives for room members, chat messages of each kind, mute
 * results and room actions.
 */
interface IVoiceGameView : BaseView {

    fun finishGame()


    /**
     * 进入
     * @param userInfo
     */
    fun onRoomUserEnter(userInfo: TXUserInfo?)

    /**
     * 退出
     * @param userInfo
     */
    fun onRoomUserLeave(userInfo: TXUserInfo?)

    /**
     * 通知
     * @param msg
     */
    fun onRoomNoticeMessage(msg: String)

    /**
     * 文本消息
     * @param msg
     */
    fun onRoomTextMessage(msg: String, userInfo: TXUserInfo?)

    /**
     * 礼物消息
     * @param msg
     */
    fun onRoomGiftMessage(msg: GiftSend?, senderInfo: TXUserInfo, pickUp: List<TXUserInfo>)

    /**
     * emoji消息
     * @param msg
     */
    fun onRoomEmojiMessage(msg: String, userInfo: TXUserInfo?)

    /**
     * 图片消息
     * @param msg
     */
    fun onRoomImageMessage(msg: String, userInfo: TXUserInfo?)


    /**
     * 静音结果
     * @param isMute
     */
    fun muteLocalAudioResult(isMute: Boolean)

    /**
     * 加入房间失败
     */
    fun joinRoomFail(code: Int, msg: String)

    /**
     * 初始化消息列表
     * @param result
     */
    fun onInitMessageList(result: MutableList<MessageBean>)

    fun roomDeleteSuccess(finish: Boolean)


    /**
     * Carries only the code of a send that was refused because of mute.
     */
    fun onSendFailByMute(code: Int)

    /**
     * On success the view gets a message text, while voiceRoomActionFail below gets only a code.
     */
    fun voiceRoomActionSuccess(msg: String)

    fun voiceRoomActionFail(code: Int)

}
