/*
 * Implements the voice-room service callback interface, receiving room, seat, invitation, kick and
 * custom-message events. Custom room messages are dispatched on their command string: gift,
 * disconnect and mic-queue payloads are parsed from JSON with GsonUtil into beans and flattened
 * into string-keyed maps, and unmatched commands are tried as CustomCmd JSON. Some handlers run
 * their work through runOnDelegateThread, which keeps it on the main looper. Being kicked offline
 * and an expired user signature are handled the same way: floating windows are cleared, then the
 * login screen is opened.
 */
package com.obterex.teamup.module.flutter.voiceroom

import android.os.Handler
import android.os.Looper

import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.module.flutter.voiceroom.bean.ApplyMicCount
import com.obterex.teamup.module.flutter.voiceroom.bean.CustomCmd
import com.obterex.teamup.module.flutter.voiceroom.bean.DropBean
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TRTCLogger
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXSeatInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.ITXRoomServiceDelegate
import com.obterex.teamup.utils.gotoLoginActivity
import com.obterex.teamup.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMUserInfo

/**
 * methodChannel defaults to null, so the delegate can be built with no arguments.
 */
class TXRoomServiceDelegate(private val methodChannel: Any? = null) : ITXRoomServiceDelegate {
    /**
     * Created on first use and bound to the main looper; runOnDelegateThread compares the current
     * looper against it to choose between running inline and posting.
     */
    private val mDelegateHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val callback: ResultCallBack by lazy {
        ResultCallBack()
    }

    /**
     * Every method here has an empty body, so calls on it return with no effect.
     */
    class ResultCallBack {
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        }

        fun success(result: Any?) {
        }

        fun notImplemented() {
        }
    }

    /**
     * 保证回调在一个线程中
     */
    private fun runOnDelegateThread(runnable: Runnable) {
        if (mDelegateHandler != null) {
            // On the main thread the runnable runs synchronously, so its effects are done before
            // this method returns.
            if (mDelegateHandler.looper == Looper.myLooper()) {
                runnable.run()
            } else {
                // Off the main thread the runnable is queued, and posted runnables run on the main
                // thread in the order they were posted.
                mDelegateHandler.post(runnable)
            }
        } else {
            runnable.run()
        }
    }

    override fun onRoomDestroy(roomId: String?) {

    }

    override fun onApplySeatListChange(list: MutableList<TXUserInfo>?) {

    }

    override fun canelUniqueMic() {
        runOnDelegateThread {

        }
    }

    override fun onKickedOffline() {
        // Runs on the caller's thread rather than through runOnDelegateThread; windows are removed
        // before navigating to login.
        FloatWindowManager.getInstance().removeAllWindowView(ConstantsGlobal.instance)
        gotoLoginActivity()
    }

    override fun onInvitationCancelled(id: String?, inviter: String?) {

    }

    override fun onInviteeAccepted(id: String?, invitee: String?) {

    }

    override fun onInviteeRejected(id: String?, invitee: String?) {

    }

    override fun onReceiveNewInvitation(id: String?, inviter: String?, cmd: String?, content: String?) {
        // cmd is matched by exact, case-sensitive string; null or unlisted commands fall into
        // else.
        when (cmd) {
            "kickOutRoom" -> runOnDelegateThread {

            }

            "rejectApply" -> runOnDelegateThread {

            }

            else -> {

            }
        }
    }

    override fun onRoomAudienceEnter(userInfo: TXUserInfo?) {
    }

    override fun onRoomAudienceLeave(userInfo: TXUserInfo?) {
    }

    override fun onRoomInfoChange(info: TXRoomInfo?) {
    }

    override fun onRoomRecvRoomCustomMsg(roomId: String?, cmd: String?, message: String?, userInfo: TXUserInfo?) {
        // Commands not listed here, including null, fall through to the CustomCmd parse in the
        // else branch.
        when (cmd) {
            "deleteRoom" -> {

            }

            "UpdateUsers" -> {
            }

            "OnSendGift" -> {
                // A null message gives a null giftSend, and every map value then becomes null
                // through the safe calls.
                val giftSend = message?.let { GsonUtil.json2bean(it, GiftSend::class.java) }
                // Some keys rename bean fields: consumerLevel becomes level and userAvatarUrl
                // becomes senderAvatarUrl. The two list fields are re-serialized to JSON strings,
                // with an empty string when absent, so the map holds no nested lists.
                val map = hashMapOf(
                    "giftId" to giftSend?.giftId,
                    "factor" to giftSend?.factor,
                    "giftCount" to giftSend?.giftCount,
                    "giftImageUrl" to giftSend?.giftImageUrl,
                    "giftAnimationUrl" to giftSend?.giftAnimationUrl,
                    "giftName" to giftSend?.giftName,
                    "playerNickname" to giftSend?.playerNickname,
                    "userNickname" to giftSend?.userNickname,
                    "other" to giftSend?.other,
                    "userUuid" to giftSend?.userUuid,
                    "playerUserUuid" to giftSend?.playerUserUuid,
                    "totalAmount" to giftSend?.totalAmount,
                    "level" to giftSend?.consumerLevel,
                    "boxType" to giftSend?.boxType,
                    "senderAvatarUrl" to giftSend?.userAvatarUrl,
                    "sendPlayerUserUuids" to if (giftSend?.sendPlayerUserUuids != null) GsonUtil.bean2json(
                        giftSend.sendPlayerUserUuids
                    ) else "",
                    "boxGiftLst" to if (giftSend?.boxGiftLst != null) GsonUtil.bean2json(giftSend.boxGiftLst) else ""
                )
            }

            "OnRejectApply" -> {
            }

            "OnKickedOutRoom" -> {
            }

            "OnSomeoneDisconnect" -> {
                // nickName comes from the nested userDto, which can be null even when dropBean is
                // not.
                val dropBean = message?.let { GsonUtil.json2bean(it, DropBean::class.java) }
                val map = hashMapOf(
                    "uid" to dropBean?.uuid,
                    "reason" to dropBean?.reason,
                    "nickName" to dropBean?.userDto?.nickname,
                )
            }

            "forbidMic" -> {
            }

            "UpdateAskingMicQueue" -> {
                val applyMicCount = message?.let { GsonUtil.json2bean(it, ApplyMicCount::class.java) }
                // applyCount is cQueueNum plus bQueueNum: for example, 3 and 2 give 5. It is null
                // when the message, the bean or cQueueNum is null.
                val map = hashMapOf(
                    "applyCount" to applyMicCount?.cQueueNum?.plus(applyMicCount.bQueueNum)
                )
            }

            "emojiReceive" -> {

            }
            "imageReceive" -> {

            }
            "redPacket" -> {

            }

            "OnDressupChange" -> {
            }

            else -> {
                // The command string itself is parsed as JSON here; if parsing or the action read
                // throws, the catch drops the message.
                try {
                    val customCmd = GsonUtil.json2bean(cmd, CustomCmd::class.java)
                    // Only the "normal" action builds a map; any other action is ignored.
                    if (customCmd.action == "normal") {
                        // Combines the sender's profile fields from userInfo with the raw message
                        // text.
                        val map = hashMapOf(
                            "avatar" to userInfo?.avatarURL,
                            "nickName" to userInfo?.userName,
                            "level" to userInfo?.level,
                            "pfpFrame" to userInfo?.pfpFrame,
                            "extraData" to userInfo?.extraData,
                            "text" to message,
                            "uuid" to userInfo?.userId,
                            "dressupIdInfo" to userInfo?.dressupIdInfo
                        )
                    }
                } catch (e: Exception) {
                    // cmd is not a CustomCmd json; ignored
                }
            }
        }
    }

    override fun onRoomRecvRoomTextMsg(roomId: String?, message: String?, userInfo: TXUserInfo?) {
    }

    override fun onSeatChange(oldSeatIndex: Int, newSeatIndex: Int, userInfo: TXUserInfo?) {
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {

    }

    override fun onSeatInfoListChange(list: MutableList<TXSeatInfo>?) {
        // Serialization runs on the main thread; a null list is skipped entirely.
        runOnDelegateThread {
            if (list != null) {
                // The whole seat list becomes one JSON string under the single key seatInfo.
                val seatInfo = GsonUtil.bean2json(list)
                val map = hashMapOf(
                    "seatInfo" to seatInfo
                )
            }
        }
    }

    override fun onSeatLeave(index: Int, userInfo: TXUserInfo?) {
    }

    override fun onSeatMute(index: Int, mute: Boolean) {
    }

    override fun onSeatTake(index: Int, userInfo: TXUserInfo?) {
    }

    override fun onUserSigExpired() {
        // An expired signature forces the same re-login path as onKickedOffline, also on the
        // caller's thread.
        FloatWindowManager.getInstance().removeAllWindowView(ConstantsGlobal.instance)
        gotoLoginActivity()
    }

    override fun uniqueMic(index: Int) {
        // Logs the seat index only, and runs directly rather than through runOnDelegateThread.
        TRTCLogger.i("hhhhl", "hhhhl uniqueMic : $index")
    }

    override fun voiceRoomAction(json: String?) {

    }

    override fun onRecvC2CTextMessage(msgID: String?, sender: V2TIMUserInfo?, text: String?) {

    }
}
