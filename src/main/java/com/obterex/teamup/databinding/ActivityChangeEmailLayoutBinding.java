/*
 * Binds the change-email screen, whose LinearLayout root wraps a single FrameLayout with ID
 * content. inflate inflates R.layout.activity_change_email_layout, adds it to a parent if asked,
 * and calls bind, which throws an exception naming content if that child is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ActivityChangeEmailLayoutBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final FrameLayout content;

    @NonNull
    private final LinearLayout rootView;

    private ActivityChangeEmailLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public static ActivityChangeEmailLayoutBinding bind(@NonNull View view) {
        int id = R.id.content;
        // A null result here leads to the exception below, so the binding is never built with a
        // null field.
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            // The root must be a LinearLayout, or the cast throws.
            return new ActivityChangeEmailLayoutBinding((LinearLayout) view, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityChangeEmailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChangeEmailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_change_email_layout, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
