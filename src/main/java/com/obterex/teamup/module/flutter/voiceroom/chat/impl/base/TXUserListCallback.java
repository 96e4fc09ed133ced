package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import java.util.List;

/**
 * 用户列表回调
 */
public interface TXUserListCallback {
    /**
     * 回调
     * @param code 错误码
     * @param msg 错误信息
     * @param list 用户列表
     */
    void onCallback(int code, String msg, List<TXUserInfo> list);
}
