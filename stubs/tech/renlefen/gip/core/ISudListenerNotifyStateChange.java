// Stand-in for the game SDK's ISudListenerNotifyStateChange (tech.renlefen.gip.core), written from
// this app's callers: the game's answer to a state the app sent it.
package tech.renlefen.gip.core;

public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int code, String msg);
}
