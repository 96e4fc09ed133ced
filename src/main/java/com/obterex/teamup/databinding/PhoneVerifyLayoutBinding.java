/*
 * Keeps typed references to the six child views of the phone verification layout, so callers do
 * not repeat id lookups. inflate adds the layout's views straight into a parent the caller
 * supplies and then binds against that parent, so the parent itself becomes the root. bind can
 * also be called on a hierarchy that already exists. Every lookup must succeed or bind throws, so
 * a finished instance never holds a null view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerifyLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the caller's parent, not a newly created
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText codeNum;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final View phoneNumLine;

  @NonNull
  public final TextView sendVerifyCode;

  private PhoneVerifyLayoutBinding(@NonNull View rootView, @NonNull EditText codeNum,
      @NonNull TextView countryCode, @NonNull TextView login, @NonNull EditText phoneNum,
      @NonNull View phoneNumLine, @NonNull TextView sendVerifyCode) {
    this.rootView = rootView;
    this.codeNum = codeNum;
    this.countryCode = countryCode;
    this.login = login;
    this.phoneNum = phoneNum;
    this.phoneNumLine = phoneNumLine;
    this.sendVerifyCode = sendVerifyCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views go directly into it and it then serves as
    // the binding root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent at once, which is why this
    // overload offers no attach flag.
    inflater.inflate(R.layout.phone_verify_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneVerifyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.codeNum;
      // Lookups run in field order, so if login and phoneNum were both absent, the error would
      // name login because it is checked first.
      EditText codeNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phoneNumLine;
      // phoneNumLine is held as a plain View, so any kind of view under this id is accepted
      // without a cast.
      View phoneNumLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLine == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      TextView sendVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      return new PhoneVerifyLayoutBinding(rootView, codeNum, countryCode, login, phoneNum,
          phoneNumLine, sendVerifyCode);
    }
    // This turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
