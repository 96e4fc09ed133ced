// Stand-in for the game SDK's SudLoadMGParamModel (tech.renlefen.gip.core), written from this app's
// callers: the arguments of SudGIP.loadMG.
package tech.renlefen.gip.core;

import android.app.Activity;

public class SudLoadMGParamModel {
    public Activity activity;
    public String userId;
    public String roomId;
    public String code;
    public long mgId;
    public String language;
}
