/*
 * Binds the three TextViews of the dialog_camera_choice layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the layout and hands the root to bind. bind resolves each
 * view by id, throws on the first one missing, and otherwise builds the binding.
 */
package com.obterex.teamup.databinding;

import android.annotation.SuppressLint;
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

public final class DialogCameraChoiceBinding implements ViewBinding {

    /**
     * Field names are the camel-cased forms of the snake_case layout ids, so this field comes from
     * dialog_tv_camera.
     */
    public final @NonNull TextView dialogTvCamera;
    public final @NonNull TextView dialogTvCancel;
    public final @NonNull TextView dialogTvLocal;

    /**
     * Only bind calls this, with every view already found and non-null.
     */
    private DialogCameraChoiceBinding(@NonNull LinearLayout rootView,
        @NonNull TextView dialogTvCamera, @NonNull TextView dialogTvCancel,
        @NonNull TextView dialogTvLocal) {
        this.rootView = rootView;
        this.dialogTvCamera = dialogTvCamera;
        this.dialogTvCancel = dialogTvCancel;
        this.dialogTvLocal = dialogTvLocal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private final LinearLayout rootView;

    @NonNull
    public static DialogCameraChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static DialogCameraChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the root itself is returned and attaching happens by hand below.
        View root = inflater.inflate(R.layout.dialog_camera_choice, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static DialogCameraChoiceBinding bind(@NonNull View rootView) {
        // Records the id under lookup so the exception after a break can name the missing view.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
        // Views are checked in the order camera, cancel, local, and only the first missing one is
        // reported.
        id = R.id.dialog_tv_camera;
        TextView dialogTvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogTvCamera == null) {
            break missingId;
        }

        id = R.id.dialog_tv_cancel;
        TextView dialogTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogTvCancel == null) {
            break missingId;
        }

        id = R.id.dialog_tv_local;
        TextView dialogTvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dialogTvLocal == null) {
            break missingId;
        }

        // The root is cast to LinearLayout only after all three lookups succeed, so a root of
        // another type throws ClassCastException here.
        return new DialogCameraChoiceBinding((LinearLayout) rootView, dialogTvCamera,
            dialogTvCancel, dialogTvLocal);
        }
        // Builds the exception message from the resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
