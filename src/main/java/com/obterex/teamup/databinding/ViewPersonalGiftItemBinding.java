/*
 * Binds view_personal_gift_item, a ConstraintLayout holding imgGift and textGiftCount. inflate
 * builds the tree, and bind resolves both IDs, returning a binding only when each is present.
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

public final class ViewPersonalGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView textGiftCount;

  private ViewPersonalGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGift, @NonNull TextView textGiftCount) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.textGiftCount = textGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below gives the same end result as letting the
    // inflater attach, but keeps root as the returned view for bind.
    View root = inflater.inflate(R.layout.view_personal_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_gift;
      ImageView imgGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.text_gift_count;
      TextView textGiftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      // With imgGift found and textGiftCount absent, id equals R.id.text_gift_count when the break
      // reaches the error path, so that name is reported; if imgGift is missing, R.id.img_gift is
      // reported instead.
      if (textGiftCount == null) {
        break missingId;
      }

      return new ViewPersonalGiftItemBinding((ConstraintLayout) rootView, imgGift, textGiftCount);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is not in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
