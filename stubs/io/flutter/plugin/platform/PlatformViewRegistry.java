// Stand-in for the Flutter embedding's PlatformViewRegistry (io.flutter.plugin.platform), written
// from this app's callers. It keeps the factories that plugins register by view type. createView and
// disposeView are this stand-in's way for the Dart side to create and drop an embedded view, as a
// Flutter page would when it shows one.
package io.flutter.plugin.platform;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();

    /** False when a factory is already registered under viewTypeId; the first one stays. */
    public synchronized boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** Dart side: creates a view of the registered type, or returns null for an unknown type. */
    @Nullable
    public PlatformView createView(String viewTypeId, Context context, int viewId, @Nullable Object args) {
        PlatformViewFactory factory;
        synchronized (this) {
            factory = factories.get(viewTypeId);
        }
        if (factory == null) {
            return null;
        }
        PlatformView view = factory.create(context, viewId, args);
        synchronized (this) {
            views.put(viewId, view);
        }
        return view;
    }

    /** Dart side: drops the view with this id and calls its dispose. */
    public void disposeView(int viewId) {
        PlatformView view;
        synchronized (this) {
            view = views.remove(viewId);
        }
        if (view != null) {
            view.dispose();
        }
    }

    @Nullable
    public synchronized PlatformView getView(int viewId) {
        return views.get(viewId);
    }
}
