/*
 * Binds the item_profile_desc layout, whose root is a ProfileDescItemView, to typed fields for an
 * error-tip text, a description EditText and two size-count texts. inflate builds the tree and
 * hands its root to bind, which checks each child by id and then builds the instance.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileDescItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileDescBinding implements ViewBinding {
    @NonNull
    private final  ProfileDescItemView rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root in for both arguments.
     */
    @NonNull
    public final  ProfileDescItemView layoutProfileDesc;

    @NonNull
    public final  TextView textErrorTips;

    @NonNull
    public final  EditText userDesc;

    @NonNull
    public final  TextView userDescSizeCurrent;

    @NonNull
    public final  TextView userDescSizeTotal;

    private ItemProfileDescBinding(@NonNull ProfileDescItemView rootView,
                                   @NonNull ProfileDescItemView layoutProfileDesc, @NonNull TextView textErrorTips,
                                   @NonNull EditText userDesc, @NonNull TextView userDescSizeCurrent, @NonNull TextView userDescSizeTotal) {
        this.rootView = rootView;
        this.layoutProfileDesc = layoutProfileDesc;
        this.textErrorTips = textErrorTips;
        this.userDesc = userDesc;
        this.userDescSizeCurrent = userDescSizeCurrent;
        this.userDescSizeTotal = userDescSizeTotal;
    }

    @Override
    @NonNull
    public ProfileDescItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since parent.addView is called without
     * a check.
     */
    @NonNull
    public static ItemProfileDescBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileDescBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is this field, so it needs no id lookup; if the root is not a
            // ProfileDescItemView the cast throws ClassCastException before any child is searched.
            ProfileDescItemView layoutProfileDesc = (ProfileDescItemView) rootView;

            // Each failed lookup breaks out with id set to the view just sought, so only the first
            // missing view in this order is reported.
            id = R.id.text_error_tips;
            TextView textErrorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textErrorTips == null) {
                break missingId;
            }

            id = R.id.user_desc;
            EditText userDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (userDesc == null) {
                break missingId;
            }

            id = R.id.user_desc_size_current;
            TextView userDescSizeCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userDescSizeCurrent == null) {
                break missingId;
            }

            id = R.id.user_desc_size_total;
            TextView userDescSizeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userDescSizeTotal == null) {
                break missingId;
            }

            return new ItemProfileDescBinding((ProfileDescItemView) rootView, layoutProfileDesc,
                    textErrorTips, userDesc, userDescSizeCurrent, userDescSizeTotal);
        }
        // getResourceName turns the stored id into a readable name; for example, a missing
        // user_desc gives a message ending in package:id/user_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
