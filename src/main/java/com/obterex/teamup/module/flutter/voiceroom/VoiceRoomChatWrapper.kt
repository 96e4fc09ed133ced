/*
 * Acts as a single process-wide entry point that hands voice-room chat operations to the shared
 * TXRoomService instance. These operations cover login, invitations, seats, room exit and
 * destruction, group messages and attributes, and member lookups. init should run before the other
 * calls, because it initializes TXRoomService with the context and logs in. The forwarding methods
 * pass their ids, lists, maps and callbacks straight through, so results come back only through
 * those callbacks or the delegate given to setDelegate. The wrapper holds no state of its own
 * beyond its singleton instance.
 */
package com.obterex.teamup.module.flutter.voiceroom

import android.content.Context

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfoListCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserListCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.ITXRoomServiceDelegate
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl.TXRoomService
import com.obterex.teamup.module.setting.debug.ImEnvHelper

/**
 * IM聊天wrapper类
 */
class VoiceRoomChatWrapper {
    val tag = VoiceRoomChatWrapper::class.simpleName

    companion object {
        /**
         * Volatile makes a newly created instance visible to other threads before they skip the
         * lock in getInstance.
         */
        @Volatile
        private var instance: VoiceRoomChatWrapper? = null

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside the lock stops two racing threads from each creating a wrapper.
         */
        fun getInstance(): VoiceRoomChatWrapper =
            instance ?: synchronized(this) {
                instance ?: VoiceRoomChatWrapper().also { instance = it }
            }
    }

    fun init(context: Context,){
        TXRoomService.getInstance().init(context)
        // Login uses the IM SDK id from ImEnvHelper plus the current user's uuid and sign from
        // ConstantsGlobal; if userInfo is null, the uuid is passed as null. The login result is
        // discarded, so callers of this wrapper cannot learn here whether login succeeded.
        TXRoomService.getInstance().login(ImEnvHelper.getImSdkId(), ConstantsGlobal.userInfo?.uuid, ConstantsGlobal.imSign) { _, _ ->
            // 登录结果不做处理
        }
    }
    /**
     * 接受邀请
     */
    fun acceptInvitation(call: Any? = null,id: String?, callback: TXCallback?=null){
        // The invitation id goes through unchanged and may be null, and the outcome is reported
        // only via callback.
        TXRoomService.getInstance().acceptInvitation(id, callback)
    }
    /**
     * 取消邀请
     */
    fun cancelInvitation( call: Any? = null,id: String?, callback: TXCallback?=null){
        TXRoomService.getInstance().cancelInvitation(id, callback)
    }
    /**
     * 改变座位
     */
    fun changeSeat(call: Any? = null, callback: TXCallback?=null){
    }
    /**
     * 取消上麦
     */
    fun canelUniqueMic( call: Any? = null, callback: TXCallback?=null){
        TXRoomService.getInstance().canelUniqueMic(callback)
    }
    /**
     * 关闭座位
     */
    fun closeSeat(call: Any? = null,index: Int,isClose: Boolean,callback:TXCallback?){
        // The seat index and the close flag are forwarded as given, with no range check in this
        // wrapper.
        TXRoomService.getInstance().closeSeat(index, isClose, callback)
    }
    /**
     * 销毁房间
     */
    fun destroyRoom(call: Any? = null,callback: TXCallback?=null){
        TXRoomService.getInstance().destroyRoom(callback)
    }
    /**
     * 退出房间
     */
    fun exitRoom( call: Any? = null,callback: TXCallback?=null){
        TXRoomService.getInstance().exitRoom(callback)
    }
    /**
     * 进入房间
     */
    fun enterRoom( call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 退出声网房间
     */
    fun quitAgoraRoom( call: Any? = null,callback: TXCallback?=null){
        TXRoomService.getInstance().quitAgoraRoom()
    }
    /**
     * 获取房间信息列表
     */
    fun getRoomInfoList( call: Any? = null,roomIds: List<String>?,callback: TXRoomInfoListCallback?){
        // roomIds may be null, and room details arrive asynchronously through the
        // TXRoomInfoListCallback.
        TXRoomService.getInstance().getRoomInfoList(roomIds, callback)
    }
    /**
     * 踢出座位
     */
    fun kickSeat( call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 离开座位
     */
    fun leaveSeat(call: Any? = null, callback: TXCallback?=null){
    }
    /**
     * 静音座位
     */
    fun muteSeat(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 禁言用户
     */
    fun muteUsers(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 抱上座位
     */
    fun pickSeat(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 查询禁言用户
     */
    fun queryMuteUser(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 拒绝邀请
     */
    fun rejectInvitation( call: Any? = null,id: String?,callback: TXCallback?=null){
        // Rejection mirrors acceptInvitation: the same nullable id is passed through, and the
        // result comes via callback.
        TXRoomService.getInstance().rejectInvitation(id, callback)
    }
    /**
     * 发送邀请
     */
    fun sendInvitation(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 发送群组Msg
     */
    fun sendGroupMsg(call: Any? = null,data : String?,callback: TXCallback?){
        // The data string is sent as the group message content exactly as received.
        TXRoomService.getInstance().sendGroupMsg(data, callback)
    }
    /**
     * 发送房间自定义Msg
     */
    fun sendRoomCustomMsg(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 发送房间文本Msg
     */
    fun sendRoomTextMsg( call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 设置群管理员
     */
    fun setGroupAdmin(call: Any? = null,txCallback: TXCallback) {
    }
    /**
     * 修改群属性
     */
    fun modifyGroupAttrs(map :HashMap<String,String>,  callback: TXCallback?){
        // The attribute map is handed over as the same HashMap reference the caller passed in.
        TXRoomService.getInstance().modifyGroupAttrs(map, callback)
    }
    /**
     * 设置代理
     */
    fun setDelegate(delegate: ITXRoomServiceDelegate){
        // The delegate is set on the shared TXRoomService, so it receives that service's events
        // for every user of this singleton.
        TXRoomService.getInstance().setDelegate(delegate)
    }
    /**
     * 上座位
     */
    fun takeSeat(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 上麦
     */
    fun uniqueMic(call: Any? = null,callback: TXCallback?=null){
    }
    /**
     * 更新魅力值
     */
    fun updateCharmValue(call: Any? = null,callback: TXCallback?=null){
    }
    fun getAudienceList( txUserListCallback: TXUserListCallback?){
        // The audience list is delivered asynchronously through the TXUserListCallback.
        TXRoomService.getInstance().getAudienceList(txUserListCallback)
    }

    fun getUserInfo( userList : List<String>?,callback: TXUserListCallback?){
        // The requested user ids, which may be null, go through unchanged, and the matching
        // profiles return via callback.
        TXRoomService.getInstance().getUserInfo(userList, callback)
    }
}
