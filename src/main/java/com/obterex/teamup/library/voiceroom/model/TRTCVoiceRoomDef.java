package com.obterex.teamup.library.voiceroom.model;

/**
 * The data TRTCVoiceRoom takes and reports: room settings, room info, seats and users.
 */
public class TRTCVoiceRoomDef {

    /** Seat states. */
    public static final int SEAT_STATUS_UNUSED = 0;
    public static final int SEAT_STATUS_USED = 1;
    public static final int SEAT_STATUS_CLOSE = 2;

    /** What a room is created with. */
    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        /** Whether taking a seat needs the owner's approval. */
        public boolean needRequest;
        public int seatCount;
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public boolean needRequest;
        public int memberCount;
    }

    public static class SeatInfo {
        public int status = SEAT_STATUS_UNUSED;
        public boolean mute;
        public String userId;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;

        public UserInfo() {
        }

        public UserInfo(String userId) {
            this.userId = userId;
        }
    }
}
