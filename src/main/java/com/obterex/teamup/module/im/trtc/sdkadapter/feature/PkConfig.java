package com.obterex.teamup.module.im.trtc.sdkadapter.feature;

/** The link to another room (PK): whether it is connected. */
public class PkConfig {
    private boolean connected = false;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /** Back to not connected. */
    public void reset() {
        connected = false;
    }
}
