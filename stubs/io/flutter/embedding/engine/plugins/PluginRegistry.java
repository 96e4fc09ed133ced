// Stand-in for the Flutter embedding's engine plugin registry (io.flutter.embedding.engine.plugins),
// written from this app's callers. It attaches plugins to their engine, and tells the ActivityAware
// ones which activity shows the engine (the Boost containers call attachToActivity and
// detachFromActivity).
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    @Nullable
    private Activity activity;

    public PluginRegistry(FlutterEngine engine, Context applicationContext) {
        this.binding = new FlutterPlugin.FlutterPluginBinding(applicationContext, engine);
    }

    /** A plugin of a class already attached is ignored. */
    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
        if (activity != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
        }
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    @Nullable
    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.remove(pluginClass);
        if (plugin == null) {
            return;
        }
        if (activity != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(binding);
    }

    public void removeAll() {
        for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(plugins.keySet())) {
            remove(pluginClass);
        }
        activity = null;
    }

    @Nullable
    public Activity getActivity() {
        return activity;
    }

    /** Moves the engine's plugins to act; the same activity again changes nothing. */
    public void attachToActivity(Activity act) {
        if (act == activity) {
            return;
        }
        if (activity != null) {
            notifyDetached();
        }
        activity = act;
        ActivityPluginBinding activityBinding = new ActivityPluginBinding(act);
        for (FlutterPlugin plugin : awarePlugins()) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    /** Detaches only when act is the activity the plugins are attached to. */
    public void detachFromActivity(Activity act) {
        if (act != activity) {
            return;
        }
        notifyDetached();
        activity = null;
    }

    private void notifyDetached() {
        for (FlutterPlugin plugin : awarePlugins()) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
    }

    private List<FlutterPlugin> awarePlugins() {
        List<FlutterPlugin> list = new ArrayList<>();
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                list.add(plugin);
            }
        }
        return list;
    }
}
