/*
 * Holds typed references to the picture, dot and selection marker views of the
 * item_gift_user_layout layout, under a ConstraintLayout root. Either inflate overload builds the
 * view tree and hands it to bind, which finds each child by ID and returns a binding or throws
 * when one is absent. bind can also be called directly on a view of this layout that was inflated
 * elsewhere.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPicture;

  @NonNull
  public final ImageView vDot;

  @NonNull
  public final View vSelected;

  private ItemGiftUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivPicture, @NonNull ImageView vDot, @NonNull View vSelected) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.vDot = vDot;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // explicit addView below; attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_gift_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftUserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a check breaks out of this block, id still holds the
    // view that was not found and the code after the block reports that one.
    missingId: {
      id = R.id.ivPicture;
      OvalImageView ivPicture = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.vDot;
      ImageView vDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemGiftUserLayoutBinding((ConstraintLayout) rootView, ivPicture, vDot, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
