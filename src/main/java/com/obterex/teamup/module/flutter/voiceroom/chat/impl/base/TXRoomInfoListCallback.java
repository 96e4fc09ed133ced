package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import java.util.List;

/**
 * 房间列表回调
 */
public interface TXRoomInfoListCallback {
    /**
     * 回调
     * @param code 错误码
     * @param msg 错误信息
     * @param list 房间列表
     */
    void onCallback(int code, String msg, List<TXRoomInfo> list);
}
