/*
 * Gives typed access to the home coupon card layout: a background image, close and use buttons,
 * and the root again under the name couponCardRoot. Inflation ends in bind, which checks the three
 * image views by id in order and throws, naming the first one absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeCouponCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnUse;

  /**
   * Same object as the root returned by getRoot, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout couponCardRoot;

  private LayoutHomeCouponCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView btnClose, @NonNull ImageView btnUse,
      @NonNull ConstraintLayout couponCardRoot) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnClose = btnClose;
    this.btnUse = btnUse;
    this.couponCardRoot = couponCardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCouponCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_use;
      ImageView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // Not looked up among the children: the root itself is reused by cast. It can never cause
      // the missing-view error, but a root that is not a ConstraintLayout throws a
      // ClassCastException.
      ConstraintLayout couponCardRoot = (ConstraintLayout) rootView;

      return new LayoutHomeCouponCardBinding((ConstraintLayout) rootView, bgImage, btnClose, btnUse,
          couponCardRoot);
    }
    // Turns the id left by the first failed lookup into a readable resource name for the error.
    // For example, it gives R.id.btn_close when bg_image exists but btn_close does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
