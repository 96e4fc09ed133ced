/*
 * Binds the stored screen layout: a button, a refreshable list, a time label and a title bar that
 * comes with its own nested binding. inflate creates the tree from R.layout.activity_stored and
 * delegates to bind. bind resolves the four children in order and fails on the first missing one.
 * Because layoutTitle is a BaseTitleBinding, callers reach the title views through it rather than
 * through fields on this class.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStoredBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnStored;

    /**
     * Nested binding for the child with id layout_title, built in bind from that child view.
     */
    @NonNull
    public final BaseTitleBinding layoutTitle;

    @NonNull
    public final RefreshRecyclerView recycler;

    @NonNull
    public final TextView textTime;

    private ActivityStoredBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStored,
            @NonNull BaseTitleBinding layoutTitle, @NonNull RefreshRecyclerView recycler,
            @NonNull TextView textTime) {
        this.rootView = rootView;
        this.btnStored = btnStored;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stored, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoredBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.btn_stored;
            TextView btnStored = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStored == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // Looked up as a plain View with no cast, since only BaseTitleBinding.bind needs to
            // interpret it.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Runs before recycler and text_time are checked, so any failure inside the nested
            // bind surfaces ahead of a missing recycler or text_time.
            BaseTitleBinding binding_layoutTitle = BaseTitleBinding.bind(layoutTitle);

            id = R.id.recycler;
            RefreshRecyclerView recycler = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            return new ActivityStoredBinding((RelativeLayout) rootView, btnStored,
                    binding_layoutTitle, recycler, textTime);
        }
        // id here is the outer id that failed, for example R.id.layout_title when the title child
        // itself is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
