package com.obterex.teamup.library.im.modules.chat.layout.message;

/**
 * The JSON of a voice-call custom message: its messageType ("AudioCall") and the call action.
 */
public class VoiceCallBean {

    private String messageType;
    private int action;

    public String getMessageType() {
        return messageType;
    }

    public int getAction() {
        return action;
    }
}
