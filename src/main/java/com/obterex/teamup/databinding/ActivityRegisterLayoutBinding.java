/*
 * Holds typed references to the register screen under a RelativeLayout root: an email field with
 * its divider and tip text, a PasswordView, facebook and google images, a close image and several
 * text views for agreement, login and status. The inflate overloads build the tree from
 * R.layout.activity_register_layout and call bind, which finds eleven children by id in a fixed
 * order, takes the root field from rootView itself, then finds welcome last. A binding is
 * constructed only when every lookup succeeds; otherwise a NullPointerException names the first
 * missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.PasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText email;

  /**
   * Typed as plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View emailDivider;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView google;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginStatusChange;

  @NonNull
  public final TextView loginStatusTip;

  @NonNull
  public final PasswordView passwordView;

  /**
   * The same object as rootView, exposed publicly; bind fills it by casting rootView, not by
   * searching.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView welcome;

  /**
   * Private; bind is the only caller, after checking every view argument for null.
   */
  private ActivityRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreement, @NonNull ImageView close, @NonNull EditText email,
      @NonNull View emailDivider, @NonNull TextView emailTip, @NonNull ImageView facebook,
      @NonNull ImageView google, @NonNull TextView login, @NonNull TextView loginStatusChange,
      @NonNull TextView loginStatusTip, @NonNull PasswordView passwordView,
      @NonNull RelativeLayout root, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.close = close;
    this.email = email;
    this.emailDivider = emailDivider;
    this.emailTip = emailTip;
    this.facebook = facebook;
    this.google = google;
    this.login = login;
    this.loginStatusChange = loginStatusChange;
    this.loginStatusTip = loginStatusTip;
    this.passwordView = passwordView;
    this.root = root;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, also reachable through the public root field.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first absent child and id keeps that child's id; if email is missing,
    // the message names email and the eight later lookups never run.
    missingId: {
      id = R.id.agreement;
      TextView agreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      // A child with the email id that is not an EditText throws ClassCastException here, before
      // any later lookup.
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      // No cast is needed because the field is typed as View, so any view class under this id is
      // accepted.
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.emailTip;
      TextView emailTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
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

      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginStatusChange;
      TextView loginStatusChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginStatusChange == null) {
        break missingId;
      }

      id = R.id.loginStatusTip;
      TextView loginStatusTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginStatusTip == null) {
        break missingId;
      }

      id = R.id.passwordView;
      // The custom password widget is matched by id; a different class under this id fails the
      // cast.
      PasswordView passwordView = (PasswordView) ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // root needs no lookup because it is the layout's top view; findChildViewById searches only
      // below rootView and could not return it. The cast throws ClassCastException if rootView is
      // not a RelativeLayout, before welcome is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // id still held R.id.passwordView until this assignment, since the root step changes
      // nothing, so a missing welcome is reported correctly.
      id = R.id.welcome;
      TextView welcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the private root and once as the
      // public root field.
      return new ActivityRegisterLayoutBinding((RelativeLayout) rootView, agreement, close, email,
          emailDivider, emailTip, facebook, google, login, loginStatusChange, loginStatusTip,
          passwordView, root, welcome);
    }
    // The id left from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which bind needs; passing true would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
