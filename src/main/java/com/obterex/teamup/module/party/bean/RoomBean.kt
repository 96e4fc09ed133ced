/*
 * Describes a single room, mixing fields that callers can edit with fields that have private
 * setters and so are only readable outside the class.
 */
package com.obterex.teamup.module.party.bean

class RoomBean {
    /**
     * Number-typed fields need an explicit conversion such as toInt() before use as Int.
     */
    var roomType: Number? = null
        private set
    var gameType: Number? = null
        private set
    var name: String? = null
    var roomUid: String? = null
        private set
    var createBy: String? = null
        private set
    var needPwd: Boolean? = null
    var backImgUrl: String? = null
    var open: Boolean? = null
    var coverImgUrl: String? = null
    var desc: String? = null
    var roomAdmins: Array<String>?=null
        private set
    var black:Boolean?=null
    var cQueueNum:Int?=null
        private set
    var bQueueNum:Int?=null
        private set
    var checkerList:List<String>?=null
        private set
    var password:String?=null
    var userNum:Int?=null
        private set
    /**
     * role is a non-null val, so every instance reports "Normal" and it cannot be reassigned.
     */
    val role="Normal"
}
