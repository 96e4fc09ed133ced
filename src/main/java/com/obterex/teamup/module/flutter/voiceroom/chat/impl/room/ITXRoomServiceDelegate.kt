/*
 * Receives the voice room's events: room and seat changes, the unique mic, room messages,
 * invitations, audience moves and login state. TXRoomService posts the events it raises to the
 * main thread through a Handler, after it has answered the callback of the call that caused them.
 * Almost every argument may be null.
 */
package com.obterex.teamup.module.flutter.voiceroom.chat.impl.room

import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXSeatInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.tencent.imsdk.v2.V2TIMUserInfo

/**
 * Events of the voice-room IM service (TXRoomService) for the room screen.
 */
interface ITXRoomServiceDelegate {
    fun onRoomDestroy(roomId: String?)
    fun onApplySeatListChange(list: MutableList<TXUserInfo>?)
    /**
     * Raised by TXRoomService.cancelUniqueMic after it has cleared the unique mic from every seat.
     */
    fun canelUniqueMic()
    /**
     * Raised with the index of the only seat left holding the unique mic.
     */
    fun uniqueMic(index: Int)
    fun onKickedOffline()
    fun onUserSigExpired()
    fun onInvitationCancelled(id: String?, inviter: String?)
    fun onInviteeAccepted(id: String?, invitee: String?)
    fun onInviteeRejected(id: String?, invitee: String?)
    fun onReceiveNewInvitation(id: String?, inviter: String?, cmd: String?, content: String?)
    fun onRoomAudienceEnter(userInfo: TXUserInfo?)
    fun onRoomAudienceLeave(userInfo: TXUserInfo?)
    fun onRoomInfoChange(info: TXRoomInfo?)
    fun onRoomRecvRoomCustomMsg(roomId: String?, cmd: String?, message: String?, userInfo: TXUserInfo?)
    fun onRoomRecvRoomTextMsg(roomId: String?, message: String?, userInfo: TXUserInfo?)
    fun onSeatChange(oldSeatIndex: Int, newSeatIndex: Int, userInfo: TXUserInfo?)
    fun onSeatClose(index: Int, isClose: Boolean)
    /**
     * Receives the service's live seat list, not a copy, so by the time it runs the list may
     * already show later changes.
     */
    fun onSeatInfoListChange(list: MutableList<TXSeatInfo>?)
    fun onSeatLeave(index: Int, userInfo: TXUserInfo?)
    fun onSeatMute(index: Int, mute: Boolean)
    fun onSeatTake(index: Int, userInfo: TXUserInfo?)
    fun voiceRoomAction(json: String?)
    fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?)
}
