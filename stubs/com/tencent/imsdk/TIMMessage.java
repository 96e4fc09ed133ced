// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
// A message carries its first element to the service (text, custom or location).
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    /** The service's message, once this one was sent or received. */
    V2TIMMessage v2;

    /** 0 when the element was added. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMConversation getConversation() {
        if (v2 == null) return null;
        return v2.getGroupID() != null ? new TIMConversation(TIMConversationType.Group, v2.getGroupID())
                : new TIMConversation(TIMConversationType.C2C, v2.getUserID());
    }

    public String getSender() {
        return v2 == null ? V2TIMManager.getInstance().getLoginUser() : v2.getSender();
    }

    public boolean isSelf() {
        return v2 == null || v2.isSelf();
    }

    public String getMsgId() {
        return v2 == null ? null : v2.getMsgID();
    }

    /** Seconds since the epoch; 0 until the message was sent. */
    public long timestamp() {
        return v2 == null ? 0 : v2.getTimestamp();
    }

    /** Whether the peer has read this one-to-one message that the login user sent. */
    public boolean isPeerReaded() {
        return v2 != null && v2.isPeerRead();
    }

    public String getSenderNickname() {
        return v2 == null ? null : v2.getNickName();
    }

    public String getSenderFaceUrl() {
        return v2 == null ? null : v2.getFaceUrl();
    }

    V2TIMMessage toV2() {
        TIMElem e = getElement(0);
        V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        if (e instanceof TIMTextElem) return mm.createTextMessage(((TIMTextElem) e).getText());
        if (e instanceof TIMCustomElem) {
            TIMCustomElem c = (TIMCustomElem) e;
            return mm.createCustomMessage(c.getData(), c.getDesc(), c.getExt());
        }
        if (e instanceof TIMLocationElem) {
            TIMLocationElem l = (TIMLocationElem) e;
            return mm.createLocationMessage(l.getDesc(), l.getLongitude(), l.getLatitude());
        }
        return null;
    }

    static TIMMessage fromV2(V2TIMMessage m) {
        TIMMessage t = new TIMMessage();
        t.v2 = m;
        if (m.getTextElem() != null) {
            TIMTextElem e = new TIMTextElem();
            e.setText(m.getTextElem().getText());
            t.elems.add(e);
        } else if (m.getCustomElem() != null) {
            V2TIMCustomElem c = m.getCustomElem();
            TIMCustomElem e = new TIMCustomElem();
            if (c.getData() != null) e.setData(c.getData());
            e.setDesc(c.getDescription());
            if (c.getExtension() != null) e.setExt(c.getExtension());
            t.elems.add(e);
        } else if (m.getLocationElem() != null) {
            V2TIMLocationElem l = m.getLocationElem();
            TIMLocationElem e = new TIMLocationElem();
            e.setDesc(l.getDesc());
            e.setLongitude(l.getLongitude());
            e.setLatitude(l.getLatitude());
            t.elems.add(e);
        } else {
            t.elems.add(new TIMElem(TIMElemType.Invalid));
        }
        return t;
    }
}
