/*
 * Binds a follow/fans list row: a ConstraintLayout root with an action image, an avatar and a
 * nickname TextView. inflate creates the row and delegates to bind, which resolves btn_action,
 * img_avatar and text_nickname in that order. Because the fields are public and final, a holder of
 * the binding can update these views without repeating id lookups.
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

public final class ItemFollowFansBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; a layout that puts any other view type under btn_action makes bind throw
   * ClassCastException.
   */
  public final ImageView btnAction;

  public final ImageView imgAvatar;

  public final TextView textNickname;

  private ItemFollowFansBinding(ConstraintLayout rootView, ImageView btnAction,
      ImageView imgAvatar, TextView textNickname) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgAvatar = imgAvatar;
    this.textNickname = textNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFollowFansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFollowFansBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached and attached below only when attachToParent is true; with a
    // null parent that attach throws.
    View root = inflater.inflate(R.layout.item_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFollowFansBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      return new ItemFollowFansBinding((ConstraintLayout) rootView, btnAction, imgAvatar,
          textNickname);
    }
    // Turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
