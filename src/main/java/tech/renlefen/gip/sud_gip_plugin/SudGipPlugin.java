/*
 * Flutter plugin entry point. On engine attach it opens the "sud_gip_plugin" method channel and
 * registers a factory for "SudGIPPlatformView" views. onMethodCall handles SDK-wide calls
 * (version, initSDK, loading flags, embedded packages, advanced config) directly against SudGIP.
 * It routes per-game calls to the SudGIPPlatformView that viewMap holds for the platformViewId
 * argument. The Activity comes from the ActivityAware callbacks and is passed to initSDK and to
 * each new view, so both depend on the plugin being attached to an Activity first.
 */
package tech.renlefen.gip.sud_gip_plugin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.HashMap;
import java.util.Map;

import tech.renlefen.gip.core.ISudListenerInitSDK;
import tech.renlefen.gip.core.SudGIP;
import tech.renlefen.gip.core.SudInitSDKParamModel;

public class SudGipPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware {

    private MethodChannel channel;
    /**
     * Set while attached to an Activity and null after onDetachedFromActivity; used as the SDK
     * context and as each view's Activity.
     */
    private Activity activity;
    private PlatformViewFactory platformViewFactory;
    /**
     * Maps Flutter platform view ids to their views; the factory fills it on create, and only the
     * Dart dispose call removes entries.
     */
    private final Map<Integer, SudGIPPlatformView> viewMap = new HashMap<>();

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // This one channel instance is also given to every view, which uses it to send view_event_
        // calls back to Dart.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "sud_gip_plugin");
        channel.setMethodCallHandler(this);
        initPlatformViewFactory(flutterPluginBinding);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        if (call.method.equals("getVersion")) {
            result.success(SudGIP.getVersion());
        } else if (call.method.equals("getVersionAlias")) {
            result.success(SudGIP.getVersionAlias());
        } else if (call.method.equals("initSDK")) {//初始化
            // initSDK replies asynchronously from the listener, passing through the SDK's own
            // failure code and message instead of RetCode.FAIL.
            SudInitSDKParamModel model = new SudInitSDKParamModel();
            model.context = activity;
            model.appId = call.argument("appId");
            model.appKey = call.argument("appKey");
            model.userId = call.argument("userId");
            Boolean isTestEnv = call.argument("isTestEnv");
            // A missing isTestEnv argument counts as false; the null check comes before unboxing,
            // so it cannot throw a NullPointerException.
            model.isTestEnv = isTestEnv != null && isTestEnv;
            Map<String, Object> res = new HashMap<>();
            SudGIP.initSDK(model, new ISudListenerInitSDK() {
                @Override
                public void onSuccess() {
                    res.put("retCode", RetCode.SUCCESS);
                    res.put("retMsg", "success");
                    result.success(res);
                }

                @Override
                public void onFailure(int code, String msg) {
                    res.put("retCode", code);
                    res.put("retMsg", msg);
                    result.success(res);
                }
            });
        } else if (call.method.equals("loadGame")) {//创建游戏
            // A missing id is looked up as -1 instead of null, and the error message then shows
            // "null" as the id.
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.loadGame(call, result);
            }
        } else if (call.method.equals("destroyGame")) {//销毁游戏
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.destroyGame(call, result);
            }
        } else if (call.method.equals("dispose")) {// 移除 platform view
            Integer platformViewId = call.argument("platformViewId");
            // Removes only the map entry and replies success even when no view had that id; the
            // view's game is released by destroyGame, not here.
            viewMap.remove(platformViewId == null ? -1 : platformViewId);
            resultSuccess(RetCode.SUCCESS, "success", result);
        } else if (call.method.equals("notifyStateChange")) {
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.notifyStateChange(call, result);
            }
        } else if (call.method.equals("updateCode")) {
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.updateCode(call, result);
            }
        } else if (call.method.equals("pauseGame")) {
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.pauseGame(call, result);
            }
        } else if (call.method.equals("playGame")) {
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.playGame(call, result);
            }
        } else if (call.method.equals("pushAudio")) {
            Integer platformViewId = call.argument("platformViewId");
            SudGIPPlatformView platformView = viewMap.get(platformViewId == null ? -1 : platformViewId);
            if (platformView == null) {
                resultUnfoundPlatformView(result, platformViewId);
            } else {
                platformView.pushAudio(call, result);
            }
        } else if (call.method.equals("setShowLoadingGameBg")) {
            Boolean show = call.argument("show");
            if (show != null) {
                // A missing show argument leaves the setting unchanged but still reports success.
                SudGIP.getCfg().setShowLoadingGameBg(show);
            }
            resultSuccess(RetCode.SUCCESS, "success", result);
        } else if (call.method.equals("setShowCustomLoading")) {
            Boolean show = call.argument("show");
            if (show != null) {
                SudGIP.getCfg().setShowCustomLoading(show);
            }
            resultSuccess(RetCode.SUCCESS, "success", result);
        } else if (call.method.equals("addEmbeddedGamePkg")) {
            String gameId = call.argument("gameId");
            String pkgPath = call.argument("pkgPath");
            long gameIdLong;
            try {
                // gameId arrives as a string and must parse as a long: "12345" proceeds, while
                // "12a" or a missing value fails, and the message includes the raw input.
                gameIdLong = Long.parseLong(gameId);
            } catch (Exception e) {
                e.printStackTrace();
                resultSuccess(RetCode.FAIL, "error gameId invalid:" + gameId, result);
                return;
            }
            SudGIP.getCfg().addEmbeddedMGPkg(gameIdLong, pkgPath);
            resultSuccess(RetCode.SUCCESS, "success", result);
        } else if (call.method.equals("removeEmbeddedGamePkg")) {
            String gameId = call.argument("gameId");
            long gameIdLong;
            try {
                gameIdLong = Long.parseLong(gameId);
            } catch (Exception e) {
                e.printStackTrace();
                resultSuccess(RetCode.FAIL, "error gameId invalid:" + gameId, result);
                return;
            }
            SudGIP.getCfg().removeEmbeddedMGPkg(gameIdLong);
            resultSuccess(RetCode.SUCCESS, "success", result);
        } else if (call.method.equals("putAdvancedConfig")) {
            Map<String, String> config = call.argument("config");
            // Merges the entries into the SDK's advanced config map: matching keys are overwritten
            // and other keys are kept, while an empty or missing map changes nothing.
            if (config != null && config.size() > 0) {
                Map<String, String> advancedConfigMap = SudGIP.getCfg().getAdvancedConfigMap();
                for (String key : config.keySet()) {
                    advancedConfigMap.put(key, config.get(key));
                }
            }
            resultSuccess(RetCode.SUCCESS, "success", result);
        } else {
            // Unknown method names get Flutter's notImplemented instead of a retCode map.
            result.notImplemented();
        }
    }

    /**
     * The null check means the factory is built and registered once per plugin instance.
     */
    private void initPlatformViewFactory(FlutterPluginBinding flutterPluginBinding) {
        if (platformViewFactory == null) {
            platformViewFactory = new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
                @Override
                public PlatformView create(Context context, int viewId, @Nullable Object args) {
                    // Each view receives the plugin's current Activity, not the context argument,
                    // and is recorded under Flutter's view id so later channel calls can find it.
                    SudGIPPlatformView sudGIPPlatformView = new SudGIPPlatformView(activity, viewId, args, channel);
                    viewMap.put(viewId, sudGIPPlatformView);
                    sudGIPPlatformView.setCallback(new SudGIPPlatformView.OnPlatformViewCallback() {
                        @Override
                        public void dispose() {

                        }
                    });
                    return sudGIPPlatformView;
                }
            };
            flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("SudGIPPlatformView", platformViewFactory);
        }
    }

    /**
     * Also used for failures, despite the name: the retCode argument decides the result, for
     * example RetCode.FAIL for a bad gameId.
     */
    private void resultSuccess(int retCode, String retMsg, Result result) {
        Map<String, Object> res = new HashMap<>();
        res.put("retCode", retCode);
        res.put("retMsg", retMsg);
        result.success(res);
    }

    private void resultUnfoundPlatformView(Result result, Integer platformViewId) {
        Map<String, Object> res = new HashMap<>();
        res.put("retCode", RetCode.FAIL);
        res.put("retMsg", "unfound platform view by id:" + platformViewId);
        result.success(res);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Stops delivering channel calls to this plugin; the view map and the factory are left as
        // they are.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Calls go unhandled during a configuration change until
        // onReattachedToActivityForConfigChanges stores the new Activity and restores the handler.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        activity = binding.getActivity();
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromActivity() {
        // From here on, initSDK and newly created views receive a null Activity until the plugin
        // is attached to an Activity again.
        activity = null;
    }
}
