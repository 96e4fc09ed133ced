/*
 * Binds the views of item_redpacket_layout, a ConstraintLayout root holding a Group, a background
 * image and amount and time texts, to typed fields. Either inflate overload builds the tree and
 * passes its root to bind, which looks up all four children before constructing the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRedpacketLayoutBinding implements ViewBinding {
    @NonNull
    private final  ConstraintLayout rootView;

    /**
     * Typed as the androidx Group, a ConstraintLayout helper, so the view with id gpUnOpen must
     * have that class or the cast in bind fails.
     */
    @NonNull
    public final  Group gpUnOpen;

    @NonNull
    public final  ImageView ivUnOpenBg;

    @NonNull
    public final  TextView tvAmount;

    @NonNull
    public final  TextView tvTime;

    private ItemRedpacketLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpUnOpen,
                                       @NonNull ImageView ivUnOpenBg, @NonNull TextView tvAmount, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.gpUnOpen = gpUnOpen;
        this.ivUnOpenBg = ivUnOpenBg;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRedpacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ItemRedpacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_redpacket_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in the order gpUnOpen, ivUnOpenBg, tvAmount, tvTime; the first null result breaks
     * out with its id kept in id.
     */
    @NonNull
    public static ItemRedpacketLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gpUnOpen;
            Group gpUnOpen = (Group) ViewBindings.findChildViewById(rootView, id);
            if (gpUnOpen == null) {
                break missingId;
            }

            id = R.id.ivUnOpenBg;
            ImageView ivUnOpenBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUnOpenBg == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemRedpacketLayoutBinding((ConstraintLayout) rootView, gpUnOpen,
                    ivUnOpenBg, tvAmount, tvTime);
        }
        // For example, a layout missing only tvTime passes the first three lookups, leaves id at
        // R.id.tvTime and throws with a message ending in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
