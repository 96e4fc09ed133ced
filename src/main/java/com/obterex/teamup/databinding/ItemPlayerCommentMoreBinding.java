/*
 * Inflates or wraps the item_player_comment_more layout: a ConstraintLayout root holding one
 * TextView. bind exposes the root twice, as getRoot() and as layoutCommentMore, and looks up only
 * text_more_comment. Both inflate overloads call bind, so the same checks apply to inflated and
 * existing views.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlayerCommentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final ConstraintLayout layoutCommentMore;

  @NonNull
  public final TextView textMoreComment;

  private ItemPlayerCommentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCommentMore, @NonNull TextView textMoreComment) {
    this.rootView = rootView;
    this.layoutCommentMore = layoutCommentMore;
    this.textMoreComment = textMoreComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. That call runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentMoreBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of another type throws ClassCastException
      // before id is assigned. The only break comes after id is set below.
      ConstraintLayout layoutCommentMore = (ConstraintLayout) rootView;

      id = R.id.text_more_comment;
      TextView textMoreComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMoreComment == null) {
        break missingId;
      }

      return new ItemPlayerCommentMoreBinding((ConstraintLayout) rootView, layoutCommentMore,
          textMoreComment);
    }
    // id always holds text_more_comment here, because that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
