// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils), written from this app's callers:
// whether the user has allowed the push SDK to collect data. The stand-in only keeps the flag.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
