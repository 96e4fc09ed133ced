/*
 * Wraps TRTCCloud and the V2TIM login in one process-wide voice-room object with seats. Callers
 * log in first, because createRoom and enterRoom refuse to run without the stored user id. Those
 * two calls record the room, enter TRTC and wait for onEnterRoom, which finishEnter turns into the
 * caller's callback. Seat calls change the SeatInfo objects of the current Room and report each
 * change to the delegate, which also receives TRTC errors, remote users entering and leaving, and
 * volumes.
 */
package com.obterex.teamup.library.voiceroom.model;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A voice room with seats over TRTC audio and the IM login. The rooms and their seats are kept in
 * this process: a room exists from createRoom until its owner leaves it, and enterRoom finds it by
 * id. Results and events come back on the main thread.
 */
public class TRTCVoiceRoom {
    /**
     * The code given to callbacks for failures detected here; TRTC and IM errors keep their own
     * codes.
     */
    private static final int CODE_FAIL = -1;

    /**
     * Rooms by id; enterRoom can only find a room that is listed here. The map is locked on itself
     * wherever it is read or changed.
     */
    private static final Map<Integer, Room> ROOMS = new HashMap<>();
    private static TRTCVoiceRoom sInstance;

    private final TRTCCloud trtcCloud;
    private TRTCVoiceRoomDelegate delegate;
    private int sdkAppId;
    private String selfUserId;
    private String selfUserSig;
    /**
     * Passed to startLocalAudio; it stays 2 unless setAudioQuality changes it.
     */
    private int audioQuality = 2;
    /**
     * The room this user is in, or null outside one. It is set before the TRTC enter so that
     * finishEnter can find it.
     */
    private Room room;
    /**
     * The callback of the createRoom or enterRoom call waiting for onEnterRoom; a later enter
     * replaces it.
     */
    private TRTCVoiceRoomCallback.ActionCallback pendingEnter;

    private static class Room {
        final TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
    }

    /**
     * synchronized so that two concurrent first calls cannot build two instances; only the first
     * call's context is used.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom(context);
        }
        return sInstance;
    }

    private TRTCVoiceRoom(Context context) {
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                finishEnter(result);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // Each handler checks delegate, because setDelegate may not have been called yet.
                if (delegate != null) {
                    delegate.onError(errCode, errMsg);
                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                if (delegate != null) {
                    delegate.onAudienceEnter(new TRTCVoiceRoomDef.UserInfo(userId));
                }
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                if (delegate != null) {
                    delegate.onAudienceExit(new TRTCVoiceRoomDef.UserInfo(userId));
                }
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
                if (delegate == null || userVolumes == null) {
                    return;
                }
                // Each user's volume becomes a separate delegate call.
                for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                    delegate.onUserVolumeUpdate(info.userId, info.volume);
                }
            }
        });
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    /** Logs in to IM; the room calls below need it. */
    public void login(int sdkAppId, final String userId, final String userSig,
                      final TRTCVoiceRoomCallback.ActionCallback callback) {
        // sdkAppId is kept even when login fails. The user id and signature are stored only on
        // success, and that stored id is what createRoom and enterRoom check.
        this.sdkAppId = sdkAppId;
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                selfUserId = userId;
                selfUserSig = userSig;
                result(callback, 0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                result(callback, code, desc);
            }
        });
    }

    /** Opens a new room owned by the logged-in user, with param.seatCount empty seats, and enters it as anchor. */
    public void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam param,
                           TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfUserId == null) {
            result(callback, CODE_FAIL, "not logged in");
            return;
        }
        if (param == null) {
            result(callback, CODE_FAIL, "room param is empty");
            return;
        }
        // Checking and inserting under one lock keeps two creators of the same id from both
        // succeeding.
        synchronized (ROOMS) {
            if (ROOMS.containsKey(roomId)) {
                result(callback, CODE_FAIL, "room " + roomId + " already exists");
                return;
            }
            Room created = new Room();
            created.info.roomId = roomId;
            created.info.roomName = param.roomName;
            created.info.coverUrl = param.coverUrl;
            created.info.needRequest = param.needRequest;
            created.info.ownerId = selfUserId;
            // A seatCount of 0 or less makes a room with no seats, in which every enterSeat fails.
            for (int i = 0; i < param.seatCount; i++) {
                created.seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
            ROOMS.put(roomId, created);
            room = created;
        }
        enterTrtc(roomId, TRTCCloudDef.TRTCRoleAnchor, callback);
    }

    /** Enters a room created before, as audience. */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfUserId == null) {
            result(callback, CODE_FAIL, "not logged in");
            return;
        }
        Room found;
        synchronized (ROOMS) {
            found = ROOMS.get(roomId);
        }
        if (found == null) {
            result(callback, CODE_FAIL, "room " + roomId + " does not exist");
            return;
        }
        // This is the same Room object the owner holds, so within this process seat changes on
        // either side act on one shared seat list.
        room = found;
        enterTrtc(roomId, TRTCCloudDef.TRTCRoleAudience, callback);
    }

    /** Leaves the seat and the room; the room closes when its owner leaves. */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        Room current = room;
        if (current == null) {
            result(callback, CODE_FAIL, "not in a room");
            return;
        }
        // The seat is looked up before room is cleared, because selfSeatIndex reads room.
        int seat = selfSeatIndex();
        if (seat != -1) {
            clearSeat(current, seat);
        }
        trtcCloud.stopLocalAudio();
        trtcCloud.exitRoom();
        synchronized (ROOMS) {
            // The member count never goes below 0. Only the owner's exit removes the room; when
            // anyone else leaves, the room stays listed.
            current.info.memberCount = Math.max(0, current.info.memberCount - 1);
            if (selfUserId != null && selfUserId.equals(current.info.ownerId)) {
                ROOMS.remove(current.info.roomId);
            }
        }
        room = null;
        result(callback, 0, "success");
    }

    /** Takes the seat at index; one already taken by the user is left first. */
    public void enterSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        Room current = room;
        if (current == null) {
            result(callback, CODE_FAIL, "not in a room");
            return;
        }
        if (index < 0 || index >= current.seats.size()) {
            result(callback, CODE_FAIL, "no seat " + index);
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seat = current.seats.get(index);
        if (seat.status != TRTCVoiceRoomDef.SEAT_STATUS_UNUSED) {
            result(callback, CODE_FAIL, "seat " + index + " is not free");
            return;
        }
        // Moving between seats frees the old seat first, so the delegate sees a leave and then an
        // enter, for example from seat 1 to seat 3.
        int old = selfSeatIndex();
        if (old != -1) {
            clearSeat(current, old);
        }
        seat.status = TRTCVoiceRoomDef.SEAT_STATUS_USED;
        seat.userId = selfUserId;
        // Taking a seat switches the role to anchor, but audio is sent only after startMicrophone.
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        if (delegate != null) {
            delegate.onAnchorEnterSeat(index, new TRTCVoiceRoomDef.UserInfo(selfUserId));
            delegate.onSeatListChange(current.seats);
        }
        result(callback, 0, "success");
    }

    /** Leaves the user's seat and stops the microphone. */
    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        Room current = room;
        int index = selfSeatIndex();
        if (current == null || index == -1) {
            result(callback, CODE_FAIL, "not on a seat");
            return;
        }
        clearSeat(current, index);
        trtcCloud.stopLocalAudio();
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        result(callback, 0, "success");
    }

    public void startMicrophone() {
        trtcCloud.startLocalAudio(audioQuality);
    }

    /** The quality the microphone is sent with (1 speech, 2 default, 3 music). */
    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    /** true speaks (anchor), false only listens (audience). */
    public void switchRole(boolean anchor) {
        trtcCloud.switchRole(anchor ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience);
    }

    private void enterTrtc(int roomId, int role, TRTCVoiceRoomCallback.ActionCallback callback) {
        pendingEnter = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(sdkAppId, selfUserId, selfUserSig, roomId, "", "");
        params.role = role;
        trtcCloud.enterRoom(params, 0);
    }

    /** Hands the TRTC enter result to the waiting caller; a positive result is the time it took. */
    private void finishEnter(long enterResult) {
        TRTCVoiceRoomCallback.ActionCallback callback = pendingEnter;
        pendingEnter = null;
        Room current = room;
        // On failure, or when no room is current any more, a room owned by this user is removed so
        // its id can be created again, and room is cleared.
        if (enterResult <= 0 || current == null) {
            if (current != null && selfUserId != null && selfUserId.equals(current.info.ownerId)) {
                synchronized (ROOMS) {
                    ROOMS.remove(current.info.roomId);
                }
            }
            room = null;
            result(callback, enterResult <= 0 ? (int) enterResult : CODE_FAIL, "enter room failed");
            return;
        }
        // A successful enter counts this user as a member; the delegate then receives the room
        // info and the full seat list.
        current.info.memberCount++;
        if (delegate != null) {
            delegate.onRoomInfoChange(current.info);
            delegate.onSeatListChange(current.seats);
        }
        result(callback, 0, "success");
    }

    /**
     * Index of the seat holding selfUserId, found by a linear scan, or -1 when there is no such
     * seat, no room or no login.
     */
    private int selfSeatIndex() {
        Room current = room;
        if (current == null || selfUserId == null) {
            return -1;
        }
        for (int i = 0; i < current.seats.size(); i++) {
            if (selfUserId.equals(current.seats.get(i).userId)) {
                return i;
            }
        }
        return -1;
    }

    private void clearSeat(Room current, int index) {
        TRTCVoiceRoomDef.SeatInfo seat = current.seats.get(index);
        // The leaving user's id is read before it is cleared so the delegate can be told who left.
        String userId = seat.userId;
        seat.status = TRTCVoiceRoomDef.SEAT_STATUS_UNUSED;
        seat.userId = null;
        if (delegate != null) {
            delegate.onAnchorLeaveSeat(index, new TRTCVoiceRoomDef.UserInfo(userId));
            delegate.onSeatListChange(current.seats);
        }
    }

    /**
     * A null callback is allowed, and the result is then dropped.
     */
    private static void result(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
