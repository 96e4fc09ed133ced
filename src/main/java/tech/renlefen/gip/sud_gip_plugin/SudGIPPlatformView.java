/*
 * Hosts one loaded game inside a Flutter platform view. A FrameLayout is handed to Flutter, and
 * Flutter method calls routed here load, pause, resume, feed audio to, update and destroy the game
 * through a single ISudFSTAPP. Game callbacks travel back to Dart over the shared MethodChannel as
 * a view_event_<viewId> call. Game queries for view info and config are answered from strings
 * saved at load time. Every public method replies with a retCode/retMsg map, even on failure,
 * instead of result.error. loadGame has to succeed before the other game methods do anything, and
 * destroyGame has to run before a game can be loaded again.
 */
package tech.renlefen.gip.sud_gip_plugin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obterex.teamup.utils.LogUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tech.renlefen.gip.core.ISudFSMMG;
import tech.renlefen.gip.core.ISudFSMStateHandle;
import tech.renlefen.gip.core.ISudFSTAPP;
import tech.renlefen.gip.core.ISudListenerNotifyStateChange;
import tech.renlefen.gip.core.SudGIP;
import tech.renlefen.gip.core.SudLoadMGParamModel;

public class SudGIPPlatformView implements PlatformView {

    /**
     * Flutter's platform view id; it makes the event method name distinct per view, so several
     * views can share one channel.
     */
    private int mViewId;
    private FrameLayout mContainer;
    private Activity mActivity;
    /**
     * Non-null only between a successful loadGame and destroyGame; every game method checks it to
     * decide whether a game is present.
     */
    private ISudFSTAPP mISudFSTAPP;
    private OnPlatformViewCallback mCallback;
    private Object mArgs;
    private MethodChannel mMethodChannel;
    /**
     * Kept so onGetGameViewInfo and onGetGameCfg can return these strings whenever the game asks,
     * long after loadGame has returned.
     */
    private String mGameViewInfo;
    private String mGameConfig;

    public interface OnPlatformViewCallback {
        void dispose();
    }

    public SudGIPPlatformView(Activity activity, int viewId, Object args, MethodChannel methodChannel) {
        mActivity = activity;
        mViewId = viewId;
        mArgs = args;
        // The container exists from construction, so getView can hand Flutter a view before any
        // game is loaded.
        mContainer = new FrameLayout(mActivity);
        mMethodChannel = methodChannel;
    }

    public void setCallback(OnPlatformViewCallback callback) {
        mCallback = callback;
    }

    @Override
    public View getView() {
        return mContainer;
    }

    @Override
    public void dispose() {
        if (mCallback != null) {
            mCallback.dispose();
        }
    }

    /**
     * Rejects a load while a game is held, parses gameId as a long, then asks SudGIP.loadMG for
     * the game and puts its view in the container. For example, gameId "12345" proceeds, while
     * "12a" or a missing gameId (parseLong throws on null) returns retCode -1 without loading.
     */
    public void loadGame(MethodCall call, MethodChannel.Result result) {
        Map<String, Object> res = new HashMap<>();
        if (mISudFSTAPP != null) {
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "loadGame error, Call destroyGame before loading the game");
            result.success(res);
            return;
        }
        String userId = call.argument("userId");
        String roomId = call.argument("roomId");
        String code = call.argument("code");
        String gameId = call.argument("gameId");
        String language = call.argument("language");
        String gameViewInfo = call.argument("gameViewInfo");
        String gameConfig = call.argument("gameConfig");
        // Saved before loadMG is called, because the listener below reads these fields whenever
        // the game asks for them.
        mGameViewInfo = gameViewInfo;
        mGameConfig = gameConfig;
        long gameIdLong;
        try {
            gameIdLong = Long.parseLong(gameId);
        } catch (Exception e) {
            e.printStackTrace();
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：gameId are not long");
            result.success(res);
            return;
        }
        SudLoadMGParamModel model = new SudLoadMGParamModel();
        model.activity = mActivity;
        model.userId = userId;
        model.roomId = roomId;
        model.code = code;
        model.mgId = gameIdLong;
        model.language = language;

        // The listener turns game callbacks into view events; the state-change and expire
        // callbacks also answer their handle so the game gets a reply.
        ISudFSTAPP fstapp = SudGIP.loadMG(model, new ISudFSMMG() {
            @Override
            public void onGameLoadingProgress(int stage, int retCode, int progress) {
                // Packs the three numbers into one JSON string sent as dataJson; for example stage
                // 1, retCode 0, progress 50 becomes {"stage":1,"retCode":0,"progress":50}.
                JSONObject object = new JSONObject();
                try {
                    object.put("stage", stage);
                    object.put("retCode", retCode);
                    object.put("progress", progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notifyViewEvent("onGameLoadingProgress", null, object.toString());
            }

            @Override
            public void onGameStarted() {
                notifyViewEvent("onGameStarted");
            }

            @Override
            public void onGameDestroyed() {
                notifyViewEvent("onGameDestroyed");
            }

            @Override
            public void onGameStateChange(ISudFSMStateHandle state, String gameState, String jsonData) {
                notifyViewEvent("onGameStateChange", gameState, jsonData);
                // Answers the handle with ret_code 0 right after sending the event, without
                // waiting for Dart, because invokeMethod is asynchronous.
                replySuccess(state);
            }

            @Override
            public void onPlayerStateChange(ISudFSMStateHandle state, String userID, String playerState, String jsonData) {
                notifyViewEvent("onPlayerStateChange", playerState, jsonData, userID);
                replySuccess(state);
            }

            @Override
            public void onGetGameViewInfo(ISudFSMStateHandle state, String viewid) {
                // Replies with the raw JSON string given to loadGame; no ret_code wrapper is
                // added.
                state.success(mGameViewInfo);
            }

            @Override
            public void onGetGameCfg(ISudFSMStateHandle state, String gameid) {
                state.success(mGameConfig);
            }

            @Override
            public void onExpireCode(ISudFSMStateHandle state, String appid) {
                // The app id is sent as dataJson; a new code reaches the game only through
                // updateCode.
                notifyViewEvent("onExpireCode", null, appid);
                replySuccess(state);
            }

            @Override
            public void onGameLog(String logContent) {

            }
        });

        // A null return means the SDK refused the parameters. Otherwise the game view replaces
        // anything already in the container and fills it.
        if (fstapp == null) {
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：load game params invalid");
        } else {
            res.put("retCode", RetCode.SUCCESS);
            res.put("retMsg", "success");
            View gameView = fstapp.getGameView();
            mContainer.removeAllViews();
            mContainer.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        result.success(res);
        // Assigned after replying; on failure the field stays null, so loadGame can be tried
        // again.
        mISudFSTAPP = fstapp;
    }

    /**
     * Works with no game loaded: it still clears the container and replies success.
     */
    public void destroyGame(MethodCall call, MethodChannel.Result result) {
        if (mISudFSTAPP != null) {
            mISudFSTAPP.destroyMG();
            // Clearing the reference allows loadGame again and makes the other game methods report
            // the game as destroyed.
            mISudFSTAPP = null;
        }
        mContainer.removeAllViews();
        methodCallSuccess(result);
    }

    /**
     * Forwards a state name and JSON from Dart to the game. The Flutter result is answered later
     * from the listener, with the game's returned JSON on success, or with the game's own code and
     * message on failure.
     */
    public void notifyStateChange(MethodCall call, MethodChannel.Result result) {
        Map<String, Object> res = new HashMap<>();
        if (mISudFSTAPP == null) {
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：game is destroyed");
            result.success(res);
            return;
        }
        String state = call.argument("state");
        String dataJson = call.argument("dataJson");
        mISudFSTAPP.notifyStateChange(state, dataJson, new ISudListenerNotifyStateChange() {
            @Override
            public void onSuccess(String s) {
                res.put("retCode", RetCode.SUCCESS);
                res.put("retMsg", "success");
                res.put("dataJson", s);
                result.success(res);
            }

            @Override
            public void onFailure(int code, String msg) {
                res.put("retCode", code);
                res.put("retMsg", msg);
                result.success(res);
            }
        });
    }

    public void updateCode(MethodCall call, MethodChannel.Result result) {
        if (mISudFSTAPP == null) {
            Map<String, Object> res = new HashMap<>();
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：game is destroyed");
            result.success(res);
            return;
        }
        String code = call.argument("code");
        // No listener is passed, so success is reported as soon as the code is handed over.
        mISudFSTAPP.updateCode(code, null);
        methodCallSuccess(result);
    }

    public void pauseGame(MethodCall call, MethodChannel.Result result) {
        if (mISudFSTAPP == null) {
            Map<String, Object> res = new HashMap<>();
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：game is destroyed");
            result.success(res);
            return;
        }
        mISudFSTAPP.pauseMG();
        methodCallSuccess(result);
    }

    public void playGame(MethodCall call, MethodChannel.Result result) {
        if (mISudFSTAPP == null) {
            Map<String, Object> res = new HashMap<>();
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：game is destroyed");
            result.success(res);
            return;
        }
        mISudFSTAPP.playMG();
        methodCallSuccess(result);
    }

    public void pushAudio(MethodCall call, MethodChannel.Result result) {
        if (mISudFSTAPP == null) {
            Map<String, Object> res = new HashMap<>();
            res.put("retCode", RetCode.FAIL);
            res.put("retMsg", "error：game is destroyed");
            result.success(res);
            return;
        }
        // Flutter's standard codec delivers a Dart Uint8List as byte[]. A missing buffer is
        // skipped but still answered with success.
        byte[] audio = call.argument("audio");
        if (audio != null) {
            // The whole array is wrapped and its length is passed as the data size.
            mISudFSTAPP.pushAudio(ByteBuffer.wrap(audio), audio.length);
        }
        methodCallSuccess(result);
    }

    /**
     * Answers a game state handle with a JSON string using snake_case ret_code and ret_msg, unlike
     * the camelCase retCode and retMsg keys in maps sent to Dart.
     */
    private void replySuccess(ISudFSMStateHandle state) {
        JSONObject res = new JSONObject();
        try {
            res.put("ret_code", RetCode.SUCCESS);
            res.put("ret_msg", "success");
        } catch (Exception e) {
            e.printStackTrace();
        }
        state.success(res.toString());
    }

    private static void methodCallSuccess(MethodChannel.Result result) {
        Map<String, Object> res = new HashMap<>();
        res.put("retCode", RetCode.SUCCESS);
        res.put("retMsg", "success");
        result.success(res);
    }

    private void notifyViewEvent(String event) {
        notifyViewEvent(event, null, null, null);
    }

    private void notifyViewEvent(String event, String state, String dataJson) {
        notifyViewEvent(event, state, dataJson, null);
    }

    /**
     * Every event goes out as method view_event_<viewId> (view 3 uses view_event_3) with event,
     * state, dataJson and userId keys, and unused keys are sent as null. Dart's reply is only
     * logged.
     */
    private void notifyViewEvent(String event, String state, String dataJson, String userID) {
        String methodName = "view_event_" + mViewId;
        Map<String, Object> arg = new HashMap<>();
        arg.put("event", event);
        arg.put("state", state);
        arg.put("dataJson", dataJson);
        arg.put("userId", userID);
        mMethodChannel.invokeMethod(methodName, arg, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {
                LogUtils.log("invokeMethod", result + "");
            }

            @Override
            public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                LogUtils.log("invokeMethod", errorCode + ":error");
            }

            @Override
            public void notImplemented() {
                LogUtils.log("invokeMethod", "notImplemented");
            }
        });
    }
}
