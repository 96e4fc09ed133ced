/*
 * Holds one eagerly built VideoConfig, AudioConfig and PkConfig for the whole app behind
 * getInstance. Each getter returns the same mutable object every time, so a flag set through one
 * caller, such as TrtcCloudManager's microphone and camera switches, is what every later reader
 * sees.
 */
package com.obterex.teamup.module.im.trtc.sdkadapter;

import com.obterex.teamup.module.im.trtc.sdkadapter.feature.AudioConfig;
import com.obterex.teamup.module.im.trtc.sdkadapter.feature.PkConfig;
import com.obterex.teamup.module.im.trtc.sdkadapter.feature.VideoConfig;

/** The call's audio, video and room-link settings, one set for the app. */
public class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    private final VideoConfig videoConfig = new VideoConfig();
    private final AudioConfig audioConfig = new AudioConfig();
    private final PkConfig pkConfig = new PkConfig();

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }

    public PkConfig getPkConfig() {
        return pkConfig;
    }
}
