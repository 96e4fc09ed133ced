package com.obterex.teamup.module.im.trtc.sdkadapter.feature;

/** Whether the call sends the camera picture (a voice call leaves it off). */
public class VideoConfig {
    private boolean enableVideo = false;

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }
}
