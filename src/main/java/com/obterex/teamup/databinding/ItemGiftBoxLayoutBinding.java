/*
 * Wraps the item_gift_box_layout view tree and holds its ConstraintLayout root, one ImageView and
 * one TextView. inflate builds the tree and passes its root to bind. bind looks up both children
 * by ID, returns a binding only when both exist, and otherwise throws NullPointerException naming
 * the first one it could not find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemGiftBox;

  @NonNull
  public final TextView tvItemGiftBoxNum;

  private ItemGiftBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemGiftBox, @NonNull TextView tvItemGiftBoxNum) {
    this.rootView = rootView;
    this.ivItemGiftBox = ivItemGiftBox;
    this.tvItemGiftBoxNum = tvItemGiftBoxNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout's own root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing;
    // ivItemGiftBox is checked before tvItemGiftBoxNum.
    missingId: {
      id = R.id.ivItemGiftBox;
      ImageView ivItemGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftBox == null) {
        break missingId;
      }

      id = R.id.tvItemGiftBoxNum;
      TextView tvItemGiftBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftBoxNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemGiftBoxLayoutBinding((ConstraintLayout) rootView, ivItemGiftBox,
          tvItemGiftBoxNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
