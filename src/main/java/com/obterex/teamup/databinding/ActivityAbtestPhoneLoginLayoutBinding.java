/*
 * Holds typed references to the views of the activity_abtest_phone_login_layout layout. It builds
 * them either by inflating that layout or by binding an already inflated root. inflate always
 * inflates without attaching, optionally adds the root to the parent, then hands it to bind. bind
 * looks up each required child in a fixed order and either builds the binding or throws for the
 * first one absent. The root must be a ConstraintLayout, and it is exposed twice: through getRoot
 * and through the public rootView field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.PhoneVerifyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAbtestPhoneLoginLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, since bind passes
   * the one root for both.
   */
  private final ConstraintLayout rootView_;

  public final TextView btnDebug;

  public final ConstraintLayout clOtherType;

  public final TextView couponTip;

  public final AppCompatImageView ivFaceBook;

  public final AppCompatImageView ivGoogle;

  public final ImageView ivLeftTitleBack;

  public final AppCompatImageView ivLine;

  public final RelativeLayout layoutTitleLeft;

  public final LinearLayoutCompat llOther;

  public final TextView loginTip;

  public final PhoneVerifyView phoneVerify;

  /**
   * Not a child lookup: bind fills it with the root itself rather than searching for a view with
   * that id.
   */
  public final ConstraintLayout rootView;

  public final TextView tvOtherLogin;

  public final TextView userAgreement;

  private ActivityAbtestPhoneLoginLayoutBinding(ConstraintLayout rootView_,
      TextView btnDebug, ConstraintLayout clOtherType, TextView couponTip,
      AppCompatImageView ivFaceBook, AppCompatImageView ivGoogle,
      ImageView ivLeftTitleBack, AppCompatImageView ivLine,
      RelativeLayout layoutTitleLeft, LinearLayoutCompat llOther,
      TextView loginTip, PhoneVerifyView phoneVerify,
      ConstraintLayout rootView, TextView tvOtherLogin,
      TextView userAgreement) {
    this.rootView_ = rootView_;
    this.btnDebug = btnDebug;
    this.clOtherType = clOtherType;
    this.couponTip = couponTip;
    this.ivFaceBook = ivFaceBook;
    this.ivGoogle = ivGoogle;
    this.ivLeftTitleBack = ivLeftTitleBack;
    this.ivLine = ivLine;
    this.layoutTitleLeft = layoutTitleLeft;
    this.llOther = llOther;
    this.loginTip = loginTip;
    this.phoneVerify = phoneVerify;
    this.rootView = rootView;
    this.tvOtherLogin = tvOtherLogin;
    this.userAgreement = userAgreement;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static ActivityAbtestPhoneLoginLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout's root parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityAbtestPhoneLoginLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root as the layout's own root, which
    // bind needs; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_abtest_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAbtestPhoneLoginLayoutBinding bind(View rootView) {
    // On the first missing child view, its resource name is reported
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource that
    // was not found, so the code after the block knows which one to report.
    missingId: {
      id = R.id.btn_debug;
      // A view found with the right id but of a different class makes this cast throw
      // ClassCastException rather than the missing-view error.
      TextView btnDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.clOtherType;
      ConstraintLayout clOtherType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOtherType == null) {
        break missingId;
      }

      id = R.id.coupon_tip;
      TextView couponTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTip == null) {
        break missingId;
      }

      id = R.id.ivFaceBook;
      AppCompatImageView ivFaceBook = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFaceBook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_left_title_back;
      ImageView ivLeftTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTitleBack == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layout_title_left;
      RelativeLayout layoutTitleLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleLeft == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayoutCompat llOther = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.loginTip;
      TextView loginTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.phoneVerify;
      PhoneVerifyView phoneVerify = (PhoneVerifyView) ViewBindings.findChildViewById(rootView, id);
      if (phoneVerify == null) {
        break missingId;
      }

      // The root cast happens between two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvOtherLogin and userAgreement are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // rootView_ appears twice: once as the getRoot value and once as the public rootView field.
      return new ActivityAbtestPhoneLoginLayoutBinding(rootView_, btnDebug,
          clOtherType, couponTip, ivFaceBook, ivGoogle, ivLeftTitleBack, ivLine, layoutTitleLeft,
          llOther, loginTip, phoneVerify, rootView_, tvOtherLogin, userAgreement);
    }
    // The message names the missing view's resource, for example "Missing required view with ID:
    // com.obterex.teamup:id/btn_debug".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
