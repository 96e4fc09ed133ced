package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

/**
 * 简单回调
 */
public interface TXCallback {
    /**
     * 回调
     * @param code 错误码
     * @param msg 错误信息
     */
    void onCallback(int code, String msg);
}
