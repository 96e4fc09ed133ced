/*
 * Interface through which a listener follows a voice room: errors, warnings and debug text, room
 * and seat changes addressed by seat index, audience arrivals and departures, per-user volume,
 * text or custom room messages, and invitations. Invitation events share an id, so accept, reject
 * and cancel events can be matched to the invitation they answer. There are no default methods, so
 * an implementer must define all nineteen.
 */
package com.obterex.teamup.library.voiceroom.model;

import java.util.List;

/**
 * Events of the voice room TRTCVoiceRoom is in, handed to the screen on the main thread.
 */
public interface TRTCVoiceRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    /**
     * Each SeatInfo's status is one of the SEAT_STATUS_ constants of TRTCVoiceRoomDef.
     */
    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onUserVolumeUpdate(String userId, int volume);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String invitee);
}
