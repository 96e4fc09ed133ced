/*
 * Wraps the face group icon layout, whose root is a RelativeLayout, and exposes its single
 * ImageView. Both inflate overloads build the view tree without attaching it, add it to the parent
 * only on request, and then pass the new root to bind. bind looks up the icon by ID and throws a
 * NullPointerException naming the ID when it is missing.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;

public final class FaceGroupIconBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView faceGroupTabIcon;

    private FaceGroupIconBinding(final RelativeLayout rootView,
            final ImageView faceGroupTabIcon) {
        this.rootView = rootView;
        this.faceGroupTabIcon = faceGroupTabIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FaceGroupIconBinding bind(final View rootView) {
        final int id = R.id.face_group_tab_icon;
        // findChildViewById searches the children of rootView and their descendants, but not
        // rootView itself.
        final ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
        if (faceGroupTabIcon == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the bound view to be a RelativeLayout; any other root type fails with
        // a ClassCastException.
        return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
    }

    public static FaceGroupIconBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FaceGroupIconBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout
        // parameters. Attaching happens separately through addView, so passing attachToParent as
        // true needs a non-null parent.
        final View root = inflater.inflate(R.layout.face_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
