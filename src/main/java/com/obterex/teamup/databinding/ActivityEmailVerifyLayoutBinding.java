/*
 * Binds the e-mail verification screen, rooted in a LinearLayout, to typed references for two text
 * views and an app-specific code-entry view. bind looks up the three required ids in order and
 * throws a NullPointerException naming the first one it cannot find. When all three are present,
 * it returns a binding whose fields are all non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.verifyCode.VerifyCodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmailVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailSend;

  @NonNull
  public final TextView resend;

  /**
   * Code-entry view of an app-specific class; bind casts the found view to VerifyCodeView, so
   * another view class under this id throws ClassCastException.
   */
  @NonNull
  public final VerifyCodeView verifyCode;

  private ActivityEmailVerifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailSend, @NonNull TextView resend, @NonNull VerifyCodeView verifyCode) {
    this.rootView = rootView;
    this.emailSend = emailSend;
    this.resend = resend;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; attaching is a separate addView
    // call that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.emailSend;
      TextView emailSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailSend == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      VerifyCodeView verifyCode = (VerifyCodeView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes after all three lookups, so a wrong root class is
      // reported only once every id has been found.
      return new ActivityEmailVerifyLayoutBinding((LinearLayout) rootView, emailSend, resend,
          verifyCode);
    }
    // Resolves the failed id to its resource name, for example ending in id/resend when that view
    // is absent, for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
