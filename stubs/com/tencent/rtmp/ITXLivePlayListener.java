// Stand-in for Tencent TRTC (LiteAVSDK_TRTC), written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
