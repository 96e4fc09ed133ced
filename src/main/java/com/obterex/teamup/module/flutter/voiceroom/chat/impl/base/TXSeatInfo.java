/*
 * Serializable state of one seat: its occupancy status, mute and mic-ban flags, the user on it,
 * its position, emoji list and speaking flag. Status takes one of the three STATUS constants
 * declared at the end.
 */
package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import java.io.Serializable;

/**
 * 麦位信息
 */
public class TXSeatInfo implements Serializable {
    public int    status;        // 麦位的占用状态，取值范围参考 STATUS_UNUSED、STATUS_USED 和 STATUS_CLOSE
    public boolean mute;         // 麦位是否被静音
    public boolean banMic;       // 是否被禁麦
    public TXUserInfo user;      // 麦位上的用户信息，status 不为 STATUS_USED 时，无意义
    public boolean uniqueMic;    // 麦位是否唯一
    public int    index;         // 麦位 index
    public String emojiList;     // 麦位上的表情列表
    public boolean isSpeaking;

    @Override
    public String toString() {
        return "TXSeatInfo{" +
                "status=" + status +
                ", mute=" + mute +
                ", userInfo=" + (user == null ? "null" : user.toString()) +
                ", uniqueMic=" + uniqueMic +
                ", banMic=" + banMic +
                '}';
    }

    /**
     * 麦位处于闲置状态
     */
    public static final transient int STATUS_UNUSED = 0;
    /**
     * 麦位被占用
     */
    public static final transient int STATUS_USED = 1;
    /**
     * 麦位被关闭
     */
    public static final transient int STATUS_CLOSE = 2;
}
