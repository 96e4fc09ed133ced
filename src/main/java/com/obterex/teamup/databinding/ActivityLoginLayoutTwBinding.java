/*
 * Binds the activity_login_layout_tw layout to a ConstraintLayout root and fourteen children: two
 * EditTexts, seven TextViews, four ImageViews and one plain View. Both inflate overloads end in
 * bind. bind resolves the children one by one and either returns a binding with every field
 * non-null or throws, naming the first absent ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginLayoutTwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDebug;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView google;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final EditText phoneNum;

  /**
   * Typed only as View, so any view class under this ID is accepted, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View phoneNumLine;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so instances are built only by bind after all fourteen lookups have succeeded.
   */
  private ActivityLoginLayoutTwBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDebug, @NonNull ImageView close, @NonNull EditText codeNum,
      @NonNull TextView countryCode, @NonNull ImageView facebook, @NonNull ImageView google,
      @NonNull ImageView line, @NonNull TextView login, @NonNull TextView loginTip,
      @NonNull TextView otherLogin, @NonNull EditText phoneNum, @NonNull View phoneNumLine,
      @NonNull TextView sendVerifyCode, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.btnDebug = btnDebug;
    this.close = close;
    this.codeNum = codeNum;
    this.countryCode = countryCode;
    this.facebook = facebook;
    this.google = google;
    this.line = line;
    this.login = login;
    this.loginTip = loginTip;
    this.otherLogin = otherLogin;
    this.phoneNum = phoneNum;
    this.phoneNumLine = phoneNumLine;
    this.sendVerifyCode = sendVerifyCode;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutTwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutTwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_login_layout_tw, parent, false);
    // parent must be non-null here, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutTwBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this label skips the return and leaves id holding the lookup that failed.
    missingId: {
      id = R.id.btn_debug;
      TextView btnDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.codeNum;
      // codeNum must inflate as an EditText or a subclass; a TextView with this ID fails the cast
      // with ClassCastException.
      EditText codeNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginTip;
      TextView loginTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.otherLogin;
      TextView otherLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phoneNumLine;
      // There is no cast here, so this lookup can fail only by returning null, never by a type
      // mismatch.
      View phoneNumLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLine == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      TextView sendVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityLoginLayoutTwBinding((ConstraintLayout) rootView, btnDebug, close, codeNum,
          countryCode, facebook, google, line, login, loginTip, otherLogin, phoneNum, phoneNumLine,
          sendVerifyCode, userAgreement);
    }
    // Example: a tree missing only sendVerifyCode passes twelve lookups and breaks on the
    // thirteenth, so the message names sendVerifyCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
