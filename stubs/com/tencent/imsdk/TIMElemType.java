// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. It runs on the in-memory V2TIM service.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, Location, Face, Video, ProfileTips
}
