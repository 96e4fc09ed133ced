/*
 * Wraps the activity_personal_profile layout, whose root FrameLayout is also exposed as
 * personalContent, so the binding never searches for child views.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obterex.teamup.R;

public final class ActivityPersonalProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; getRoot and this field both give the one FrameLayout.
     */
    @NonNull
    public final FrameLayout personalContent;

    private ActivityPersonalProfileBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout personalContent) {
        this.rootView = rootView;
        this.personalContent = personalContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching; the following addView attaches
        // instead and fails if parent is null.
        View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this null check is the only guard before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        FrameLayout personalContent = (FrameLayout) rootView;

        return new ActivityPersonalProfileBinding((FrameLayout) rootView, personalContent);
    }
}
