/*
 * Drives one embedded game through its life. switchGame ends the old game, starts the SDK and,
 * once that succeeds, loadGame asks the subclass for a login code and loads the game. The returned
 * app is kept in sudFSTAPPDecorator and its view in gameView. Each async step compares
 * playingGameId with the id it started with, so an answer for a game that was switched away is
 * dropped. From then on the SDK calls back into this object: onGameStateChange parses each state's
 * JSON and routes it to an overridable on... method, while player, view-size and config requests
 * are answered here.
 */
package com.obterex.teamup.module.game.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashSet;

import tech.renlefen.gip.core.ISudFSMMG;
import tech.renlefen.gip.core.ISudFSMStateHandle;
import tech.renlefen.gip.core.ISudFSTAPP;
import tech.renlefen.gip.core.ISudListenerInitSDK;
import tech.renlefen.gip.core.SudGIP;
import tech.renlefen.gip.core.SudInitSDKParamModel;
import tech.renlefen.gip.core.SudLoadMGParamModel;
import tech.renlefen.mgp.SudMGPWrapper.model.GameConfigModel;
import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel;
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

/**
 * Runs one game of the game SDK in a room: initialises the SDK, gets a login code, loads the game
 * and adds its view, answers the game's requests (view size, settings, a new code) and hands the
 * game's state changes to the on... methods. Subclasses give the user, the code and the rect.
 */
public abstract class BaseGameViewModel implements ISudFSMMG {
    private static final String TAG = "BaseGameViewModel";
    /**
     * Empty JSON object. It is sent as the success answer to the game, and it is parsed in place
     * of missing data so that Gson builds a model with default fields.
     */
    private static final String OK = "{}";
    private static final Gson GSON = new Gson();

    /**
     * Sent as it stands to the game in onGetGameCfg, so whatever it holds when the game asks is
     * what the game gets.
     */
    public GameConfigModel gameConfigModel = new GameConfigModel();
    /**
     * Holds the loaded game's app handle. A non-null app is what marks a game as loaded:
     * switchGame, loadGame, destroyMG, onPause and onResume all test it.
     */
    protected final SudFSTAPPDecorator sudFSTAPPDecorator = new SudFSTAPPDecorator();
    private final SudFSMMGCache sudFSMMGCache = new SudFSMMGCache();
    private Activity activity;
    private String gameRoomId;
    /**
     * 0 means no game. Async callbacks compare it with their own id to tell whether they are still
     * current.
     */
    private long playingGameId;
    /**
     * Set once loadMG succeeds. onGetGameViewInfo measures it once it has been laid out.
     */
    private View gameView;

    public abstract void onAddGameView(View gameView);

    public abstract void onRemoveGameView();

    /**
     * Called with view_size already filled in; the subclass adds the game's rect before the model
     * is sent to the game.
     */
    public abstract void getGameRect(GameViewInfoModel gameViewInfoModel);

    /**
     * The code given to the listener goes to loadMG, or to updateCode when the call comes from
     * onExpireCode.
     */
    public abstract void getCode(Activity activity, String gameId, String languageCode, GameGetCodeListener listener);

    public abstract String getUserId();

    public abstract String getLanguageCode();

    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract boolean isTestEnv();

    public String getGameRoomId() {
        return gameRoomId;
    }

    public long getPlayingGameId() {
        return playingGameId;
    }

    public SudFSMMGCache getSudFSMMGCache() {
        return sudFSMMGCache;
    }

    /** Loads gameId in the room, ending the game that runs; the same game in the same room stays. */
    public void switchGame(Activity activity, String gameRoomId, long gameId) {
        // Same game in the same room with a live app: nothing to do. Example: calling
        // switchGame(a, "r1", 7) twice keeps the first game running, while a call for room "r2" or
        // for game 8 reloads.
        if (gameId == playingGameId && TextUtils.equals(gameRoomId, this.gameRoomId) && sudFSTAPPDecorator.app != null) {
            return;
        }
        // The old game ends first. This also sets playingGameId to 0 before the new id is stored.
        destroyMG();
        this.activity = activity;
        this.gameRoomId = gameRoomId;
        this.playingGameId = gameId;
        // A null activity, an id of 0 or less, or an empty room stops here with the old game
        // already ended and the new id and room still stored.
        if (activity == null || gameId <= 0 || TextUtils.isEmpty(gameRoomId)) return;
        SudInitSDKParamModel param = new SudInitSDKParamModel();
        param.context = activity.getApplicationContext();
        param.appId = getAppId();
        param.appKey = getAppKey();
        param.userId = getUserId();
        param.isTestEnv = isTestEnv();
        SudGIP.initSDK(param, new ISudListenerInitSDK() {
            @Override
            public void onSuccess() {
                // initSDK answers asynchronously. If another switchGame ran in the meantime,
                // playingGameId no longer equals gameId and the load is skipped.
                if (playingGameId == gameId) loadGame(gameId);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.w(TAG, "initSDK failed " + code + " " + msg);
            }
        });
    }

    private void loadGame(long gameId) {
        getCode(activity, String.valueOf(gameId), getLanguageCode(), new GameGetCodeListener() {
            @Override
            public void onSuccess(String code) {
                // The code is dropped if the game was switched, the activity is gone, or an app
                // already exists, for example when two loads for the same id both get a code.
                if (playingGameId != gameId || activity == null || sudFSTAPPDecorator.app != null) return;
                SudLoadMGParamModel model = new SudLoadMGParamModel();
                model.activity = activity;
                model.userId = getUserId();
                model.roomId = gameRoomId;
                model.code = code;
                model.mgId = gameId;
                model.language = getLanguageCode();
                // This object is passed as the game's listener, so the state, player and request
                // callbacks below come from the loaded game.
                ISudFSTAPP app = SudGIP.loadMG(model, BaseGameViewModel.this);
                if (app == null) {
                    Log.w(TAG, "loadMG failed for game " + gameId);
                    return;
                }
                // The app is stored before the view is added, so pause, resume and the app's
                // notices reach this game from here on.
                sudFSTAPPDecorator.app = app;
                gameView = app.getGameView();
                onAddGameView(gameView);
            }

            @Override
            public void onFailed() {
                Log.w(TAG, "no code for game " + gameId);
            }
        });
    }

    /** Ends the running game and removes its view. */
    public void destroyMG() {
        if (sudFSTAPPDecorator.app != null) {
            // onRemoveGameView runs only when an app existed, so the subclass is not asked to
            // remove a view it never added.
            sudFSTAPPDecorator.app.destroyMG();
            sudFSTAPPDecorator.app = null;
            onRemoveGameView();
        }
        // The rest is reset even when no game was loaded, so a stale id, game state or player set
        // does not carry over to the next game.
        gameView = null;
        playingGameId = 0;
        sudFSMMGCache.gameState = 0;
        sudFSMMGCache.playerInSet.clear();
    }

    public void onPause() {
        // With no game loaded, pausing and resuming do nothing.
        if (sudFSTAPPDecorator.app != null) sudFSTAPPDecorator.app.pauseMG();
    }

    public void onResume() {
        if (sudFSTAPPDecorator.app != null) sudFSTAPPDecorator.app.playMG();
    }

    /**
     * onGameStateChange calls each on... hook below with the parsed model. By default a hook hands
     * off to GameListenerDefaults, which answers the handle; an override that does not call it has
     * to answer the handle itself.
     */
    public void onGameMGCommonSelfHeadphone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfHeadphone model) {
        GameListenerDefaults.onGameMGCommonSelfHeadphone(this, handle, model);
    }

    public void onGameMGCommonSelfClickJoinBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickJoinBtn model) {
        GameListenerDefaults.onGameMGCommonSelfClickJoinBtn(this, handle, model);
    }

    public void onGameMGCommonSelfClickCancelJoinBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickCancelJoinBtn model) {
        GameListenerDefaults.onGameMGCommonSelfClickCancelJoinBtn(this, handle, model);
    }

    public void onGameMGCommonSelfMicrophone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfMicrophone model) {
        GameListenerDefaults.onGameMGCommonSelfMicrophone(this, handle, model);
    }

    public void onGameMGCommonSelfClickExitGameBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickExitGameBtn model) {
        GameListenerDefaults.onGameMGCommonSelfClickExitGameBtn(this, handle, model);
    }

    public void onGameMGCommonKeyWordToHit(ISudFSMStateHandle handle, SudMGPMGState.MGCommonKeyWordToHit model) {
        GameListenerDefaults.onGameMGCommonKeyWordToHit(this, handle, model);
    }

    public void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState model) {
        GameListenerDefaults.onGameMGCommonGameState(this, handle, model);
    }

    public void onGameMGCommonGameSetScore(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameSetScore model) {
        GameListenerDefaults.onGameMGCommonGameSetScore(this, handle, model);
    }

    public void onGameMGCommonGameGetScore(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameGetScore model) {
        GameListenerDefaults.onGameMGCommonGameGetScore(this, handle, model);
    }

    public void onGameMGCommonGameCreateOrder(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameCreateOrder model) {
        GameListenerDefaults.onGameMGCommonGameCreateOrder(this, handle, model);
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        // Null or empty data becomes {}, so each case gets a parsed model with default fields.
        String json = TextUtils.isEmpty(dataJson) ? OK : dataJson;
        // A null state is mapped to "" because a Java switch on a null String throws; it falls to
        // the default branch.
        switch (state == null ? "" : state) {
            case SudMGPMGState.MG_COMMON_SELF_HEADPHONE:
                onGameMGCommonSelfHeadphone(handle, GSON.fromJson(json, SudMGPMGState.MGCommonSelfHeadphone.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_JOIN_BTN:
                onGameMGCommonSelfClickJoinBtn(handle, GSON.fromJson(json, SudMGPMGState.MGCommonSelfClickJoinBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_CANCEL_JOIN_BTN:
                onGameMGCommonSelfClickCancelJoinBtn(handle, GSON.fromJson(json, SudMGPMGState.MGCommonSelfClickCancelJoinBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_MICROPHONE:
                onGameMGCommonSelfMicrophone(handle, GSON.fromJson(json, SudMGPMGState.MGCommonSelfMicrophone.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_EXIT_GAME_BTN:
                onGameMGCommonSelfClickExitGameBtn(handle, GSON.fromJson(json, SudMGPMGState.MGCommonSelfClickExitGameBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_KEY_WORD_TO_HIT:
                onGameMGCommonKeyWordToHit(handle, GSON.fromJson(json, SudMGPMGState.MGCommonKeyWordToHit.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_STATE:
                onGameMGCommonGameState(handle, GSON.fromJson(json, SudMGPMGState.MGCommonGameState.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SET_SCORE:
                onGameMGCommonGameSetScore(handle, GSON.fromJson(json, SudMGPMGState.MGCommonGameSetScore.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_GET_SCORE:
                onGameMGCommonGameGetScore(handle, GSON.fromJson(json, SudMGPMGState.MGCommonGameGetScore.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_CREATE_ORDER:
                onGameMGCommonGameCreateOrder(handle, GSON.fromJson(json, SudMGPMGState.MGCommonGameCreateOrder.class));
                break;
            default:
                // States with no handler here are still answered with an empty success.
                handle.success(OK);
        }
    }

    /** Keeps the set of players in the game (player state "in"). */
    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        // Only the player-in state is tracked. Every player state, tracked or not, is answered
        // after this check.
        if (SudMGPMGState.MG_COMMON_PLAYER_IN.equals(state) && userId != null) {
            SudMGPMGState.MGCommonPlayerIn in = GSON.fromJson(TextUtils.isEmpty(dataJson) ? OK : dataJson, SudMGPMGState.MGCommonPlayerIn.class);
            // Example: an in-state for "u1" with isIn true adds u1; a later one with isIn false,
            // or data that parses to null, removes it.
            if (in != null && in.isIn) sudFSMMGCache.playerInSet.add(userId);
            else sudFSMMGCache.playerInSet.remove(userId);
        }
        handle.success(OK);
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        GameViewInfoModel model = new GameViewInfoModel();
        // The game view is used once it has a width. Before layout (width 0) the activity's whole
        // window is measured instead, and with neither, view_size keeps its defaults.
        View view = gameView != null && gameView.getWidth() > 0 ? gameView
                : activity != null ? activity.getWindow().getDecorView() : null;
        if (view != null) {
            model.view_size.width = view.getWidth();
            model.view_size.height = view.getHeight();
        }
        getGameRect(model);
        handle.success(GSON.toJson(model));
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        handle.success(GSON.toJson(gameConfigModel));
    }

    /** The game's code ran out: a new one is fetched and handed to the game. */
    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        // The request is acknowledged at once, before the new code exists. The code reaches the
        // game later through updateCode.
        handle.success(OK);
        getCode(activity, String.valueOf(playingGameId), getLanguageCode(), new GameGetCodeListener() {
            @Override
            public void onSuccess(String code) {
                // If the game ended while the code was being fetched, the new code is dropped.
                if (sudFSTAPPDecorator.app != null) sudFSTAPPDecorator.app.updateCode(code, null);
            }

            @Override
            public void onFailed() {
            }
        });
    }

    @Override
    public void onGameLoadingProgress(int stage, int retCode, int progress) {
    }

    @Override
    public void onGameStarted() {
    }

    @Override
    public void onGameDestroyed() {
    }

    @Override
    public void onGameLog(String log) {
        // The game's log lines go to logcat at debug level.
        Log.d(TAG, log);
    }

    /** What the game reported: its state (0 idle, 1 loading, 2 playing) and who plays. */
    public static class SudFSMMGCache {
        private int gameState;
        private final HashSet<String> playerInSet = new HashSet<>();

        public int getGameState() {
            return gameState;
        }

        /**
         * Package-private, so code outside this package can read the state but not set it;
         * GameListenerDefaults writes it.
         */
        void setGameState(int gameState) {
            this.gameState = gameState;
        }

        /**
         * Returns the live set, not a copy; destroyMG clears this same set.
         */
        public HashSet<String> getPlayerInSet() {
            return playerInSet;
        }
    }

    /** The app's notices to the running game (nothing is sent while no game runs). */
    public static class SudFSTAPPDecorator {
        private ISudFSTAPP app;

        /**
         * Every notice passes through here. The data is turned into JSON, and nothing is sent
         * while no app is loaded.
         */
        private void notify(String state, Object data) {
            if (app != null) app.notifyStateChange(state, GSON.toJson(data), null);
        }

        public void notifyAPPCommonGameSoundVolume(int volume) {
            java.util.Map<String, Object> data = new java.util.HashMap<>();
            data.put("volume", volume);
            notify("app_common_game_sound_volume", data);
        }

        public void notifyAPPCommonSelfTextHitState(boolean isHit, String keyWord, String text) {
            java.util.Map<String, Object> data = new java.util.HashMap<>();
            data.put("isHit", isHit);
            data.put("keyWord", keyWord);
            data.put("text", text);
            notify("app_common_self_text_hit", data);
        }

        public void notifyAPPCommonGameScore(long score) {
            java.util.Map<String, Object> data = new java.util.HashMap<>();
            data.put("score", score);
            notify("app_common_game_score", data);
        }

        public void notifyAPPCommonSelfIn(boolean globalIsOn, int globalVolume, boolean spatialIsOn, int spatialVolume) {
            java.util.Map<String, Object> data = new java.util.HashMap<>();
            data.put("globalIsOn", globalIsOn);
            data.put("globalVolume", globalVolume);
            // The spatial arguments go under the voiceChat3DSpatial keys, not under names that
            // match the parameters.
            data.put("voiceChat3DSpatialIsOn", spatialIsOn);
            data.put("voiceChat3DSpatialVolume", spatialVolume);
            notify("app_common_self_in", data);
        }
    }
}
