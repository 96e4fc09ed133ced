// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMLocationElem locationElem;
    V2TIMOfflinePushInfo offlinePushInfo;
    String msgID;
    String sender;
    String nickName;
    String faceUrl;
    /** The peer of a one-to-one message, seen from the owner of this copy. */
    String userID;
    String groupID;
    long timestamp;
    boolean self = true;
    boolean read = true;
    boolean delivered = true;
    /** The receiver's copy of a one-to-one message that this copy's owner sent. */
    V2TIMMessage peerCopy;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    /** The receiver's copy (a member's, for a group) of a message that this device's login user sent. */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage m = new V2TIMMessage(elemType);
        m.textElem = textElem;
        m.customElem = customElem;
        m.locationElem = locationElem;
        m.offlinePushInfo = offlinePushInfo;
        m.msgID = msgID;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.userID = groupID == null ? sender : null;
        m.groupID = groupID;
        m.timestamp = timestamp;
        m.self = false;
        m.read = false;
        m.delivered = false;
        if (groupID == null) peerCopy = m;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's IM nickname; empty (never null) when the sender set none, as the SDK answers. */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    /** The sender's avatar address; empty (never null) when the sender set none. */
    public String getFaceUrl() {
        return faceUrl == null ? "" : faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    /** Whether the receiver has read this one-to-one message that the owner of this copy sent. */
    public boolean isPeerRead() {
        return peerCopy != null && peerCopy.read;
    }
}
