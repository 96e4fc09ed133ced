// Stand-in for the game SDK's ISudFSMStateHandle (tech.renlefen.gip.core), written from this app's
// callers: the handle through which the app answers one request from a game.
package tech.renlefen.gip.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);
}
