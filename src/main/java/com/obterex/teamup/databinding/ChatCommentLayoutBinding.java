/*
 * Binds a ConstraintLayout-rooted layout that holds two TextViews and a StarView from the app's
 * widget package. Inflation goes through inflate, which adds the root to a parent only on request,
 * and then through bind. bind looks up commentContent, commentTitle and starCount in that order
 * and fails on the first one that is missing. Callers set the views directly through the fields;
 * the binding keeps no other state.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.StarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCommentLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView commentContent;

    public final TextView commentTitle;

    /**
     * Typed as the app's StarView; if the layout declares starCount as another view class, the
     * assignment in bind throws ClassCastException.
     */
    public final StarView starCount;

    private ChatCommentLayoutBinding(ConstraintLayout rootView,
            TextView commentContent, TextView commentTitle,
            StarView starCount) {
        this.rootView = rootView;
        this.commentContent = commentContent;
        this.commentTitle = commentTitle;
        this.starCount = starCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChatCommentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatCommentLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by the explicit addView
        // below, and only when asked.
        View root = inflater.inflate(R.layout.chat_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatCommentLayoutBinding bind(View rootView) {
        // Any missing child view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.commentContent;
            TextView commentContent = ViewBindings.findChildViewById(rootView, id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.commentTitle;
            TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.starCount;
            StarView starCount = ViewBindings.findChildViewById(rootView, id);
            if (starCount == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // three children were already found.
            return new ChatCommentLayoutBinding((ConstraintLayout) rootView, commentContent,
                    commentTitle, starCount);
        }
        // The id named is whichever lookup failed first; for example, commentTitle when
        // commentContent exists but commentTitle does not, in which case starCount is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
