// Stand-in for the Agora RTC SDK 3.4.0 (io.agora.rtc), written from this app's callers, because the served
// SDK needs native libraries that do not load on the JVM.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        /** 0 stands for the local user. */
        public int uid;
        public int volume;
    }

    public static class LocalAudioStats {
    }

    public static class RemoteAudioStats {
        public int uid;
    }

    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    /** reason 0: the user left. */
    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onClientRoleChangeFailed(int reason, int currentRole) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onRequestToken() {
    }

    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
    }

    public void onAudioQuality(int uid, int quality, short delay, short lost) {
    }

    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
    }
}
