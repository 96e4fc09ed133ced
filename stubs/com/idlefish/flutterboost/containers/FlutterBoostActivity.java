// Stand-in for FlutterBoost's FlutterBoostActivity (com.idlefish.flutterboost.containers), written
// from this app's callers: the activity that holds one Flutter page. With no Flutter renderer it shows
// a plain TextView naming the page and its arguments. While it lives, the engine's ActivityAware
// plugins are attached to it.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterBoostActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_UNIQUE_ID = "unique_id";
    public static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    /**
     * Written by the intent builder but never read in onCreate, so a transparent background mode
     * changes nothing in this stub. FlutterBoost's activity is a FlutterActivity, which uses this
     * mode to set up a see-through Flutter view.
     */
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";
    public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    private String url = "";
    private Map<String, Object> urlParams = new HashMap<>();
    private String uniqueId;
    @Nullable
    private FlutterEngine engine;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String u = intent.getStringExtra(EXTRA_URL);
        url = u != null ? u : "";
        urlParams = readParams(intent.getSerializableExtra(EXTRA_URL_PARAM));
        String id = intent.getStringExtra(EXTRA_UNIQUE_ID);
        uniqueId = id != null ? id : UUID.randomUUID().toString();
        String engineId = intent.getStringExtra(EXTRA_CACHED_ENGINE_ID);
        engine = FlutterEngineCache.getInstance().get(engineId != null ? engineId : FlutterBoost.ENGINE_ID);
        // The page is shown as a placeholder view built from its name and arguments.
        // FlutterBoost's activity instead draws the page on a Flutter surface rendered by the
        // engine.
        setContentView(BoostPagePlaceholder.create(this, url, urlParams));
        if (engine != null) {
            engine.getPlugins().attachToActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (engine != null) {
            engine.getPlugins().detachFromActivity(this);
            if (getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false)) {
                engine.destroy();
            }
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readParams(@Nullable Object extra) {
        return extra instanceof Map ? new HashMap<>((Map<String, Object>) extra) : new HashMap<>();
    }

    /** The Flutter page name. */
    public String getUrl() {
        return url;
    }

    public Map<String, Object> getUrlParams() {
        return urlParams;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /** Builds the intent that opens a Boost page on the cached (shared) engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private String cachedEngineId = FlutterBoost.ENGINE_ID;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode =
                FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String url = "";
        private HashMap<String, Object> urlParams = new HashMap<>();
        @Nullable
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder cachedEngineId(String cachedEngineId) {
            this.cachedEngineId = cachedEngineId;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        /** A null map counts as no arguments. */
        public CachedEngineIntentBuilder urlParams(@Nullable Map<String, Object> params) {
            this.urlParams = params != null ? new HashMap<>(params) : new HashMap<>();
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(@Nullable String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, (Serializable) urlParams)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId);
        }
    }
}
