// Stand-in for the Agora RTC SDK 3.4.0 (io.agora.rtc), written from this app's callers, because the served
// SDK needs native libraries that do not load on the JVM.
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
