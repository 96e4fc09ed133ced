package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import com.tencent.liteav.basic.log.TXCLog;

/**
 * 日志
 */
public class TRTCLogger {

    /**
     * 输出一条调试级别的日志
     * @param tag ：Tag 方便在广阔的Log海洋中搜寻
     * @param content ：日志的内容
     */
    public static void d(String tag, String content) {
        TXCLog.d(tag, content);
        callback("d", tag, content);
    }

    /**
     * 输出一条错误级别的日志
     * @param tag ：Tag 方便在广阔的Log海洋中搜寻
     * @param content ：日志的内容
     */
    public static void e(String tag, String content) {
        TXCLog.e(tag, content);
        callback("e", tag, content);
    }

    /**
     * 输出一条信息级别的日志
     * @param tag ：Tag 方便在广阔的Log海洋中搜寻
     * @param content ：日志的内容
     */
    public static void i(String tag, String content) {
        TXCLog.i(tag, content);
        callback("i", tag, content);
    }

    /**
     * 输出一条警告级别的日志
     * @param tag ：Tag 方便在广阔的Log海洋中搜寻
     * @param content ：日志的内容
     */
    public static void w(String tag, String content) {
        TXCLog.w(tag, content);
        callback("w", tag, content);
    }

    /**
     * level is always "d", "e", "i" or "w", matching the calling method. It is passed only after
     * TXCLog has already written the same tag and content.
     */
    private static void callback(String level, String tag, String content) {
    }
}
