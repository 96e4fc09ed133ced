/*
 * Binds the cancel-account screen, a LinearLayout root that holds an included title block and a
 * FrameLayout content area. inflate inflates R.layout.activity_cancel_account and passes the root
 * to bind, which looks up the two children and throws if either is missing.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same object as rootView: bind casts the root itself and passes it for both fields.
     */
    @NonNull
    public final LinearLayout drawer;

    @NonNull
    public final BaseTitleBinding layoutBaseTitle;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout viewContent;

    private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawer, @NonNull BaseTitleBinding layoutBaseTitle, @NonNull FrameLayout viewContent) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.layoutBaseTitle = layoutBaseTitle;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ActivityCancelAccountBinding bind(@NonNull View view) {
        // There is no lookup for drawer; the root view is used directly, so it must be a
        // LinearLayout or this cast throws.
        LinearLayout drawer = (LinearLayout) view;
        int id = R.id.layout_base_title;
        View layoutBaseTitleView = ViewBindings.findChildViewById(view, id);
        if (layoutBaseTitleView != null) {
            // The title child is wrapped before view_content is searched; if view_content is
            // absent, this binding is discarded.
            BaseTitleBinding layoutBaseTitle = BaseTitleBinding.bind(layoutBaseTitleView);
            id = R.id.view_content;
            FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (viewContent != null) {
                return new ActivityCancelAccountBinding(drawer, drawer, layoutBaseTitle, viewContent);
            }
        }
        // id holds the last ID tried: layout_base_title if the title is missing, otherwise
        // view_content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only provides layout params; attaching happens below, and only when
        // requested.
        View root = layoutInflater.inflate(R.layout.activity_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
