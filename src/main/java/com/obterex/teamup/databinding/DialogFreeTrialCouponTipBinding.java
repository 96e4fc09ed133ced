/*
 * Binds the dialog_free_trial_coupon_tip layout, a FrameLayout root with one required ImageView
 * child. Both inflate overloads end in bind; bind casts the root first, then looks up the image id
 * and throws a NullPointerException naming it if absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFreeTrialCouponTipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout dialogRoot;

  public final ImageView image;

  private DialogFreeTrialCouponTipBinding(FrameLayout rootView, FrameLayout dialogRoot,
      ImageView image) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.image = image;
  }

  public static DialogFreeTrialCouponTipBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
    // even when image is present.
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is passed twice, so dialogRoot and rootView are the same object and getRoot() and
      // dialogRoot refer to one view.
      return new DialogFreeTrialCouponTipBinding(rootView_, rootView_, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogFreeTrialCouponTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFreeTrialCouponTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_trial_coupon_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
