package com.obterex.teamup.library.im.modules.conversation.base;

import com.obterex.teamup.library.im.modules.message.MessageInfo;

/**
 * One row of the conversation list: the peer's (or group's) id, the title shown, and whether it
 * is a group conversation; with the avatar, the last message and its time, the unread count, and
 * whether the peer is online.
 */
public class ConversationInfo {

    private String id;
    private String title;
    private boolean group;
    private String iconUrl;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private boolean online;
    private int unreadCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
