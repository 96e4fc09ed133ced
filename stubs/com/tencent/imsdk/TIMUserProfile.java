// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;
    /** The profile's custom fields (e.g. "Online", "OffTime"); the local service keeps none. */
    private final Map<String, byte[]> customInfo = new HashMap<>();

    TIMUserProfile(V2TIMUserInfo info) {
        identifier = info.getUserID();
        nickName = info.getNickName() == null ? "" : info.getNickName();
        faceUrl = info.getFaceUrl() == null ? "" : info.getFaceUrl();
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
