// Stand-in for the game SDK's entry point SudGIP (tech.renlefen.gip.core), written from this app's
// callers. The real SDK runs games from its cloud; here there is no game engine. initSDK checks its
// arguments and reports the outcome; loadMG (after a successful initSDK, with complete arguments)
// returns a game whose view is a plain TextView naming the game, and then reports loading progress,
// asks the app for the view info and game config, and reports the game as started, all on the main
// thread, as a loading game would. The game's own calls to the app (its orders) are the game's:
// a test makes them through the listener the app handed (lastListener).
package tech.renlefen.gip.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.nio.ByteBuffer;

public class SudGIP {
    public static final int ERR_PARAM = -1;
    public static final int ERR_DESTROYED = -2;
    public static final int LOADING_STAGE = 1;

    private static final String VERSION = "stand-in";
    private static final SudCfg CFG = new SudCfg();
    private static volatile boolean initialized;
    private static volatile ISudFSMMG lastListener;

    private SudGIP() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static String getVersionAlias() {
        return VERSION;
    }

    public static SudCfg getCfg() {
        return CFG;
    }

    /** The listener the app handed with the game loaded last: a game's own calls to the app (such as its orders) go to it. */
    public static ISudFSMMG lastListener() {
        return lastListener;
    }

    public static void initSDK(SudInitSDKParamModel model, ISudListenerInitSDK listener) {
        final String error;
        if (model == null || model.context == null) {
            error = "context is null";
        } else if (TextUtils.isEmpty(model.appId) || TextUtils.isEmpty(model.appKey)) {
            error = "appId or appKey is empty";
        } else {
            error = null;
        }
        if (error == null) {
            initialized = true;
        }
        if (listener != null) {
            main(() -> {
                if (error == null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(ERR_PARAM, error);
                }
            });
        }
    }

    /** Null when initSDK has not succeeded or an argument is missing. */
    public static ISudFSTAPP loadMG(SudLoadMGParamModel model, ISudFSMMG listener) {
        if (!initialized || model == null || model.activity == null || listener == null
                || model.mgId <= 0 || TextUtils.isEmpty(model.userId)
                || TextUtils.isEmpty(model.roomId) || TextUtils.isEmpty(model.code)) {
            return null;
        }
        lastListener = listener;
        Game game = new Game(model, listener);
        game.start();
        return game;
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The app's answer to one request from the game. */
    private static final class Handle implements ISudFSMStateHandle {
        String answer;

        @Override
        public void success(String dataJson) {
            answer = dataJson;
        }
    }

    private static final class Game implements ISudFSTAPP {
        private final SudLoadMGParamModel model;
        private final ISudFSMMG listener;
        private final TextView view;
        private volatile boolean destroyed;
        private volatile boolean paused;
        private String code;

        Game(SudLoadMGParamModel model, ISudFSMMG listener) {
            this.model = model;
            this.listener = listener;
            this.code = model.code;
            Activity activity = model.activity;
            view = new TextView(activity);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.BLACK);
            view.setTextColor(Color.WHITE);
            view.setText("Game " + model.mgId + "\nroom " + model.roomId);
        }

        void start() {
            main(() -> {
                if (destroyed) return;
                listener.onGameLoadingProgress(LOADING_STAGE, 0, 0);
                listener.onGetGameViewInfo(new Handle(), String.valueOf(model.mgId));
                listener.onGetGameCfg(new Handle(), String.valueOf(model.mgId));
                if (destroyed) return;
                listener.onGameLoadingProgress(LOADING_STAGE, 0, 100);
                listener.onGameStarted();
            });
        }

        @Override
        public View getGameView() {
            return view;
        }

        @Override
        public boolean destroyMG() {
            if (destroyed) {
                return false;
            }
            destroyed = true;
            listener.onGameDestroyed();
            return true;
        }

        @Override
        public void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange l) {
            if (l == null) {
                return;
            }
            if (destroyed) {
                l.onFailure(ERR_DESTROYED, "game is destroyed");
            } else if (TextUtils.isEmpty(state)) {
                l.onFailure(ERR_PARAM, "state is empty");
            } else {
                l.onSuccess("{}");
            }
        }

        @Override
        public void updateCode(String newCode, ISudListenerNotifyStateChange l) {
            if (!destroyed && !TextUtils.isEmpty(newCode)) {
                code = newCode;
                if (l != null) l.onSuccess("{}");
            } else if (l != null) {
                l.onFailure(destroyed ? ERR_DESTROYED : ERR_PARAM, destroyed ? "game is destroyed" : "code is empty");
            }
        }

        @Override
        public boolean pauseMG() {
            if (destroyed) return false;
            paused = true;
            return true;
        }

        @Override
        public boolean playMG() {
            if (destroyed) return false;
            paused = false;
            return true;
        }

        @Override
        public void pushAudio(ByteBuffer buffer, int length) {
            // No speech recognition here: the audio is accepted and dropped.
        }
    }
}
