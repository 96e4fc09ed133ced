/*
 * Binds the activity_test_flutterboost layout, whose single required child is the tv_open
 * TextView, to a final field next to the LinearLayout root. inflate builds the tree from
 * R.layout.activity_test_flutterboost, and bind checks tv_open, throwing at once if it is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestFlutterboostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOpen;

    private ActivityTestFlutterboostBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestFlutterboostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent itself only when attachToParent is true. Passing true with a null
     * parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityTestFlutterboostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_flutterboost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestFlutterboostBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_open;
        TextView tvOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvOpen == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout after the tv_open check, so a missing view is reported
        // before a wrong root type.
        return new ActivityTestFlutterboostBinding((LinearLayout) rootView, tvOpen);

    }
}
