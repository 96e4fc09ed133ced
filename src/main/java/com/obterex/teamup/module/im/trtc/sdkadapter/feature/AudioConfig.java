package com.obterex.teamup.module.im.trtc.sdkadapter.feature;

/** Whether the call sends the microphone, and whether the speaker hears himself (ear monitoring). */
public class AudioConfig {
    private boolean enableAudio = true;
    private boolean enableEarMonitoring = false;

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isEnableEarMonitoring() {
        return enableEarMonitoring;
    }

    public void setEnableEarMonitoring(boolean enableEarMonitoring) {
        this.enableEarMonitoring = enableEarMonitoring;
    }
}
