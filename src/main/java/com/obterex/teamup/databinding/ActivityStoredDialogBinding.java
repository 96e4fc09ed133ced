/*
 * Binds the stored dialog layout: a button, a cancel icon, a title container, title text and a
 * RefreshRecyclerView list. Either inflate overload builds the tree from
 * R.layout.activity_stored_dialog. bind then resolves the five children in a fixed order, throwing
 * for the first one missing and otherwise building the binding in one constructor call. The id
 * layout_title here yields a ConstraintLayout field, while ActivityStoredBinding wraps the same id
 * in a BaseTitleBinding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoredDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnStored;

    @NonNull
    public final ImageView imgCancel;

    /**
     * Kept as the raw container view, with no nested binding over its children.
     */
    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final RefreshRecyclerView recycler;

    @NonNull
    public final TextView textTitle;

    private ActivityStoredDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStored,
            @NonNull ImageView imgCancel, @NonNull ConstraintLayout layoutTitle,
            @NonNull RefreshRecyclerView recycler, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnStored = btnStored;
        this.imgCancel = imgCancel;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoredDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root by hand when attachToParent is true, so the
     * returned binding always wraps the layout's own root, never the parent.
     */
    @NonNull
    public static ActivityStoredDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stored_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout. The cast happens only in the constructor call, after all
     * five lookups succeed.
     */
    @NonNull
    public static ActivityStoredDialogBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_stored;
            TextView btnStored = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStored == null) {
                break missingId;
            }

            id = R.id.img_cancel;
            ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.recycler;
            RefreshRecyclerView recycler = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ActivityStoredDialogBinding((RelativeLayout) rootView, btnStored,
                    imgCancel, layoutTitle, recycler, textTitle);
        }
        // Names the first missing view in lookup order; for example, img_cancel if btn_stored was
        // found but img_cancel was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
