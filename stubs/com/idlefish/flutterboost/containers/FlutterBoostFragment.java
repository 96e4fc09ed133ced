// Stand-in for FlutterBoost's FlutterBoostFragment (com.idlefish.flutterboost.containers), written
// from this app's callers: the fragment that holds one Flutter page (the app's tab pages). With no
// Flutter renderer it shows a plain TextView naming the page and its arguments. While it is attached,
// the engine's ActivityAware plugins are attached to its activity.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterBoostFragment extends Fragment {
    public static final String ARG_URL = "url";
    public static final String ARG_URL_PARAM = "url_param";
    public static final String ARG_UNIQUE_ID = "unique_id";
    public static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    @Nullable
    private FlutterEngine engine;
    @Nullable
    private Activity attachedActivity;
    @Nullable
    private String generatedUniqueId;

    public FlutterBoostFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        String engineId = args().getString(ARG_CACHED_ENGINE_ID, FlutterBoost.ENGINE_ID);
        engine = FlutterEngineCache.getInstance().get(engineId);
        Activity activity = getActivity();
        if (engine != null && activity != null) {
            attachedActivity = activity;
            engine.getPlugins().attachToActivity(activity);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returns a placeholder view built from the page name and arguments. FlutterBoost's
        // fragment instead builds a Flutter view that the engine renders.
        return BoostPagePlaceholder.create(requireContext(), getUrl(), getUrlParams());
    }

    @Override
    public void onDetach() {
        if (engine != null && attachedActivity != null) {
            engine.getPlugins().detachFromActivity(attachedActivity);
        }
        attachedActivity = null;
        super.onDetach();
    }

    private Bundle args() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle : new Bundle();
    }

    /** The Flutter page name. */
    public String getUrl() {
        return args().getString(ARG_URL, "");
    }

    public Map<String, Object> getUrlParams() {
        return FlutterBoostActivity.readParams(args().getSerializable(ARG_URL_PARAM));
    }

    public String getUniqueId() {
        String id = args().getString(ARG_UNIQUE_ID);
        if (id != null) {
            return id;
        }
        if (generatedUniqueId == null) {
            generatedUniqueId = UUID.randomUUID().toString();
        }
        return generatedUniqueId;
    }

    /** Builds a Boost page fragment on the cached (shared) engine. */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String cachedEngineId = FlutterBoost.ENGINE_ID;
        private String url = "";
        private HashMap<String, Object> urlParams = new HashMap<>();
        @Nullable
        private String uniqueId;

        public CachedEngineFragmentBuilder() {
            this(FlutterBoostFragment.class);
        }

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder cachedEngineId(String cachedEngineId) {
            this.cachedEngineId = cachedEngineId;
            return this;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        /** A null map counts as no arguments. */
        public CachedEngineFragmentBuilder urlParams(@Nullable Map<String, Object> params) {
            this.urlParams = params != null ? new HashMap<>(params) : new HashMap<>();
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(@Nullable String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            FlutterBoostFragment fragment;
            try {
                fragment = fragmentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
            }
            Bundle bundle = new Bundle();
            bundle.putString(ARG_CACHED_ENGINE_ID, cachedEngineId);
            bundle.putString(ARG_URL, url);
            bundle.putSerializable(ARG_URL_PARAM, (Serializable) urlParams);
            bundle.putString(ARG_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
            fragment.setArguments(bundle);
            return (T) fragment;
        }
    }
}
