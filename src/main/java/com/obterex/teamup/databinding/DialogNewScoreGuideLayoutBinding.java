/*
 * Binds the dialog_new_score_guide_layout layout to six child views under a ConstraintLayout root:
 * ImageViews for cancel and header and TextViews for desc, hate, like and title. inflate creates
 * the tree and delegates to bind, which resolves each id in alphabetical order and stops at the
 * first that cannot be found, naming it in a NullPointerException.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewScoreGuideLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * An ImageView in this layout, although the gift dialog binding reads the shared id cancel as a
   * TextView; the cast in bind follows this declaration.
   */
  public final ImageView cancel;

  public final TextView desc;

  /**
   * The id hate is a TextView here and a LinearLayout in the gift dialog layout.
   */
  public final TextView hate;

  public final ImageView header;

  public final TextView like;

  public final TextView title;

  private DialogNewScoreGuideLayoutBinding(ConstraintLayout rootView, ImageView cancel,
      TextView desc, TextView hate, ImageView header, TextView like, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desc = desc;
    this.hate = hate;
    this.header = header;
    this.like = like;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNewScoreGuideLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewScoreGuideLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets parent shape the layout parameters yet
    // still returns the inflated ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.dialog_new_score_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewScoreGuideLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.header;
      ImageView header = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // Reached only after all six lookups return non-null, so no field of the binding is null.
      return new DialogNewScoreGuideLayoutBinding((ConstraintLayout) rootView, cancel, desc, hate,
          header, like, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
