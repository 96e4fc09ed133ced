/*
 * Binds the views of the dialog_box_open layout to typed final fields. Both inflate methods create
 * the layout and pass its root to bind; callers that already hold an inflated view call bind
 * directly. bind looks up eleven required children in a fixed order and hands them to the private
 * constructor, or throws on the first one it cannot find. clRoot is searched for by id like the
 * other views, so the layout needs a ConstraintLayout with that id under the root, apart from the
 * root itself.
 */
package com.obterex.teamup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoxOpenBinding implements ViewBinding {

    /**
     * Typed as AnimView from the animplayer library, so the layout must declare that class under
     * the avAnimView id, or the cast in bind fails.
     */
    public final @NonNull AnimView avAnimView;
    /**
     * Found as a child by its own id rather than being the root, so it is a different view from
     * the one getRoot returns.
     */
    public final @NonNull ConstraintLayout clRoot;
    public final @NonNull AppCompatImageView ivButton;
    public final @NonNull AppCompatImageView ivClose;
    public final @NonNull AppCompatImageView ivImage;
    public final @NonNull AppCompatImageView ivProgress;
    public final @NonNull FrameLayout loading;
    public final @NonNull ProgressBar progressBar;
    public final @NonNull TextView tvPrice;
    public final @NonNull TextView tvProgress;
    public final @NonNull TextView tvRemain;

    private DialogBoxOpenBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView avAnimView,
        @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivButton,
        @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
        @NonNull AppCompatImageView ivProgress, @NonNull FrameLayout loading,
        @NonNull ProgressBar progressBar, @NonNull TextView tvPrice, @NonNull TextView tvProgress,
        @NonNull TextView tvRemain) {
        this.rootView = rootView;
        this.avAnimView = avAnimView;
        this.clRoot = clRoot;
        this.ivButton = ivButton;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivProgress = ivProgress;
        this.loading = loading;
        this.progressBar = progressBar;
        this.tvPrice = tvPrice;
        this.tvProgress = tvProgress;
        this.tvRemain = tvRemain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Final and assigned once in the constructor, even though it is declared after it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public static DialogBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static DialogBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the root itself; any attaching is done by the
        // branch below.
        View root = inflater.inflate(R.layout.dialog_box_open, parent, false);
        // Only valid with a non-null parent, since addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static DialogBoxOpenBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it identifies the view that was missing.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
        // Order matters for reporting: if avAnimView and tvRemain are both absent, only avAnimView
        // is named in the exception.
        id = R.id.avAnimView;
        AnimView avAnimView = (AnimView) ViewBindings.findChildViewById(rootView, id);
        if (avAnimView == null) {
            break missingId;
        }

        id = R.id.clRoot;
        ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clRoot == null) {
            break missingId;
        }

        id = R.id.ivButton;
        AppCompatImageView ivButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivButton == null) {
            break missingId;
        }

        id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.ivImage;
        AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            break missingId;
        }

        id = R.id.ivProgress;
        AppCompatImageView ivProgress = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivProgress == null) {
            break missingId;
        }

        id = R.id.loading;
        FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.tvPrice;
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            break missingId;
        }

        id = R.id.tvProgress;
        TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvProgress == null) {
            break missingId;
        }

        id = R.id.tvRemain;
        TextView tvRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRemain == null) {
            break missingId;
        }

        // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
        // throws ClassCastException only once every child has been found.
        return new DialogBoxOpenBinding((ConstraintLayout) rootView, avAnimView, clRoot, ivButton,
            ivClose, ivImage, ivProgress, loading, progressBar, tvPrice, tvProgress, tvRemain);
        }
        // Converts the numeric id of the first missing view into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
