// Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoost), written from this app's callers.
// setup creates the shared engine (the Flutter embedding stand-in: no Dart VM), caches it, tracks the
// app's activities for currentActivity, and calls back with the engine. open asks the Dart-side
// route table (DartRouteTable) whether the page is a Flutter page and hands the options to the app's
// delegate: pushFlutterRoute for a Flutter page, pushNativeRoute for any other name.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterBoost {
    /** The id under which setup caches the shared engine in FlutterEngineCache. */
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    /** Called once setup has created the engine. */
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    @Nullable
    private FlutterBoostDelegate delegate;
    @Nullable
    private FlutterEngine engine;
    /** Live activities, the most recently created or resumed last. */
    private final List<Activity> activities = new ArrayList<>();
    /** The application whose activities are tracked (a test run starts a new one for each test). */
    @Nullable
    private Application tracking;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, @Nullable Callback callback) {
        this.delegate = delegate;
        if (tracking != application) {
            tracking = application;
            synchronized (this) {
                activities.clear();
            }
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        if (engine == null || engine.isDestroyed()) {
            FlutterEngine created = new FlutterEngine(application);
            created.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            FlutterEngineCache.getInstance().put(ENGINE_ID, created);
            engine = created;
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    /** Null until setup has run. */
    @Nullable
    public FlutterEngine getEngine() {
        return engine;
    }

    /** The top live activity, or null when none is alive or setup has not run. */
    @Nullable
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void open(FlutterBoostRouteOptions options) {
        FlutterBoostDelegate d = delegate;
        if (d == null) {
            throw new IllegalStateException("FlutterBoost.setup has not been called");
        }
        if (DartRouteTable.isFlutterPage(options.pageName())) {
            d.pushFlutterRoute(options);
        } else {
            d.pushNativeRoute(options);
        }
    }

    private synchronized void moveToTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    private synchronized void forget(Activity activity) {
        activities.remove(activity);
    }

    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            forget(activity);
        }
    }
}
