/*
 * Binds the item_gift_wall layout: a gift image, a count text and a name text, with the root
 * ConstraintLayout exposed a second time as layoutGiftItem. The inflate overloads create the tree
 * and pass it to bind. bind checks the three children in order and throws for the first missing
 * one, naming its resource.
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

public final class ItemGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ConstraintLayout layoutGiftItem;

  @NonNull
  public final TextView textGiftCount;

  @NonNull
  public final TextView textGiftName;

  private ItemGiftWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGift,
      @NonNull ConstraintLayout layoutGiftItem, @NonNull TextView textGiftCount,
      @NonNull TextView textGiftName) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.layoutGiftItem = layoutGiftItem;
    this.textGiftCount = textGiftCount;
    this.textGiftName = textGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself rather than the parent, which is the
    // view bind needs; the root is then added by hand only when asked.
    View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each null check jump straight to the error path with id left at the
    // failing lookup; for example, if img_gift and text_gift_count are found but text_gift_name is
    // not, id is R.id.text_gift_name when the message is built.
    missingId: {
      id = R.id.img_gift;
      ImageView imgGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      // The root itself fills the layoutGiftItem role, so no lookup or null check is made, and
      // layoutGiftItem and getRoot() return the same object.
      ConstraintLayout layoutGiftItem = (ConstraintLayout) rootView;

      id = R.id.text_gift_count;
      TextView textGiftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftCount == null) {
        break missingId;
      }

      id = R.id.text_gift_name;
      TextView textGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftName == null) {
        break missingId;
      }

      return new ItemGiftWallBinding((ConstraintLayout) rootView, imgGift, layoutGiftItem,
          textGiftCount, textGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
