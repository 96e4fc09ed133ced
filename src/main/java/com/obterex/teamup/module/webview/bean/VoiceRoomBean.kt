/*
 * Describes a voice room as a BaseBean that can also travel inside an Android Parcel.
 * writeToParcel writes fourteen values in a fixed order, and the Parcel constructor reads them
 * back in exactly that order, so any field added, removed or reordered must change in both places
 * together.
 */
package com.obterex.teamup.module.webview.bean

import android.os.Parcel
import android.os.Parcelable

import com.obterex.teamup.network.base.BaseBean

/**
 * Defaults for name, images, roomUid, userNum and role apply only when a caller leaves them out;
 * the Parcel constructor passes every value, so a null string read back becomes an empty string,
 * not the default.
 */
data class VoiceRoomBean(
    val callbackId:Int,//回调 id
    var name:String = "测试房",//房间名
    var coverImgUrl:String = "https://cdn.example/user-static/default_cover.jpg",
    var backImgUrl:String = "https://cdn.example/voice-room/voice_room_background.jpg",
    val roomUid:String = "10001",//房间 id
    val userNum:Int = 1,//房间内人数
    val role:String = "Normal",//身份
    var password:String?,//房间密码
    val cQueueNum:Int,//C 位麦位数
    val bQueueNum:Int,//B 位麦位数
    var desc:String?,//房间名称描述
    val createBy:String?,
    val gameId:String?,//游戏 id
    val checkerList:List<String>,
    var open:Boolean? = null,
    var blacked:Boolean? = null,//是否在黑名单中
    var roomType:Int? = null
):BaseBean, Parcelable{

    // open, blacked and roomType are not parcelled
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: arrayListOf(),
        null,
        null,
        null
    )

    /**
     * Lists the constructor values except gameId, open, blacked and roomType, so those never show
     * up in this text.
     */
    override fun toString(): String {
        return "VoiceRoomBean(callbackId=$callbackId, name='$name', coverImgUrl='$coverImgUrl', backImgUrl='$backImgUrl', roomUid='$roomUid', userNum=$userNum, role='$role', password=$password, cQueueNum=$cQueueNum, bQueueNum=$bQueueNum, desc=$desc, createBy=$createBy, checkerList=$checkerList)"
    }

    /**
     * Each write must mirror a read in the Parcel constructor: swapping cQueueNum and bQueueNum
     * here without swapping the reads would quietly exchange the two mic-slot counts on the
     * receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(callbackId)
        parcel.writeString(name)
        parcel.writeString(coverImgUrl)
        parcel.writeString(backImgUrl)
        parcel.writeString(roomUid)
        parcel.writeInt(userNum)
        parcel.writeString(role)
        parcel.writeString(password)
        parcel.writeInt(cQueueNum)
        parcel.writeInt(bQueueNum)
        parcel.writeString(desc)
        parcel.writeString(createBy)
        parcel.writeString(gameId)
        parcel.writeStringList(checkerList)
    }

    /**
     * Zero means no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static field that Parcel readers look up to rebuild
     * instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomBean> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomBean {
            return VoiceRoomBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<VoiceRoomBean?> {
            return arrayOfNulls(size)
        }
    }
}
