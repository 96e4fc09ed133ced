/*
 * Binds a game list item: an outer ConstraintLayout root containing a nested content layout,
 * several images including an OvalImageView avatar, and five TextViews. inflate creates it
 * detached and calls bind, which looks up ten child ids in order and stops at the first one
 * missing. The root is exposed twice, through getRoot via the private rootView_ field and through
 * the public rootView field, and both refer to the same ConstraintLayout object.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGameListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as the public rootView field.
   */
  private final ConstraintLayout rootView_;

  public final ImageView background;

  public final ConstraintLayout clContent;

  public final ImageView image;

  public final OvalImageView ivAvatar;

  public final ImageView ivMark;

  public final TextView roomName;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object getRoot() returns.
   */
  public final ConstraintLayout rootView;

  public final TextView tvCreate;

  public final TextView tvLocation;

  public final TextView tvNum;

  public final TextView tvType;

  /**
   * Argument order matters here: the first ConstraintLayout becomes the private root and the
   * eighth becomes public rootView, and bind passes the same view for both.
   */
  private ItemGameListLayoutBinding(ConstraintLayout rootView_, ImageView background,
      ConstraintLayout clContent, ImageView image, OvalImageView ivAvatar, ImageView ivMark,
      TextView roomName, ConstraintLayout rootView, TextView tvCreate, TextView tvLocation,
      TextView tvNum, TextView tvType) {
    this.rootView_ = rootView_;
    this.background = background;
    this.clContent = clContent;
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.ivMark = ivMark;
    this.roomName = roomName;
    this.rootView = rootView;
    this.tvCreate = tvCreate;
    this.tvLocation = tvLocation;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static ItemGameListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameListLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // clContent is a nested ConstraintLayout found by id, separate from the root.
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      OvalImageView ivAvatar = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // The root cast sits between the roomName and tvCreate lookups, so a non-ConstraintLayout
      // root throws ClassCastException only after the first six lookups succeed, and the later ids
      // are never checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast root goes into the private rootView_ slot and the local rootView_ into the public
      // rootView slot, so both fields hold the same view.
      return new ItemGameListLayoutBinding((ConstraintLayout) rootView, background, clContent, image,
          ivAvatar, ivMark, roomName, rootView_, tvCreate, tvLocation, tvNum, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
