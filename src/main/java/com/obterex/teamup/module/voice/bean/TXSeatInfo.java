/*
 * Serializable record for one seat, holding the seated user's display data and the seat's mic,
 * index and score values. It can be refreshed from another seat record or from a user record.
 */
package com.obterex.teamup.module.voice.bean;

import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo;

import java.io.Serializable;

public class TXSeatInfo implements Serializable {

    public String avatarURL;
    public String bubble_BOX;
    public String nickname;
    public String pfpFrame;
    public String roomUid;
    public String userUuid;
    public String sex;
    public int mic;
    public int rankingScore;
    public int uniqueMic;
    public int seatIndex;
    public long time;
    public boolean isSpeaking;
    public String emojiList;

    public void clear() {
        // Only the user id is cleared; the nickname, avatar and other fields keep their old
        // values.
        userUuid = null;
    }

    @Override
    public String toString() {
        // Leaves out uniqueMic, time, isSpeaking and emojiList.
        return "TXSeatInfo{" +
                "avatarURL='" + avatarURL + '\'' +
                ", bubble_BOX='" + bubble_BOX + '\'' +
                ", nickname='" + nickname + '\'' +
                ", pfpFrame='" + pfpFrame + '\'' +
                ", roomUid='" + roomUid + '\'' +
                ", userUuid='" + userUuid + '\'' +
                ", sex='" + sex + '\'' +
                ", mic=" + mic +
                ", seatIndex=" + seatIndex +
                ", rankingScore=" + rankingScore +
                '}';
    }

    public void updataSeatInfo(TXSeatInfo newInfo) {
        // Copies ten fields from newInfo and leaves uniqueMic, time, isSpeaking and emojiList as
        // they were; newInfo must not be null.
        this.avatarURL = newInfo.avatarURL;
        this.bubble_BOX = newInfo.bubble_BOX;
        this.nickname = newInfo.nickname;
        this.pfpFrame = newInfo.pfpFrame;
        this.roomUid = newInfo.roomUid;
        this.userUuid = newInfo.userUuid;
        this.sex = newInfo.sex;
        this.mic = newInfo.mic;
        this.seatIndex = newInfo.seatIndex;
        this.rankingScore = newInfo.rankingScore;
    }

    public void updataUser(TXUserInfo user) {
        // Maps userId, userName, charmValue and gender onto userUuid, nickname, rankingScore and
        // sex.
        this.userUuid = user.userId;
        this.avatarURL = user.avatarURL;
        this.nickname = user.userName;
        this.pfpFrame = user.pfpFrame;
        this.rankingScore = user.charmValue;
        this.sex = user.gender;
    }
}
