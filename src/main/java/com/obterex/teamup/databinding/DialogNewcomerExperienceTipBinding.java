/*
 * Binds the dialog_newcomer_experience_tip layout, which has two ImageViews and three TextViews
 * for amount, coupon name and tip under a LinearLayout root. bind looks up each id in turn beneath
 * the root and builds the binding only when all five exist; otherwise it turns the id that failed
 * into its resource name for the exception message.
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

public final class DialogNewcomerExperienceTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgClose;

  /**
   * Typed ImageView here, while the other newcomer binding casts the same img_use_now id to
   * TextView.
   */
  public final ImageView imgUseNow;

  public final TextView textAmount;

  public final TextView textCouponName;

  public final TextView textTip;

  private DialogNewcomerExperienceTipBinding(LinearLayout rootView, ImageView imgClose,
      ImageView imgUseNow, TextView textAmount, TextView textCouponName, TextView textTip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUseNow = imgUseNow;
    this.textAmount = textAmount;
    this.textCouponName = textCouponName;
    this.textTip = textTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNewcomerExperienceTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewcomerExperienceTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value equal to the layout root,
    // which bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_newcomer_experience_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewcomerExperienceTipBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_close is checked first, so a tree missing several views reports img_close whenever it
      // is among them.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_use_now;
      ImageView imgUseNow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUseNow == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_coupon_name;
      TextView textCouponName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCouponName == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after the lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new DialogNewcomerExperienceTipBinding((LinearLayout) rootView, imgClose, imgUseNow,
          textAmount, textCouponName, textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
