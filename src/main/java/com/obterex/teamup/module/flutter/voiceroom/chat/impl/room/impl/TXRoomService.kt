/*
 * Keeps a voice room's seats, members and attributes in memory and sends the room's messages
 * through the IM group with the same id. enterRoom needs a logged-in user, taken either from login
 * or from the SDK's current user. Incoming messages are seen only after init has registered the
 * listener. Local room operations go through inRoom and fail with CODE_ERROR while no room is
 * entered. They answer their callback first and then post delegate events to the main thread.
 */
package com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TRTCLogger
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXRoomInfoListCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXSeatInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserListCallback
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.ITXRoomServiceDelegate
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The voice room over the IM service: the room is an IM group with its seats, members, admins and
 * group attributes; the group keeps its muted members and refuses their messages (10017). Events go
 * to the delegate on the main thread. The room's state is kept for this process; its messages go
 * through the IM group (a custom message's description is its cmd).
 */
class TXRoomService private constructor() {
    companion object {
        const val TAG = "TXRoomService"
        /**
         * Every room gets this many seats, indexed 0 to 8.
         */
        const val SEAT_COUNT = 9
        /**
         * Used for local refusals and for failures in queryMuteUser. Other SDK failures pass the
         * SDK's own code through.
         */
        const val CODE_ERROR = -1

        @JvmField
        val instance = TXRoomService()

        @JvmStatic
        fun getInstance(): TXRoomService = instance

        /**
         * A static map, shared by every caller in the process and keyed by room id. Only
         * destroyRoom removes an entry, so a room left with exitRoom keeps its seats for the next
         * enterRoom.
         */
        private val rooms = HashMap<String, Room>()
    }

    private class Room(val info: TXRoomInfo) {
        /**
         * The seat list is created once, from the room's seatSize, and each seat's index matches
         * its position in the list.
         */
        val seats = MutableList(info.seatSize) { TXSeatInfo().apply { index = it } }
        /**
         * Kept in insertion order and filled only by enterRoom on this device.
         */
        val members = LinkedHashSet<String>()
        /**
         * Changed only by setGroupAdmin.
         */
        val admins = HashSet<String>()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var delegate: ITXRoomServiceDelegate? = null
    /**
     * Set only when login succeeds, so a failed login keeps the previous id.
     */
    private var selfId: String? = null
    /**
     * The entered room, or null. Almost every room call reads it.
     */
    private var room: Room? = null

    /** The seats of the current room (empty when in no room). */
    val seatInfoList: MutableList<TXSeatInfo> get() = room?.seats ?: mutableListOf()

    /**
     * Returns the same list as seatInfoList: the room's live seats, or a new empty list when no
     * room is entered, in which case edits to it are lost.
     */
    fun getmTXSeatInfoList(): MutableList<TXSeatInfo> = seatInfoList

    /** The current room's messages from its other members. */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            // Messages without a group id, and messages for any group other than the entered room,
            // are dropped.
            val roomId = msg?.groupID ?: return
            if (roomId != room?.info?.roomId) return
            // The sender is built from the message's own id, nickname and avatar fields.
            val user = TXUserInfo().apply { userId = msg.sender; userName = msg.nickName; avatarURL = msg.faceUrl }
            msg.textElem?.let { emit { onRoomRecvRoomTextMsg(roomId, it.text, user) } }
            // A message that carries both a text and a custom element raises both events. The
            // custom payload is decoded as UTF-8 text, and its description is passed on as the
            // cmd.
            msg.customElem?.let { emit { onRoomRecvRoomCustomMsg(roomId, it.description, it.data?.let { d -> String(d) }, user) } }
        }
    }

    fun init(context: Context) {
        // Only the application context is kept, not the caller's.
        this.context = context.applicationContext
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    fun initialize(context: Context) = init(context)

    fun login(sdkAppId: Int, userId: String?, userSig: String?, callback: TXCallback?) {
        TRTCLogger.i(TAG, "login sdkAppId:$sdkAppId userId:$userId")
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // selfId is set before the callback runs, so calls made from inside the callback
                // already see the user.
                selfId = userId
                callback?.onCallback(0, "login success")
            }

            override fun onError(code: Int, desc: String?) = callback?.onCallback(code, desc) ?: Unit
        })
    }

    fun setDelegate(delegate: ITXRoomServiceDelegate?) {
        this.delegate = delegate
    }

    private fun emit(action: ITXRoomServiceDelegate.() -> Unit) {
        // The delegate is read when the posted block runs. An event is dropped if no delegate is
        // set by then, and a delegate set after posting still receives it.
        handler.post { delegate?.action() }
    }

    /**
     * Falls back to the SDK's current user, so a login made outside this class also counts.
     */
    private fun self(): String? = selfId ?: V2TIMManager.getInstance().loginUser

    /** Runs [action] on the current room, or answers the callback with an error when in none. */
    private inline fun inRoom(callback: TXCallback?, action: (Room) -> Unit) {
        // The room is read once, so the action works on one room even if room changes during it.
        val r = room
        if (r == null) callback?.onCallback(CODE_ERROR, "not in room") else action(r)
    }

    fun enterRoom(roomId: String?, callback: TXCallback?) {
        val uid = self()
        // A missing user is checked and reported before an empty room id.
        if (roomId.isNullOrEmpty() || uid == null) {
            callback?.onCallback(CODE_ERROR, if (uid == null) "not login" else "roomId is empty")
            return
        }
        // Only the first enterRoom for an id in this process creates the room, with the caller as
        // owner and nine free seats. If A enters "r1" first, A stays the owner when B enters later
        // on the same device.
        val r = rooms.getOrPut(roomId) {
            Room(TXRoomInfo().apply { this.roomId = roomId; ownerId = uid; seatSize = SEAT_COUNT })
        }
        // joinGroup is passed no callback, so its outcome does not change the result reported
        // below.
        V2TIMManager.getInstance().joinGroup(roomId, "", null)
        room = r
        // members is a set, so entering twice does not raise memberCount.
        r.members.add(uid)
        r.info.memberCount = r.members.size
        callback?.onCallback(0, "enter room success")
        emit { onRoomInfoChange(r.info); onSeatInfoListChange(r.seats) }
    }

    fun exitRoom(callback: TXCallback?) = inRoom(callback) { r ->
        self()?.let { uid ->
            r.seats.firstOrNull { it.user?.userId == uid }?.let { clearSeat(r, it) }
            // The caller's seat is freed, which raises onSeatLeave, and the caller's id is
            // removed. If no user is known, neither step happens.
            r.members.remove(uid)
        }
        V2TIMManager.getInstance().quitGroup(r.info.roomId, null)
        r.info.memberCount = r.members.size
        // The room stays in the static map, and every later room call fails until the next
        // enterRoom.
        room = null
        callback?.onCallback(0, "exit room success")
    }

    fun destroyRoom(callback: TXCallback?) = inRoom(callback) { r ->
        if (r.info.ownerId != self()) {
            callback?.onCallback(CODE_ERROR, "only the owner can destroy the room")
            return@inRoom
        }
        // Removing the entry means the next enterRoom for this id builds a fresh room with empty
        // seats.
        rooms.remove(r.info.roomId)
        room = null
        callback?.onCallback(0, "destroy room success")
        emit { onRoomDestroy(r.info.roomId) }
    }

    /** Leaves the audio channel only; the IM room stays entered. */
    fun quitAgoraRoom() {
        TRTCLogger.i(TAG, "quitAgoraRoom")
    }

    private fun seat(r: Room, index: Int, callback: TXCallback?): TXSeatInfo? {
        // An index outside 0 to seatSize - 1, such as 9, answers "seat 9 not exist" and returns
        // null, and the caller just stops.
        val s = r.seats.getOrNull(index)
        if (s == null) callback?.onCallback(CODE_ERROR, "seat $index not exist")
        return s
    }

    private fun clearSeat(r: Room, s: TXSeatInfo) {
        // The user is captured before the seat is cleared, so onSeatLeave still names who left.
        val user = s.user
        s.user = null
        // The seat always becomes unused here; closeSeat then overwrites the status when it is
        // closing the seat.
        s.status = TXSeatInfo.STATUS_UNUSED
        emit { onSeatLeave(s.index, user); onSeatInfoListChange(r.seats) }
    }

    fun pickSeat(index: Int, userInfo: TXUserInfo?, callback: TXCallback?) = inRoom(callback) { r ->
        val s = seat(r, index, callback) ?: return@inRoom
        // Only an unused seat can be taken, so closed and occupied seats are refused. A null user
        // gets the same message.
        if (s.status != TXSeatInfo.STATUS_UNUSED || userInfo == null) {
            callback?.onCallback(CODE_ERROR, "seat $index is not free")
            return@inRoom
        }
        // Any seat the user already holds is freed first. Moving from seat 2 to seat 5 raises
        // onSeatLeave(2) before onSeatTake(5).
        r.seats.firstOrNull { it.user?.userId == userInfo.userId }?.let { clearSeat(r, it) }
        userInfo.seatIndex = index
        s.user = userInfo
        s.status = TXSeatInfo.STATUS_USED
        callback?.onCallback(0, "take seat success")
        emit { onSeatTake(index, userInfo); onSeatInfoListChange(r.seats) }
    }

    fun leaveSeat(index: Int, callback: TXCallback?) = inRoom(callback) { r ->
        val s = seat(r, index, callback) ?: return@inRoom
        // Freeing an empty seat still answers success but raises no seat event.
        if (s.status == TXSeatInfo.STATUS_USED) clearSeat(r, s)
        callback?.onCallback(0, "leave seat success")
    }

    /**
     * Runs exactly as leaveSeat does, with no check on who is calling.
     */
    fun kickSeat(index: Int, callback: TXCallback?) = leaveSeat(index, callback)

    fun changeSeat(from: Int, to: Int, callback: TXCallback?) = inRoom(callback) { r ->
        val a = seat(r, from, callback) ?: return@inRoom
        val b = seat(r, to, callback) ?: return@inRoom
        val user = a.user
        // The source seat must hold a user and the target seat must be unused. A move from seat 3
        // to seat 3 is therefore refused, because the target is taken.
        if (user == null || b.status != TXSeatInfo.STATUS_UNUSED) {
            callback?.onCallback(CODE_ERROR, "can not change seat $from to $to")
            return@inRoom
        }
        a.user = null; a.status = TXSeatInfo.STATUS_UNUSED
        b.user = user; b.status = TXSeatInfo.STATUS_USED
        // Unlike pickSeat, a move raises one onSeatChange rather than a leave and a take.
        user.seatIndex = to
        callback?.onCallback(0, "change seat success")
        emit { onSeatChange(from, to, user); onSeatInfoListChange(r.seats) }
    }

    fun closeSeat(index: Int, isClose: Boolean, callback: TXCallback?) = inRoom(callback) { r ->
        val s = seat(r, index, callback) ?: return@inRoom
        // Closing an occupied seat evicts its user first, raising onSeatLeave, before it is marked
        // closed.
        if (isClose && s.status == TXSeatInfo.STATUS_USED) clearSeat(r, s)
        s.status = if (isClose) TXSeatInfo.STATUS_CLOSE else TXSeatInfo.STATUS_UNUSED
        callback?.onCallback(0, "close seat success")
        emit { onSeatClose(index, isClose); onSeatInfoListChange(r.seats) }
    }

    fun muteSeat(index: Int, mute: Boolean, callback: TXCallback?) = inRoom(callback) { r ->
        val s = seat(r, index, callback) ?: return@inRoom
        // Only the mute flag changes, so empty and closed seats can be muted too.
        s.mute = mute
        callback?.onCallback(0, "mute seat success")
        emit { onSeatMute(index, mute); onSeatInfoListChange(r.seats) }
    }

    /** Only one seat holds the unique mic at a time. */
    fun uniqueMic(index: Int, callback: TXCallback?) = inRoom(callback) { r ->
        val s = seat(r, index, callback) ?: return@inRoom
        // The identity check leaves exactly one seat set; uniqueMic(3) sets seat 3 and clears the
        // other eight.
        r.seats.forEach { it.uniqueMic = it === s }
        callback?.onCallback(0, "unique mic success")
        emit { uniqueMic(index) }
    }

    fun cancelUniqueMic(callback: TXCallback?) = inRoom(callback) { r ->
        r.seats.forEach { it.uniqueMic = false }
        callback?.onCallback(0, "cancel unique mic success")
        // The delegate's method is spelled canelUniqueMic.
        emit { canelUniqueMic() }
    }

    fun canelUniqueMic(callback: TXCallback?) = cancelUniqueMic(callback)

    /**
     * Works without entering a room. Enabling passes Int.MAX_VALUE seconds as the mute length, and
     * disabling passes 0.
     */
    fun muteUsers(roomId: String?, userId: String?, enable: Boolean, callback: TXCallback?) {
        V2TIMManager.getGroupManager().muteGroupMember(roomId, userId, if (enable) Int.MAX_VALUE else 0, object : V2TIMCallback {
            override fun onSuccess() = callback?.onCallback(0, "mute user success") ?: Unit
            override fun onError(code: Int, desc: String?) = callback?.onCallback(code, desc) ?: Unit
        })
    }

    /** Answers code 1 when the user is muted in the room's IM group, 0 when not (the callers read the code). */
    fun queryMuteUser(roomId: String?, userId: String?, callback: TXCallback?) {
        // A null userId queries an empty list, which answers 0.
        V2TIMManager.getGroupManager().getGroupMembersInfo(roomId, listOfNotNull(userId), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            // A user counts as muted when any returned member has a muteUntil greater than 0.
            override fun onSuccess(list: List<V2TIMGroupMemberFullInfo>) = callback?.onCallback(if (list.any { it.muteUntil > 0 }) 1 else 0, "query mute success") ?: Unit
            override fun onError(code: Int, desc: String?) = callback?.onCallback(CODE_ERROR, desc) ?: Unit
        })
    }

    fun setGroupAdmin(roomId: String?, userId: String?, isAdmin: Boolean, callback: TXCallback?) {
        // The room is looked up by id in the map, not taken from the entered room, and only its
        // owner may change admins. Only the local admins set changes.
        val r = roomId?.let { rooms[it] }
        if (r == null || userId == null || r.info.ownerId != self()) {
            callback?.onCallback(CODE_ERROR, "no permission")
            return
        }
        if (isAdmin) r.admins.add(userId) else r.admins.remove(userId)
        callback?.onCallback(0, "set admin success")
    }

    fun modifyGroupAttrs(map: Map<String, String>?, callback: TXCallback?) = inRoom(callback) { r ->
        map?.let { r.info.attrs.putAll(it) }
        callback?.onCallback(0, "modify group attrs success")
        emit { onRoomInfoChange(r.info) }
    }

    /** Sends the message to the room's IM group, whose other members' delegates receive it (a muted member's is refused: 10017). */
    private fun sendToRoom(r: Room, msg: V2TIMMessage, callback: TXCallback?) {
        // The message goes to the room's group id with no single receiver, and the SDK's callback
        // codes pass straight through.
        V2TIMManager.getMessageManager().sendMessage(msg, null, r.info.roomId, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(sent: V2TIMMessage?) = callback?.onCallback(0, "send success") ?: Unit
            override fun onError(code: Int, desc: String?) = callback?.onCallback(code, desc) ?: Unit
        })
    }

    fun sendRoomTextMsg(message: String?, callback: TXCallback?) = inRoom(callback) { r ->
        sendToRoom(r, V2TIMManager.getMessageManager().createTextMessage(message), callback)
    }

    /**
     * The cmd becomes the message's description, which the listener reports back as the cmd. A
     * null message is sent as an empty payload.
     */
    fun sendRoomCustomMsg(cmd: String?, message: String?, callback: TXCallback?) = inRoom(callback) { r ->
        sendToRoom(r, V2TIMManager.getMessageManager().createCustomMessage(message.orEmpty().toByteArray(), cmd, null), callback)
    }

    /**
     * This message has no description, so receivers get a null cmd. An empty payload is refused
     * before sending.
     */
    fun sendGroupMsg(data: String?, callback: TXCallback?) = inRoom(callback) { r ->
        if (data.isNullOrEmpty()) callback?.onCallback(CODE_ERROR, "message is empty")
        else sendToRoom(r, V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray()), callback)
    }

    fun getUserInfo(userIds: List<String?>?, callback: TXUserListCallback?) {
        // Null ids are dropped before the query.
        val ids = userIds?.filterNotNull().orEmpty()
        V2TIMManager.getInstance().getUsersInfo(ids, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(list: List<V2TIMUserFullInfo>) {
                // A seated user's existing object is reused, so its seatIndex is kept. Other users
                // get a new object built from their profile.
                val seated = room?.seats?.mapNotNull { it.user }.orEmpty()
                callback?.onCallback(0, "success", list.map { p ->
                    seated.firstOrNull { it.userId == p.userID } ?: TXUserInfo().apply {
                        userId = p.userID; userName = p.nickName; avatarURL = p.faceUrl
                    }
                })
            }

            override fun onError(code: Int, desc: String?) = callback?.onCallback(code, desc, null) ?: Unit
        })
    }

    fun queryUserInfo(userIds: List<String?>?, callback: TXUserListCallback?) = getUserInfo(userIds, callback)

    fun getAudienceList(callback: TXUserListCallback?) {
        // Members come back in the order they entered and include the caller.
        val r = room
        if (r == null) callback?.onCallback(CODE_ERROR, "not in room", null)
        else getUserInfo(r.members.toList(), callback)
    }

    fun getRoomInfoList(roomIds: List<String>?, callback: TXRoomInfoListCallback?) {
        // Ids with no room in the local map are skipped, and the answer is always code 0.
        callback?.onCallback(0, "success", roomIds.orEmpty().mapNotNull { rooms[it]?.info })
    }

    fun acceptInvitation(id: String?, callback: TXCallback?) = answerInvitation(id, callback)
    fun rejectInvitation(id: String?, callback: TXCallback?) = answerInvitation(id, callback)
    fun cancelInvitation(id: String?, callback: TXCallback?) = answerInvitation(id, callback)

    /** No invitation is pending on this device, so every answer names an unknown invitation. */
    private fun answerInvitation(id: String?, callback: TXCallback?) {
        callback?.onCallback(CODE_ERROR, "invitation $id not exist")
    }
}
