/*
 * Binds the views of the dialog_create_game layout to typed final fields. inflate creates the
 * layout and passes its root to bind. bind resolves twelve children by id in a fixed order and
 * stops at the first missing one with a NullPointerException that names it; otherwise it passes
 * them all to the private constructor. sliceRoomRankingList is not searched for: it is the root
 * itself, so that field and getRoot return the same view.
 */
package com.obterex.teamup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateGameBinding implements ViewBinding {

    public final @NonNull EditText etName;
    /**
     * Typed as TextView despite its prefix, so any TextView subclass under this id, EditText
     * included, passes the cast in bind.
     */
    public final @NonNull TextView etType;
    public final @NonNull ImageView ivClose;
    public final @NonNull LinearLayoutCompat linear;
    public final @NonNull FrameLayout loading;
    public final @NonNull RecyclerView recycler;
    /**
     * The root view itself, taken from the root inside bind rather than found by id.
     */
    public final @NonNull ConstraintLayout sliceRoomRankingList;
    public final @NonNull TextView text;
    public final @NonNull TextView text1;
    public final @NonNull TextView text2;
    public final @NonNull TextView text3;
    public final @NonNull TextView tvAmount;
    public final @NonNull TextView tvBtn;

    /**
     * Only bind calls this, once every child has been found and is non-null; the root comes first,
     * followed by the fields in declaration order.
     */
    private DialogCreateGameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
        @NonNull TextView etType, @NonNull ImageView ivClose, @NonNull LinearLayoutCompat linear,
        @NonNull FrameLayout loading, @NonNull RecyclerView recycler,
        @NonNull ConstraintLayout sliceRoomRankingList, @NonNull TextView text,
        @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
        @NonNull TextView tvAmount, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.etName = etName;
        this.etType = etType;
        this.ivClose = ivClose;
        this.linear = linear;
        this.loading = loading;
        this.recycler = recycler;
        this.sliceRoomRankingList = sliceRoomRankingList;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.tvAmount = tvAmount;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Final and assigned once in the constructor, although declared after it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public static DialogCreateGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static DialogCreateGameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the root itself; attaching is done by the branch
        // below.
        View root = inflater.inflate(R.layout.dialog_create_game, parent, false);
        // attachToParent may be true only with a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static DialogCreateGameBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
        // Each result is cast to its field type, so a view of the wrong class under a known id
        // throws ClassCastException rather than being reported as missing.
        id = R.id.etName;
        EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
            break missingId;
        }

        id = R.id.etType;
        TextView etType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (etType == null) {
            break missingId;
        }

        id = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.linear;
        LinearLayoutCompat linear = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (linear == null) {
            break missingId;
        }

        id = R.id.loading;
        FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }

        id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            break missingId;
        }

        // Taken from the root between lookups. A root that is not a ConstraintLayout throws
        // ClassCastException here, after the first six lookups pass but before text through tvBtn
        // are checked, so a missing tvBtn would then never be reported.
        ConstraintLayout sliceRoomRankingList = (ConstraintLayout) rootView;

        id = R.id.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            break missingId;
        }

        id = R.id.text1;
        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
            break missingId;
        }

        id = R.id.text2;
        TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
            break missingId;
        }

        id = R.id.text3;
        TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) {
            break missingId;
        }

        id = R.id.tvAmount;
        TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            break missingId;
        }

        id = R.id.tvBtn;
        TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBtn == null) {
            break missingId;
        }

        // The root is passed twice, once as rootView and once as sliceRoomRankingList, so both
        // refer to the same view.
        return new DialogCreateGameBinding((ConstraintLayout) rootView, etName, etType, ivClose,
            linear, loading, recycler, sliceRoomRankingList, text, text1, text2, text3, tvAmount,
            tvBtn);
        }
        // Runs only after a break, and converts the first missing id into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
