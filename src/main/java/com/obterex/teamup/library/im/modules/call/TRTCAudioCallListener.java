package com.obterex.teamup.library.im.modules.call;

import java.util.List;
import java.util.Map;

/**
 * Events of a one-to-one audio call as {@link TRTCAudioCallImpl} reports them. Every method has an
 * empty body, so a listener overrides only the events it needs. Some events carry several names
 * (the screens and services were written at different times); {@link TRTCAudioCallImpl} calls all
 * names of an event.
 */
public interface TRTCAudioCallListener {

    /** An error; code -1317 means the microphone is not allowed. */
    default void onError(int code, String msg) {}

    /** Someone dials this user. */
    default void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {}

    /** The invited list changed (all three names are the same event). */
    default void onInviteeListUpdate(List<String> userIdList) {}

    default void onUserListUpdate(List<String> userIdList) {}

    default void onUserListChanged(List<String> userIdList) {}

    /** The other side joined the call, so it is connected (all names are the same event). */
    default void onUserEnter(String userId) {}

    default void onUserEntered(String userId) {}

    default void onConnected(String userId) {}

    default void onUserAccepted(String userId) {}

    default void onUsersJoined(List<String> userList) {}

    /** The other side answered (true) or rejected (false). */
    default void onUserResponse(String userId, boolean isAccept) {}

    /** The other side left the call. */
    default void onUserLeave(String userId) {}

    default void onUserLeft(String userId) {}

    /** The other side rejected the call. */
    default void onReject(String userId) {}

    default void onRejected(String userId) {}

    default void onUserRejected(String userId) {}

    /** The other side never answered. */
    default void onNoResponse(String userId) {}

    /** The other side is in another call. */
    default void onLineBusy(String userId) {}

    default void onUserBusy(String userId) {}

    default void onLineBusy(int errorCode) {}

    /** The caller cancelled before this user answered. */
    default void onCallingCancel() {}

    default void onCancel() {}

    default void onUserCancelled(String userId) {}

    /** Nobody answered in time. */
    default void onCallingTimeout() {}

    default void onTimeout() {}

    /** The call ended after it was connected. */
    default void onCallEnd() {}

    default void onCallEnded() {}

    /** The length of the ended call in seconds. */
    default void onCallEnded(int duration) {}

    default void onCallDuration(int duration) {}

    /** The call hung up: why, and whether the other side had answered. */
    default void onHangUp(String reason, boolean remoteReceived) {}

    /** The call is over whichever way it ended; its screens close. */
    default void onFinish() {}

    default void onFinished() {}

    /** Speaking volume of each user. */
    default void onUserVoiceVolume(Map<String, Integer> volumeMap) {}

    default void onUserVolumeUpdate(Map<String, Integer> volumeMap) {}

    default void onVolumeChanged(Map<String, Integer> volumeMap) {}

    /** A user's microphone was opened or muted. */
    default void onUserVoiceStatus(String userId, boolean open) {}

    default void onMuteChanged(String userId, boolean isMuted) {}

    /** Network quality of the call. */
    default void onQualityChanged(int quality) {}
}
