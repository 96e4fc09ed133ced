/*
 * Maps the fragment_phone_change_layout layout onto typed fields: a ConstraintLayout root with two
 * EditText inputs, four TextViews and a plain View under ID phoneNumLine. inflate builds the tree
 * unattached and passes it to bind. bind finds the seven IDs in order and throws on the first
 * missing one, so a returned instance has every field set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final EditText phoneNum;

  /**
   * Typed as plain View, so any widget class placed under ID phoneNumLine passes the lookup.
   */
  @NonNull
  public final View phoneNumLine;

  @NonNull
  public final TextView sendVerifyCode;

  /**
   * Argument order must match the call in bind. codeNum and phoneNum share EditText, and four
   * parameters share TextView, so a swap would compile but mislabel views.
   */
  private FragmentPhoneChangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeNum, @NonNull TextView confirm, @NonNull TextView countryCode,
      @NonNull TextView loginTip, @NonNull EditText phoneNum, @NonNull View phoneNumLine,
      @NonNull TextView sendVerifyCode) {
    this.rootView = rootView;
    this.codeNum = codeNum;
    this.confirm = confirm;
    this.countryCode = countryCode;
    this.loginTip = loginTip;
    this.phoneNum = phoneNum;
    this.phoneNumLine = phoneNumLine;
    this.sendVerifyCode = sendVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root detached even when parent is given; addView below is the only
    // attach step.
    View root = inflater.inflate(R.layout.fragment_phone_change_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneChangeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // codeNum is checked first and sendVerifyCode last. If loginTip and phoneNum are both absent,
    // the exception names loginTip, the fourth check.
    missingId: {
      id = R.id.codeNum;
      EditText codeNum = ViewBindings.findChildViewById(rootView, id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.loginTip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phoneNumLine;
      View phoneNumLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLine == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPhoneChangeLayoutBinding((ConstraintLayout) rootView, codeNum, confirm,
          countryCode, loginTip, phoneNum, phoneNumLine, sendVerifyCode);
    }
    // An id with no resource entry makes getResourceName throw Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "Missing required view with ID: com.obterex.teamup:id/sendVerifyCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
