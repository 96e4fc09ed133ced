// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM. No audio is captured or played: it keeps the rooms of this
// process and reports entering and leaving, the other members and their audio to the listeners, on the
// main thread.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    public static final int ERR_INVALID_PARAMS = -1;
    private static final Map<Integer, List<TRTCCloud>> ROOMS = new HashMap<>();
    private static TRTCCloud shared;
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private boolean audioStarted;
    private boolean audioMuted;
    private boolean audioReported;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) shared = new TRTCCloud();
        return shared;
    }

    public static synchronized void destroySharedInstance() {
        if (shared != null) {
            shared.leave();
            shared.listener = null;
            shared = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** A room id of 0 or an empty user id fails; entering again leaves the room this one is in. */
    public synchronized void enterRoom(TRTCCloudDef.TRTCParams p, int scene) {
        final TRTCCloudListener l = listener;
        if (p == null || p.roomId == 0 || p.userId == null || p.userId.isEmpty()) {
            post(() -> {
                if (l != null) {
                    l.onError(ERR_INVALID_PARAMS, "roomId and userId are required", null);
                    l.onEnterRoom(ERR_INVALID_PARAMS);
                }
            });
            return;
        }
        leave();
        params = p;
        final long start = SystemClock.elapsedRealtime();
        post(() -> {
            if (l != null) l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
        List<TRTCCloud> members = ROOMS.get(p.roomId);
        if (members == null) {
            members = new ArrayList<>();
            ROOMS.put(p.roomId, members);
        }
        for (TRTCCloud other : members) {
            final String otherId = other.params.userId;
            final boolean otherAudio = other.audioReported;
            post(() -> {
                if (l != null) {
                    l.onRemoteUserEnterRoom(otherId);
                    if (otherAudio) l.onUserAudioAvailable(otherId, true);
                }
            });
            final TRTCCloudListener ol = other.listener;
            post(() -> {
                if (ol != null) ol.onRemoteUserEnterRoom(p.userId);
            });
        }
        members.add(this);
        audioChanged();
    }

    public void exitRoom() {
        leave();
    }

    public void startLocalAudio() {
        audioStarted = true;
        audioChanged();
    }

    /** No audio is captured here, so the quality (1 speech, 2 default, 3 music) changes nothing. */
    public void startLocalAudio(int quality) {
        startLocalAudio();
    }

    public void stopLocalAudio() {
        audioStarted = false;
        audioChanged();
    }

    public void muteLocalAudio(boolean mute) {
        audioMuted = mute;
        audioChanged();
    }

    /** Nothing is played here, so there is nothing to silence. */
    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void switchRole(int role) {
        if (params != null) params.role = role;
        final TRTCCloudListener l = listener;
        post(() -> {
            if (l != null) l.onSwitchRole(0, "");
        });
    }

    private synchronized void leave() {
        if (params == null) return;
        List<TRTCCloud> members = ROOMS.get(params.roomId);
        members.remove(this);
        if (members.isEmpty()) ROOMS.remove(params.roomId);
        final String me = params.userId;
        for (TRTCCloud other : members) {
            final TRTCCloudListener ol = other.listener;
            post(() -> {
                if (ol != null) ol.onRemoteUserLeaveRoom(me, 0);
            });
        }
        params = null;
        audioReported = false;
        final TRTCCloudListener l = listener;
        post(() -> {
            if (l != null) l.onExitRoom(0);
        });
    }

    /** Tells the other members of the room when this member's microphone becomes heard or silent. */
    private synchronized void audioChanged() {
        boolean available = params != null && audioStarted && !audioMuted;
        if (params == null || available == audioReported) return;
        audioReported = available;
        final String me = params.userId;
        for (TRTCCloud other : ROOMS.get(params.roomId)) {
            if (other == this) continue;
            final TRTCCloudListener ol = other.listener;
            post(() -> {
                if (ol != null) ol.onUserAudioAvailable(me, available);
            });
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
