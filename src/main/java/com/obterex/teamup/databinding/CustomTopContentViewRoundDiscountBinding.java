/*
 * Has the same shape as the round top-content binding but reads the
 * custom_top_content_view_round_discount layout: a LinearLayout root with one required TextView
 * under id isb_progress. inflate inflates the layout detached, optionally adds it to a parent, and
 * calls bind. bind either resolves the child or throws a NullPointerException naming the id.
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

public final class CustomTopContentViewRoundDiscountBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Uses the same R.id.isb_progress as the non-discount layout; the lookup searches only under
     * this binding's own root, so the two do not collide.
     */
    public final TextView isbProgress;

    private CustomTopContentViewRoundDiscountBinding(LinearLayout rootView,
            TextView isbProgress) {
        this.rootView = rootView;
        this.isbProgress = isbProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomTopContentViewRoundDiscountBinding inflate(
            LayoutInflater inflater) {
        // A null parent requires attachToParent to stay false, and this overload always passes
        // false.
        return inflate(inflater, null, false);
    }

    public static CustomTopContentViewRoundDiscountBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_top_content_view_round_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomTopContentViewRoundDiscountBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.isb_progress;
            TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
            if (isbProgress == null) {
                break missingId;
            }

            // Built only after the child lookup succeeds, so isbProgress is never null in a
            // returned binding.
            return new CustomTopContentViewRoundDiscountBinding((LinearLayout) rootView, isbProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
