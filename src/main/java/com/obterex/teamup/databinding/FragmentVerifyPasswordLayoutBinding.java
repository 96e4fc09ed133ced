/*
 * Inflates or wraps the fragment_verify_password_layout hierarchy and keeps typed references to
 * its root LinearLayout, the next TextView and the PasswordView. Both inflate overloads end in
 * bind, which looks up each child by ID once and stops with an exception that names the first
 * absent view.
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
import com.obterex.teamup.widget.PasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerifyPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final PasswordView passwordView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentVerifyPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView next, @NonNull PasswordView passwordView) {
    this.rootView = rootView;
    this.next = next;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand, so bind receives the inflated root
    // rather than the parent; attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_verify_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the message below
    // names that view; e.g. next found but passwordView absent leaves id equal to
    // R.id.passwordView.
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.passwordView;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentVerifyPasswordLayoutBinding((LinearLayout) rootView, next, passwordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
