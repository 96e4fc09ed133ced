package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

/**
 * 装扮回调
 */
public interface TXSetDressUpCallback {

    /**
     * @param useinfo 用户信息
     */
    void onCallback(TXUserInfo useinfo);
}
