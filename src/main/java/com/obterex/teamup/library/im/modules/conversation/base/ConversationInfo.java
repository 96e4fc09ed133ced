package com.obterex.teamup.library.im.modules.conversation.base;

/**
 * One row of the conversation list: the peer's (or group's) id, the title shown, and whether it
 * is a group conversation.
 */
public class ConversationInfo {

    private String id;
    private String title;
    private boolean group;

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
}
