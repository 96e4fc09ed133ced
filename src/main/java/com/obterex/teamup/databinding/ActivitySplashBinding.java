/*
 * Binds the splash layout, whose only required child is the skip button btn_skip. Unlike the other
 * bindings, it keeps the root twice: rootView_ backs getRoot, and the public rootView field points
 * at the same FrameLayout object.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final FrameLayout rootView;

    private ActivitySplashBinding(@NonNull FrameLayout rootView_, @NonNull TextView btnSkip,
            @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.btnSkip = btnSkip;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required view, no labeled block is needed: a missing btn_skip throws directly,
     * named through getResourceName.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_skip;
        TextView btnSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both constructor arguments are casts of the same rootView, so rootView_ and rootView are
        // the same instance. A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout rootView1 = (FrameLayout) rootView;

        return new ActivitySplashBinding((FrameLayout) rootView, btnSkip, rootView1);

    }
}
