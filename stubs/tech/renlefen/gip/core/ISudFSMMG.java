// Stand-in for the game SDK's ISudFSMMG (tech.renlefen.gip.core), written from this app's callers:
// the events a loaded game reports to the app.
package tech.renlefen.gip.core;

public interface ISudFSMMG {
    void onGameLoadingProgress(int stage, int retCode, int progress);

    void onGameStarted();

    void onGameDestroyed();

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGameLog(String log);
}
