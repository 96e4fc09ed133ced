/*
 * Serializable profile of a user in a voice chat room. Alongside identity, role, mic-ban, seat and
 * charm fields, it keeps dress-up data in two forms. dressUp is JSON text keyed by dress-up type,
 * read through getDressUpType and its PENDANT and TITLE shortcuts. dressupIdInfo is a type-to-uuid
 * map that toSetDressupList fills from a DressUpBean list.
 */
package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import com.obterex.teamup.module.dressup.bean.DressUpBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户信息
 */
public class TXUserInfo implements Serializable {
    public String userId;    // 用户id
    public String userName;  // 用户名
    public String avatarURL; // 头像地址
    public String gender;  // 用户性别
    public String level;   // 用户等级
    public String role;    // 用户角色
    public String pfpFrame;                // 头像框url
    public String dressUp;                 // 形象装扮
    public List<DressUpBean> dressupList; // 装扮列表
    /**
     * Starts empty rather than null, so toSetDressupList can put into it at once; entries are only
     * added or overwritten here, never removed.
     */
    public Map<String, String> dressupIdInfo = new HashMap<>(); // 个人装扮id信息

    public String extraData;            // 额外信息
    public boolean banMic;             // 是否被禁麦
    public int seatIndex;
    public int charmValue;



    public static JSONObject toChatDressupIdInfo(Map<String, String> dups) {
        return new JSONObject(dups);
    }

    public static String toChatDressUp(List<DressUpBean> list) {
        return new JSONObject().toString();
    }

    public String getDressUpType(String type) {
        // Null or empty dressUp returns an empty string before any parsing.
        if (dressUp == null || dressUp.isEmpty()) {
            return "";
        }
        // Expects text like {"PENDANT":{"url":"..."}}. A missing type makes optJSONObject return
        // null, and the resulting NullPointerException is caught, so bad JSON and an absent type
        // both give "". A type without a url key also gives "", through optString's default.
        try {
            JSONObject json = new JSONObject(dressUp);
            return json.optJSONObject(type).optString("url");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public String getPENDANT() {
        return getDressUpType("PENDANT");
    }

    public String getTITLE() {
        return getDressUpType("TITLE");
    }

    /**
     * Stores the given list itself, then merges each item's type and uuid into dressupIdInfo,
     * skipping items where either is null. A later item with the same type overwrites an earlier
     * one. A null list throws NullPointerException after dressupList has already been set to null.
     */
    public void toSetDressupList(List<DressUpBean> list) {
        dressupList = list;
        for (DressUpBean item : list) {
            String dressType = item.getDressupType();
            String uuid = item.getDressupUuid();
            if (dressType == null || uuid == null) {
                continue;
            }

            dressupIdInfo.put(dressType, uuid);
        }
    }

    @Override
    public String toString() {
        return "TXUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatarURL='" + avatarURL + '\'' +
                ", gender='" + gender + '\'' +
                ", level='" + level + '\'' +
                ", role='" + role + '\'' +
                ", banMic='" + banMic + '\'' +
                ", charmValue='" + charmValue + '\'' +
                ", seatIndex='" + seatIndex + '\'' +
                ", pfpFrame='" + pfpFrame + '\'' +
                ", extraData='" + extraData + '\'' +
                ", dressupIdInfo='" + dressupIdInfo + '\'' +
                '}';
    }
}
