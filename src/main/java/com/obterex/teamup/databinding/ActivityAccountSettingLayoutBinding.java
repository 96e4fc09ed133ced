/*
 * Binds the four child views of the activity_account_setting_layout layout, whose root is a
 * LinearLayout. The inflate overloads inflate it unattached, add it to the parent only when
 * requested, and pass it to bind. bind checks changeEmail, changePassword, email and emailStatus
 * in that order and throws for the first one not found.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSettingLayoutBinding implements ViewBinding {
  /**
   * The same object the caller gets from getRoot; bind sets it from the view it was given.
   */
  private final LinearLayout rootView;

  public final LinearLayout changeEmail;

  public final LinearLayout changePassword;

  public final TextView email;

  public final TextView emailStatus;

  private ActivityAccountSettingLayoutBinding(LinearLayout rootView,
      LinearLayout changeEmail, LinearLayout changePassword,
      TextView email, TextView emailStatus) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.email = email;
    this.emailStatus = emailStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountSettingLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountSettingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_setting_layout, parent, false);
    // parent must be non-null here; the single-argument inflate never reaches this branch because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountSettingLayoutBinding bind(View rootView) {
    // On the first missing child view, its resource name is reported
    int id;
    // With email absent but changeEmail and changePassword present, id ends at R.id.email and the
    // thrown message names that resource.
    missingId: {
      id = R.id.changeEmail;
      LinearLayout changeEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.changePassword;
      LinearLayout changePassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailStatus;
      TextView emailStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // four children exist.
      return new ActivityAccountSettingLayoutBinding((LinearLayout) rootView, changeEmail,
          changePassword, email, emailStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
