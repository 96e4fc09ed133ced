/*
 * Binds a LinearLayout with one required TextView under id isb_progress, exposed as isbProgress.
 * Both inflate overloads inflate the layout detached, optionally add the root to a parent, and
 * hand it to bind. bind throws a NullPointerException naming the id when the child is missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTopContentViewRoundBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as TextView; bind's assignment throws ClassCastException if the view with this id is
     * of another class.
     */
    public final TextView isbProgress;

    private CustomTopContentViewRoundBinding(LinearLayout rootView,
            TextView isbProgress) {
        this.rootView = rootView;
        this.isbProgress = isbProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomTopContentViewRoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomTopContentViewRoundBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated layout itself reaches bind rather
        // than parent.
        View root = inflater.inflate(R.layout.custom_top_content_view_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomTopContentViewRoundBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.isb_progress;
            TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
            if (isbProgress == null) {
                break missingId;
            }

            return new CustomTopContentViewRoundBinding((LinearLayout) rootView, isbProgress);
        }
        // Runs only when no view with isb_progress was found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
