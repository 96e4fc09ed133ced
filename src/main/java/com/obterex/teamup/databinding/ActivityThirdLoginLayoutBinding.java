/*
 * Gives typed access to the views of the third-party login layout, one public field for each
 * required child. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up every required id beneath that root and then calls the private
 * constructor. Either every lookup succeeds and all fields are non-null, or bind throws and no
 * binding is made.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.PasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThirdLoginLayoutBinding implements ViewBinding {

  /**
   * The layout root, which getRoot returns as a RelativeLayout so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final TextView changeAccount;

  public final ImageView close;

  public final TextView email;

  public final View emailDivider;

  public final TextView emailTip;

  public final ImageView imgLeftBack;

  public final TextView login;

  /**
   * Holds the same object as rootView: bind passes the root in here instead of looking up a child.
   */
  public final RelativeLayout loginRoot;

  public final PasswordView passwordView;

  public final TextView welcome;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityThirdLoginLayoutBinding(RelativeLayout rootView, TextView changeAccount,
      ImageView close, TextView email, View emailDivider, TextView emailTip, ImageView imgLeftBack,
      TextView login, RelativeLayout loginRoot, PasswordView passwordView, TextView welcome) {
    this.rootView = rootView;
    this.changeAccount = changeAccount;
    this.close = close;
    this.email = email;
    this.emailDivider = emailDivider;
    this.emailTip = emailTip;
    this.imgLeftBack = imgLeftBack;
    this.login = login;
    this.loginRoot = loginRoot;
    this.passwordView = passwordView;
    this.welcome = welcome;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityThirdLoginLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent the flag must be false, because a true flag would call addView on the null
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityThirdLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, and
    // that root is what bind needs. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_third_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThirdLoginLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the id of
    // the missing view. Lookups run in field order, so if both close and welcome are absent, only
    // close is reported.
    missingId: {
      id = R.id.changeAccount;
      // The result takes the type of the variable it is assigned to, so a view with this id but of
      // another class fails here with a ClassCastException.
      TextView changeAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.emailTip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      // The id is written with underscores while the field is camel case, and an error message
      // would show the id's form, img_left_back.
      id = R.id.img_left_back;
      ImageView imgLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBack == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // This cast runs after login is found but before passwordView is looked up, so a root that
      // is not a RelativeLayout fails here first.
      RelativeLayout loginRoot = (RelativeLayout) rootView;

      id = R.id.passwordView;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      return new ActivityThirdLoginLayoutBinding((RelativeLayout) rootView, changeAccount, close,
          email, emailDivider, emailTip, imgLeftBack, login, loginRoot, passwordView, welcome);
    }
    // Turns the numeric id into its full resource name, for example com.obterex.teamup:id/close,
    // which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
