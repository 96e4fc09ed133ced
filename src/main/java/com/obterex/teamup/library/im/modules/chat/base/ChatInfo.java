package com.obterex.teamup.library.im.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/**
 * Which chat a chat screen opens: the peer's (or group's) id, the name shown for it, and whether it
 * is a one-to-one (C2C) or a group conversation. It travels to the screen as the "chat_info" extra.
 */
public class ChatInfo implements Serializable {

    private String id;
    private String chatName;
    private TIMConversationType type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }
}
