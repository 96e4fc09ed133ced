/*
 * Wraps the score-guide dialog layout so its five text views (cancel, desc, hate, like and title)
 * can be used as typed fields. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or from bind directly with a tree they already have. bind is the only
 * caller of the private constructor, so every instance it returns has all five fields non-null.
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

public final class DialogScoreGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hate;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView title;

  private DialogScoreGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView desc, @NonNull TextView hate,
      @NonNull TextView like, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desc = desc;
    this.hate = hate;
    this.like = like;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always done below with addView; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_score_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order and the first null stops the search: with cancel and
      // desc found but hate absent, id still holds R.id.hate when the block exits, so the error
      // names hate and the like and title lookups never run.
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hate;
      TextView hate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hate == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top view of the supplied tree is not a
      // ConstraintLayout.
      return new DialogScoreGuideLayoutBinding((ConstraintLayout) rootView, cancel, desc, hate,
          like, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
