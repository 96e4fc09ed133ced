/*
 * Provides one object through which the app drives voice-room chat, forwarding each call to
 * ChatService.instance with little logic of its own. init first initializes the service with a
 * Context and then logs in with the IM SDK id from ImEnvHelper and the current user's uuid and
 * token. Callers then enter rooms, manage seats, messages, mutes, admins and invitations, and exit
 * or destroy rooms. Results come back through the TX callbacks, which many methods default to
 * null.
 */
package com.obterex.teamup.module.voice

import android.content.Context
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfoListCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserListCallback
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.module.game.ChatDelegate
import com.obterex.teamup.module.voice.ChatService
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.utils.getUserToken
import com.obterex.teamup.module.voice.RoomCall

object VoiceRoomChatManager {
    /**
     * Holds the class's simple name, "VoiceRoomChatManager"; no code in this object reads it.
     */
    val tag = VoiceRoomChatManager::class.simpleName

    /**
     * Runs initialize before login on the same service. The no-argument getUserInfo() resolves to
     * the imported utils function, because both getUserInfo members of this object need two
     * arguments. Its uuid may be null, and the null is passed straight to login.
     */
    fun init(context: Context) {
        ChatService.instance.initialize(context)
        // The login result is not used
        ChatService.instance.login(
            ImEnvHelper.getImSdkId(),
            getUserInfo()?.uuid,
            getUserToken()
        ) { _, _ -> }
    }

    fun setDelegate(delegate: ChatDelegate?) {
        ChatService.instance.setDelegate(delegate)
    }

    fun destroyRoom(call: RoomCall, callback: TXCallback? = null) {
        ChatService.instance.destroyRoom(callback)
    }

    /**
     * Swaps the argument order: ChatService.pickSeat takes the seat index first and the user
     * second.
     */
    fun pickSeat(userInfo: TXUserInfo, seat: Int, callback: TXCallback? = null) {
        ChatService.instance.pickSeat(seat, userInfo, callback)
    }

    fun leaveSeat(seat: Int, callback: TXCallback? = null) {
        ChatService.instance.leaveSeat(seat, callback)
    }

    fun enterRoom(roomUid: String, callback: TXCallback? = null) {
        ChatService.instance.enterRoom(roomUid, callback)

    }

    /**
     * Uses only roomUid from the bean, so both enterRoom overloads reach the same service call.
     */
    fun enterRoom(roomInfoBean: VoiceRoomBean, callback: TXCallback? = null) {
        ChatService.instance.enterRoom(roomInfoBean.roomUid, callback)
    }

    fun quitAgoraRoom() {
        ChatService.instance.quitAgoraRoom()
    }

    fun sendRoomTextMsg(message: String, callback: TXCallback? = null) {

        ChatService.instance.sendRoomTextMsg(message, callback)
    }

    fun modifyGroupAttrs(map: HashMap<String, String>, callback: TXCallback?) {
        ChatService.instance.modifyGroupAttrs(map, callback)
    }

    /**
     * Passes cmd first and message second, the reverse of this method's own parameter order, so
     * callers pass the message text first here.
     */
    fun sendRoomCustomMsg(message: String, cmd: String, callback: TXCallback? = null) {
        ChatService.instance.sendRoomCustomMsg(cmd, message, callback)
    }

    fun exitRoom(callback: TXCallback? = null) {
        ChatService.instance.exitRoom(callback)

    }

    fun sendGroupMsg(message: String?, callback: TXCallback?) {
        ChatService.instance.sendGroupMsg(message, callback)
    }

    fun getUserInfo(
        userIds: List<String?>?,
        txUserListCallback: TXUserListCallback?
    ) {
        ChatService.instance.getUserInfo(userIds, txUserListCallback)
    }

    /**
     * Converts the set to a list so it can reuse the list-based service call, and passes null
     * through when idList is null. The set holds no duplicate ids.
     */
    fun getUserInfo(idList: HashSet<String>?, callback: TXUserListCallback?) {
        ChatService.instance.getUserInfo(idList?.toList(), callback)
    }

    fun muteUsers(roomId:String, userid: String,  enable:Boolean, txCallback: TXCallback? = null){
        ChatService.instance.muteUsers(roomId,userid,enable,txCallback)
    }

    fun queryMuteUser(roomId:String, userid: String, txCallback: TXCallback? = null) {
        ChatService.instance.queryMuteUser(roomId, userid, txCallback)
    }

    fun muteSeat(position: Int, enable: Boolean, txCallback: TXCallback? = null){
        ChatService.instance.muteSeat(position, enable, txCallback)
    }

    /**
     * Unlike most methods here, this one requires a non-null callback.
     */
    fun setGroupAdmin(roomId: String, userid: String, isAdmin: Boolean, txCallback: TXCallback) {
        ChatService.instance.setGroupAdmin(roomId, userid, isAdmin, txCallback)
    }

    fun kickSeat(position: Int, callback: TXCallback? = null) {
        ChatService.instance.kickSeat(position, callback)
    }

    fun changeSeat(fromSeat: Int, toSeat: Int, callback: TXCallback? = null) {
        ChatService.instance.changeSeat(fromSeat, toSeat, callback)
    }

    fun getRoomInfoList(
        roomIDList: List<String>?,
        txRoomInfoListCallback: TXRoomInfoListCallback?
    ) {
        ChatService.instance.getRoomInfoList(roomIDList, txRoomInfoListCallback)
    }

    fun closeSeat(position: Int, isClose: Boolean, callback: TXCallback?) {
        ChatService.instance.closeSeat(position, isClose, callback)
    }

    fun uniqueMic(toPosition: Int, callback: TXCallback? = null) {
        ChatService.instance.uniqueMic(toPosition, callback)
    }

    /**
     * Forwards to ChatService.cancelUniqueMic despite the shorter spelling of this method's name.
     */
    fun canelUniqueMic(callback: TXCallback? = null) {
        ChatService.instance.cancelUniqueMic(callback)
    }
    fun getAudienceList(callback: TXUserListCallback?) {
        ChatService.instance.getAudienceList(callback)
    }

    fun cancelInvitation(identifier: String?, cb: TXCallback? = null) {
        ChatService.instance.cancelInvitation(identifier, cb)
    }

    fun acceptInvitation(identifier: String?, cb: TXCallback? = null) {
        ChatService.instance.acceptInvitation(identifier, cb)
    }

    fun rejectInvitation(identifier: String?, cb: TXCallback? = null) {
        ChatService.instance.rejectInvitation(identifier, cb)
    }

}
