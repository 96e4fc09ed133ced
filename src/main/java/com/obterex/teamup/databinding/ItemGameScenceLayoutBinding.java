/*
 * Binds a game scene item: a ConstraintLayout root holding two ImageViews, with the ids image and
 * select. inflate creates it detached and calls bind, which resolves image and then select,
 * throwing a NullPointerException that names whichever id is found missing first.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGameScenceLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final ImageView select;

  private ItemGameScenceLayoutBinding(ConstraintLayout rootView, ImageView image, ImageView select) {
    this.rootView = rootView;
    this.image = image;
    this.select = select;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGameScenceLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameScenceLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent's LayoutParams apply, while adding the
    // view happens only once, in addView below.
    View root = inflater.inflate(R.layout.item_game_scence_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameScenceLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If image is missing this lookup never runs, so each call reports at most one missing id.
      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ItemGameScenceLayoutBinding((ConstraintLayout) rootView, image, select);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
