// Stand-in for the Flutter embedding's FlutterEngine (io.flutter.embedding.engine), written from this
// app's callers. No Dart VM or renderer runs: the engine holds its DartExecutor (the channel
// messenger with the Dart-side stand-in), the plugins attached to it and the platform view registry.
// As a Flutter app build does, it attaches the plugins that a generated
// io.flutter.plugins.GeneratedPluginRegistrant lists, when that class is on the class path.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;

public class FlutterEngine {
    private static final String TAG = "FlutterEngine";

    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final PluginRegistry plugins;
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.plugins = new PluginRegistry(this, this.context);
        registerGeneratedPlugins();
    }

    private void registerGeneratedPlugins() {
        try {
            Class<?> registrant = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
            registrant.getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // No generated plugin list in this build: plugins are added through getPlugins().
        } catch (Exception e) {
            Log.w(TAG, "GeneratedPluginRegistrant failed: " + e);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Detaches every plugin and drops the channels; the engine is not used again. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        plugins.removeAll();
        dartExecutor.clear();
    }
}
