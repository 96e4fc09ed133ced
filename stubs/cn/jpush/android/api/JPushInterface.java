// Stand-in for JPush's JPushInterface (cn.jpush.android.api), written from this app's callers. JPush
// needs its push servers, which can't be had here: init is recorded (only after JCollectionAuth
// allows it), and no device is ever registered, so the registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static volatile boolean initialized;

    public static void init(Context context) {
        if (!JCollectionAuth.getAuth(context)) {
            Log.w(TAG, "init skipped: collection not authorised");
            return;
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Empty: no push server has registered this device. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
