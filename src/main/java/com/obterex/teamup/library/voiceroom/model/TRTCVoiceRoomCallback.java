package com.obterex.teamup.library.voiceroom.model;

/**
 * Results of TRTCVoiceRoom calls: code 0 is success, any other code comes with a message.
 */
public class TRTCVoiceRoomCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
