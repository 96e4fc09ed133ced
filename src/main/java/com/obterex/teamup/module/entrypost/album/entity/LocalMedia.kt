package com.obterex.teamup.module.entrypost.album.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One picture or video of the device gallery, as the album lists it and the post keeps it.
 * path is a content:// uri on Android Q and later, realPath the file path.
 */
class LocalMedia() : Parcelable {
    var id: Long = 0
    var path: String = ""
    var realPath: String? = null
    var mimeType: String? = null
    var fileName: String? = null
    var bucketId: Long = -1
    var duration: Long = 0
    var size: Long = 0
    var width: Int = 0
    var height: Int = 0
    var orientation: Int = 0
    var videoCoverPath: String? = null

    // album selection state
    var num: Int = 0
    var isChecked: Boolean = false
    var position: Int = 0

    constructor(path: String, width: Int?, height: Int?) : this() {
        this.path = path
        this.realPath = path
        this.width = width ?: 0
        this.height = height ?: 0
    }

    private constructor(p: Parcel) : this() {
        id = p.readLong(); path = p.readString() ?: ""; realPath = p.readString()
        mimeType = p.readString(); fileName = p.readString(); bucketId = p.readLong()
        duration = p.readLong(); size = p.readLong(); width = p.readInt(); height = p.readInt()
        orientation = p.readInt(); videoCoverPath = p.readString(); num = p.readInt()
        isChecked = p.readInt() == 1; position = p.readInt()
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(id); p.writeString(path); p.writeString(realPath)
        p.writeString(mimeType); p.writeString(fileName); p.writeLong(bucketId)
        p.writeLong(duration); p.writeLong(size); p.writeInt(width); p.writeInt(height)
        p.writeInt(orientation); p.writeString(videoCoverPath); p.writeInt(num)
        p.writeInt(if (isChecked) 1 else 0); p.writeInt(position)
    }

    override fun describeContents(): Int = 0

    /** The same media: same id and path (selection state does not count). */
    override fun equals(other: Any?): Boolean =
        other is LocalMedia && other.id == id && other.path == path

    override fun hashCode(): Int = 31 * id.hashCode() + path.hashCode()

    companion object CREATOR : Parcelable.Creator<LocalMedia> {
        override fun createFromParcel(parcel: Parcel): LocalMedia = LocalMedia(parcel)
        override fun newArray(size: Int): Array<LocalMedia?> = arrayOfNulls(size)
    }
}
