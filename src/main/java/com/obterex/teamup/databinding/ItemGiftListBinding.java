/*
 * Binds the item_gift_list layout: an image, three text views and a plain view, all under a
 * ConstraintLayout root. inflate creates the tree and defers to bind. bind finds each child by ID,
 * stops at the first one that is absent and reports it by resource name. It also exposes the root
 * a second time through the public root field.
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

public final class ItemGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * Refers to the same object as rootView, so code using root and code using getRoot() act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vSelected;

  private ItemGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout root, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull View vSelected) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.root = root;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so the returned binding always wraps the
    // layout's root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivGift, tvName, tvNum, tvPrice, vSelected, and the first one
    // that returns null is the one named in the exception.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This is not a lookup and does not change id: it is the top-level view itself, so it cannot
      // be missing. The cast happens after ivGift is found, so a missing ivGift still surfaces as
      // NullPointerException before a wrong root type would surface as ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // rootView and the root variable are the same object, so the constructor stores it twice.
      return new ItemGiftListBinding((ConstraintLayout) rootView, ivGift, root, tvName, tvNum,
          tvPrice, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
