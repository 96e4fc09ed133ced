// Stand-in for the Agora RTC SDK 3.4.0 (io.agora.rtc), written from this app's callers, because the served
// SDK needs native libraries that do not load on the JVM. No audio is captured or played: it keeps the
// channels of this process and reports joining and leaving, the other users and role changes to the
// event handler, on the main thread, and tells the others when a user mutes or unmutes. Other audio settings are
// accepted and change nothing.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Random UIDS = new Random();
    private final IRtcEngineEventHandler handler;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean localMuted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        return new RtcEngine(config.mEventHandler);
    }

    /** uid 0 lets the engine pick one. Returns 0, or -1 without a channel name or while in a channel. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty() || channel != null) return -1;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + UIDS.nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final int me = uid;
        post(handler, h -> h.onJoinChannelSuccess(channelName, me, 0));
        List<RtcEngine> members = CHANNELS.get(channelName);
        if (members == null) {
            members = new ArrayList<>();
            CHANNELS.put(channelName, members);
        }
        for (RtcEngine other : members) {
            final int otherUid = other.uid;
            post(handler, h -> h.onUserJoined(otherUid, 0));
            post(other.handler, h -> h.onUserJoined(me, 0));
        }
        members.add(this);
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        List<RtcEngine> members = CHANNELS.get(channel);
        members.remove(this);
        if (members.isEmpty()) CHANNELS.remove(channel);
        final int me = uid;
        for (RtcEngine other : members) post(other.handler, h -> h.onUserOffline(me, 0));
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        post(handler, h -> h.onLeaveChannel(stats));
        channel = null;
        return 0;
    }

    public synchronized int setClientRole(int newRole) {
        final int old = role;
        role = newRole;
        if (channel != null && old != newRole) post(handler, h -> h.onClientRoleChanged(old, newRole));
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    /** The others in the channel hear the change (onUserMuteAudio). */
    public synchronized int muteLocalAudioStream(boolean muted) {
        if (channel != null && muted != localMuted) {
            final int me = uid;
            for (RtcEngine other : CHANNELS.get(channel)) if (other != this) post(other.handler, h -> h.onUserMuteAudio(me, muted));
        }
        localMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    private interface Event {
        void send(IRtcEngineEventHandler h);
    }

    private static void post(IRtcEngineEventHandler h, Event e) {
        if (h != null) new Handler(Looper.getMainLooper()).post(() -> e.send(h));
    }
}
