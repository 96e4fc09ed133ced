/*
 * Binds the activity_phone_change_layout tree under a ConstraintLayout root: a contactUs text, a
 * content FrameLayout, an included title layout and a divider. inflate builds the tree, and bind
 * resolves four ids in order, turning the included title's view into a nested BaseTitleBinding.
 * The first missing id ends bind with a NullPointerException that names it.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ActivityPhoneChangeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contactUs;

    @NonNull
    public final FrameLayout content;

    /**
     * Nested binding for the included title; its views are reached through its own fields.
     */
    @NonNull
    public final BaseTitleBinding layoutBaseTitle;

    @NonNull
    public final View titleDivider;

    private ActivityPhoneChangeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactUs, @NonNull FrameLayout content, @NonNull BaseTitleBinding layoutBaseTitle, @NonNull View titleDivider) {
        this.rootView = rootView;
        this.contactUs = contactUs;
        this.content = content;
        this.layoutBaseTitle = layoutBaseTitle;
        this.titleDivider = titleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; addView attaches only when asked, so a true flag with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.activity_phone_change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneChangeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out leaves id set to the lookup that returned null, so the message below names
        // it.
        missingId: {
            id = R.id.contactUs;
            TextView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.layout_base_title;
            View layoutBaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutBaseTitle == null) {
                break missingId;
            }
            // Built only after the view was found; a fault inside the include arises from
            // BaseTitleBinding.bind before titleDivider is checked.
            BaseTitleBinding binding_layoutBaseTitle = BaseTitleBinding.bind(layoutBaseTitle);

            id = R.id.titleDivider;
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's outer element
            // is another type.
            return new ActivityPhoneChangeLayoutBinding((ConstraintLayout) rootView, contactUs,
                    content, binding_layoutBaseTitle, titleDivider);
        }
        // getResourceName converts the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
