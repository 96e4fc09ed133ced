// Stand-in for the game SDK's SudInitSDKParamModel (tech.renlefen.gip.core), written from this app's
// callers: the arguments of SudGIP.initSDK.
package tech.renlefen.gip.core;

import android.content.Context;

public class SudInitSDKParamModel {
    public Context context;
    public String appId;
    public String appKey;
    public String userId;
    public boolean isTestEnv;
}
