/*
 * Binds the fragment_phone_verify_layout views into an object whose public fields hold the codeNum
 * EditText and four TextViews, with the ConstraintLayout root behind getRoot. Both inflate
 * overloads inflate the layout and then call bind, the only builder of instances, so all five
 * fields are non-null in any instance.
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

public final class FragmentPhoneVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView sendVerifyCode;

  private FragmentPhoneVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeNum, @NonNull TextView loginTip, @NonNull TextView next,
      @NonNull TextView phoneNumTv, @NonNull TextView sendVerifyCode) {
    this.rootView = rootView;
    this.codeNum = codeNum;
    this.loginTip = loginTip;
    this.next = next;
    this.phoneNumTv = phoneNumTv;
    this.sendVerifyCode = sendVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id before searching, so a break carries the first missing ID out
   * of the labeled block. The order is codeNum, loginTip, next, phoneNumTv, then sendVerifyCode.
   */
  @NonNull
  public static FragmentPhoneVerifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeNum;
      EditText codeNum = ViewBindings.findChildViewById(rootView, id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.loginTip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new FragmentPhoneVerifyLayoutBinding((ConstraintLayout) rootView, codeNum, loginTip,
          next, phoneNumTv, sendVerifyCode);
    }
    // The resource name, such as one ending in id/next when that view is absent, goes into the
    // NullPointerException message so it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
