package com.obterex.teamup.library.im.modules.user;

import com.tencent.imsdk.TIMUserProfile;

/**
 * A user's IM profile together with the avatar frame icon and the frame's size factor shown with
 * it.
 */
public class TIMUSerProfileWrapper {

    private TIMUserProfile userProfile;
    private double factor;
    private String frameIcon;

    public TIMUSerProfileWrapper(TIMUserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public TIMUserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(TIMUserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public double getFactor() {
        return factor;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public String getFrameIcon() {
        return frameIcon;
    }

    public void setFrameIcon(String frameIcon) {
        this.frameIcon = frameIcon;
    }
}
