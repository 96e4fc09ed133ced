// Stand-in for the game SDK's ISudFSTAPP (tech.renlefen.gip.core), written from this app's callers:
// the app's handle on one loaded game.
package tech.renlefen.gip.core;

import android.view.View;

import java.nio.ByteBuffer;

public interface ISudFSTAPP {
    View getGameView();

    boolean destroyMG();

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    boolean pauseMG();

    boolean playMG();

    void pushAudio(ByteBuffer buffer, int length);
}
