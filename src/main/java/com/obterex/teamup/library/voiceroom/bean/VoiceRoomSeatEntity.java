package com.obterex.teamup.library.voiceroom.bean;

/**
 * One seat of the voice room screen: whether someone sits on it and who.
 */
public class VoiceRoomSeatEntity {
    public boolean isUsed;
    public String userId;
}
