// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A message for the logged-in user: at once when it is sent, or at that user's next login. */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
