package com.obterex.teamup.library.im.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * One message of a chat as the chat kit shows it: its type (128 for a custom message), its
 * first IM element, who sent it, and whether this user did.
 */
public class MessageInfo {

    private int msgType;
    private TIMElem element;
    private String fromUser;
    private boolean self;
    /** 0 until the message's state was handled (an order message answered); then 1. */
    private int status;
    /** What a conversation list shows for the message (its text). */
    private Object displayContent;
    private TIMMessage timMessage;

    /** 128: a custom message. */
    public static final int MSG_TYPE_CUSTOM = 128;
    public static final int MSG_TYPE_TEXT = 0;

    /** The chat kit's message for an IM message: its first element decides the type. */
    public static MessageInfo fromTIMMessage(TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.timMessage = msg;
        info.element = msg.getElementCount() > 0 ? msg.getElement(0) : null;
        info.fromUser = msg.getSender();
        info.self = msg.isSelf();
        if (info.element instanceof TIMCustomElem) {
            info.msgType = MSG_TYPE_CUSTOM;
        } else {
            info.msgType = MSG_TYPE_TEXT;
            if (info.element instanceof TIMTextElem) info.displayContent = ((TIMTextElem) info.element).getText();
        }
        return info;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public TIMElem getElement() {
        return element;
    }

    public void setElement(TIMElem element) {
        this.element = element;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getDisplayContent() {
        return displayContent;
    }

    public void setDisplayContent(Object displayContent) {
        this.displayContent = displayContent;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
