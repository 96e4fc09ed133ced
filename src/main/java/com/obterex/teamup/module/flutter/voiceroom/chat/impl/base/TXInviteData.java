/*
 * Serializable holder of an invitation's message, command and room id.
 */
package com.obterex.teamup.module.flutter.voiceroom.chat.impl.base;

import java.io.Serializable;

/**
 * 邀请参数
 */
public class TXInviteData implements Serializable {
    public String message;
    public String command;
    public String roomId;
}
