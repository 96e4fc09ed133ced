/*
 * Wraps the dialog_image layout: inflate builds the view tree, and bind resolves the clRoot
 * container, the ivBigImage image and the loading FrameLayout beneath the top ConstraintLayout,
 * throwing if any is absent. The bound references are final, so a binding stays tied to the one
 * tree it was created from.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up by id beneath the root, so it is a different ConstraintLayout from the one getRoot
   * returns.
   */
  public final ConstraintLayout clRoot;

  public final ImageView ivBigImage;

  public final FrameLayout loading;

  private DialogImageBinding(ConstraintLayout rootView, ConstraintLayout clRoot,
      ImageView ivBigImage, FrameLayout loading) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBigImage = ivBigImage;
    this.loading = loading;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; with parent
    // null, as the one-argument inflate passes, no layout parameters come from a parent.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogImageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivBigImage;
      ImageView ivBigImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind is given a tree whose top view is
      // not a ConstraintLayout.
      return new DialogImageBinding((ConstraintLayout) rootView, clRoot, ivBigImage, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
