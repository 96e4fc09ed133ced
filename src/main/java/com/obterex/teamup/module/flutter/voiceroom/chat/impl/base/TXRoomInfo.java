package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 房间信息: the IM group of a voice room, its seats and its group attributes.
 */
public class TXRoomInfo implements Serializable {
    public String roomId;
    public String roomName;
    public String ownerId;
    public int seatSize;
    public int memberCount;
    public Map<String, String> attrs = new HashMap<>();

    @Override
    public String toString() {
        return "TXRoomInfo{roomId='" + roomId + "', ownerId='" + ownerId + "', seatSize=" + seatSize
                + ", memberCount=" + memberCount + ", attrs=" + attrs + '}';
    }
}
