// Stand-in for TalkingData's TalkingDataSDK (com.tendcloud.tenddata), written from this app's
// callers. The analytics service can't be had here: events are logged locally and sent nowhere.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TalkingDataSDK {
    private static final String TAG = "TalkingDataSDK";
    private static final Map<String, Object> GLOBAL_KV = new HashMap<>();
    /** The app id init was given (null before init): kept, with the global keys, for the runs to read. */
    public static volatile String appId;

    public static void init(Context context, String appId, String channelId, String custom) {
        TalkingDataSDK.appId = appId;
        Log.d(TAG, "init appId=" + appId + " channel=" + channelId + " custom=" + custom);
    }

    public static synchronized Object getGlobalKV(String key) {
        return GLOBAL_KV.get(key);
    }

    /** A null value removes the key. */
    public static synchronized void setGlobalKV(String key, Object value) {
        if (value == null) {
            GLOBAL_KV.remove(key);
        } else {
            GLOBAL_KV.put(key, value);
        }
    }

    public static void onPageBegin(Context context, String pageName) {
        Log.d(TAG, "pageBegin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "pageEnd " + pageName);
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        Log.d(TAG, "event " + eventId + " " + params);
    }
}
