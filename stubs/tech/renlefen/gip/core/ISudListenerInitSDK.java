// Stand-in for the game SDK's ISudListenerInitSDK (tech.renlefen.gip.core), written from this app's
// callers: the outcome of SudGIP.initSDK.
package tech.renlefen.gip.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int code, String msg);
}
