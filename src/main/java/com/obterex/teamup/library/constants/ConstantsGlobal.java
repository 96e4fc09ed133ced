/*
 * Keeps process-wide statics: the Application, a token picked by app language, and a server clock
 * advanced by the time elapsed since boot.
 */
package com.obterex.teamup.library.constants;

import android.app.Application;
import android.os.SystemClock;

import com.obterex.teamup.library.utils.LanguageUtils;

public class ConstantsGlobal {
    private static String adjustToken = "YOUR_ADJUST_TOKEN";
    private static String jpAdjustToken = "YOUR_JP_ADJUST_TOKEN";
    public static Application instance;
    public static long serverTime; // 时间戳，毫秒，后面要加上开机时间的时间间隔

    public static long deviceRealTime; // 开机到获取serverTime时的时间间隔，毫秒

    public static String getAdjustToken() {
        if (LanguageUtils.isJpApp()) {
            return jpAdjustToken;
        } else {
            return adjustToken;
        }
    }

    /**
     * 获取当前时间
     */
    public static long getServiceTime() {
        // Both fields must be set together. For example, serverTime 1,000,000, deviceRealTime
        // 5,000 and elapsedRealtime 8,000 give 1,003,000.
        long sinceBootTime = SystemClock.elapsedRealtime() - deviceRealTime;
        return serverTime + sinceBootTime;
    }

}
