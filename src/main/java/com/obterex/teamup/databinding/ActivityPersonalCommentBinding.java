/*
 * Binds the activity_personal_comment layout, whose only bound view is the root FrameLayout
 * itself, so the binding's two references point at the same object.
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

public final class ActivityPersonalCommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout personalContent;

    private ActivityPersonalCommentBinding(@NonNull FrameLayout rootView,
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
    public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does so when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalCommentBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of the id lookups other bindings use, since the
        // root is the only view needed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as personalContent, so no lookup can fail; a root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout personalContent = (FrameLayout) rootView;

        return new ActivityPersonalCommentBinding((FrameLayout) rootView, personalContent);
    }
}
