/*
 * Binds the four required child views of the dialog_box_result layout, one of them the app's
 * ChatTextView, to typed final fields. inflate creates the layout and passes its root to bind.
 * bind checks each child in a fixed order, throws on the first one that is missing, and otherwise
 * builds the binding with the root cast to ConstraintLayout.
 */
package com.obterex.teamup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.ChatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoxResultBinding implements ViewBinding {

    public final @NonNull ConstraintLayout clRoot;
    public final @NonNull TextView text;
    /**
     * Typed as ChatTextView, so a plain TextView under the tvContent id would fail the cast in
     * bind.
     */
    public final @NonNull ChatTextView tvContent;
    public final @NonNull TextView tvSubmit;

    private DialogBoxResultBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRoot, @NonNull TextView text, @NonNull ChatTextView tvContent,
        @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.text = text;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private final ConstraintLayout rootView;

    @NonNull
    public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the root itself; attaching is left to the branch
        // below.
        View root = inflater.inflate(R.layout.dialog_box_result, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static DialogBoxResultBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
        // clRoot is looked up as a child by id, so it is a different view from the root that
        // getRoot returns.
        id = R.id.clRoot;
        ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clRoot == null) {
            break missingId;
        }

        id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            break missingId;
        }

        id = R.id.tvContent;
        ChatTextView tvContent = (ChatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            break missingId;
        }

        id = R.id.tvSubmit;
        TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSubmit == null) {
            break missingId;
        }

        // The root is cast only after all four lookups succeed, so a root of another type fails
        // here with ClassCastException.
        return new DialogBoxResultBinding((ConstraintLayout) rootView, clRoot, text, tvContent, tvSubmit);
        }
        // Turns the missing id into its full resource name, so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
