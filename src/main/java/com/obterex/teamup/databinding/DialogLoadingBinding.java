/*
 * Binds the dialog_loading layout, a LinearLayout holding an image and a tip TextView. Unlike the
 * other lookups, itemLoadingDialog is not searched for: bind treats the root itself as that view,
 * so only the image and the tip can be reported missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot() return one view.
   */
  public final LinearLayout itemLoadingDialog;

  public final ImageView ivDialogloadingImg;

  public final TextView textLoadingTip;

  private DialogLoadingBinding(LinearLayout rootView, LinearLayout itemLoadingDialog,
      ImageView ivDialogloadingImg, TextView textLoadingTip) {
    this.rootView = rootView;
    this.itemLoadingDialog = itemLoadingDialog;
    this.ivDialogloadingImg = ivDialogloadingImg;
    this.textLoadingTip = textLoadingTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the dialog_loading root itself because attachToRoot is false; bind needs that root,
    // not parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoadingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view exception.
      LinearLayout itemLoadingDialog = (LinearLayout) rootView;

      id = R.id.iv_dialogloading_img;
      ImageView ivDialogloadingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogloadingImg == null) {
        break missingId;
      }

      id = R.id.text_loading_tip;
      TextView textLoadingTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoadingTip == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, itemLoadingDialog, ivDialogloadingImg,
          textLoadingTip);
    }
    // Reached only with id set to iv_dialogloading_img or text_loading_tip, since taking the root
    // as itemLoadingDialog never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
