package com.obterex.teamup.library.im.modules.message;

import com.tencent.imsdk.TIMElem;

/**
 * One message of a chat as the chat kit shows it: its type (128 for a custom message), its
 * first IM element, who sent it, and whether this user did.
 */
public class MessageInfo {

    private int msgType;
    private TIMElem element;
    private String fromUser;
    private boolean self;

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
}
