/*
 * Inflates or wraps the item_player_comment_rating layout: a ConstraintLayout root with two
 * TextViews and an SvgRatingBar. bind reuses the root as layoutRating, then looks up the three
 * children in order and calls the private constructor. Both inflate overloads route through bind.
 * A missing child makes bind throw with that child's resource name instead of returning a partial
 * binding.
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
import com.obterex.teamup.widget.SvgRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlayerCommentRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout layoutRating;

  @NonNull
  public final TextView textTotalComment;

  @NonNull
  public final TextView textTotalRating;

  @NonNull
  public final SvgRatingBar viewTotalStar;

  private ItemPlayerCommentRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRating, @NonNull TextView textTotalComment,
      @NonNull TextView textTotalRating, @NonNull SvgRatingBar viewTotalStar) {
    this.rootView = rootView;
    this.layoutRating = layoutRating;
    this.textTotalComment = textTotalComment;
    this.textTotalRating = textTotalRating;
    this.viewTotalStar = viewTotalStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater does not attach, and addView does so
    // only on request with a non-null parent.
    View root = inflater.inflate(R.layout.item_player_comment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentRatingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // Each lookup first stores its id, so after a break the id names the first view, in this
    // order, that could not be found.
    missingId: {
      // Needs no lookup, so this step cannot break; a root of another type throws
      // ClassCastException here.
      ConstraintLayout layoutRating = (ConstraintLayout) rootView;

      id = R.id.text_total_comment;
      TextView textTotalComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalComment == null) {
        break missingId;
      }

      id = R.id.text_total_rating;
      TextView textTotalRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      // viewTotalStar is cast to the project's SvgRatingBar; a different view class under this id
      // throws ClassCastException rather than breaking out.
      id = R.id.view_total_star;
      SvgRatingBar viewTotalStar = (SvgRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (viewTotalStar == null) {
        break missingId;
      }

      return new ItemPlayerCommentRatingBinding((ConstraintLayout) rootView, layoutRating,
          textTotalComment, textTotalRating, viewTotalStar);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
