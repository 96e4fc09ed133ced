// Stand-in for the Agora RTC SDK 3.4.0 (io.agora.rtc), written from this app's callers, because the served
// SDK needs native libraries that do not load on the JVM.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    /** The app sends the ordinal to RtcEngine.setAudioProfile. */
    public enum AudioProfile {
        DEFAULT, MUSIC_HIGH_QUALITY_STEREO
    }

    public enum AudioScenario {
        DEFAULT, SHOWROOM
    }
}
