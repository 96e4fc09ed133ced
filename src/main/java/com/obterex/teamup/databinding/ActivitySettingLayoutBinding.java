/*
 * Exposes sixteen required views of the activity_setting_layout layout under a LinearLayout root:
 * twelve LinearLayout rows, three TextViews and one plain View named vRedDot. Callers get an
 * instance from inflate or bind. bind resolves every id in a fixed sequence and stops at the first
 * absent view with a NullPointerException carrying that view's resource name. Otherwise it
 * constructs the binding, so every public final field stays non-null for its lifetime.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, already narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout account;

  @NonNull
  public final LinearLayout accountSelect;

  @NonNull
  public final LinearLayout accountSetting;

  @NonNull
  public final LinearLayout accountSettingArea;

  /**
   * bind requires this id like every other field, so a layout that drops it cannot be bound at
   * all.
   */
  @NonNull
  public final LinearLayout debug;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout layoutBlackList;

  @NonNull
  public final LinearLayout legal;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final LinearLayout payment;

  @NonNull
  public final TextView textSafeLevel;

  @NonNull
  public final TextView textVersionCode;

  /**
   * Plain View because bind stores it without a cast, so any view class with this id is accepted.
   */
  @NonNull
  public final View vRedDot;

  @NonNull
  public final TextView versionName;

  /**
   * Only bind calls this, after all sixteen lookups have succeeded, so the arguments are never
   * null.
   */
  private ActivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUs, @NonNull LinearLayout account,
      @NonNull LinearLayout accountSelect, @NonNull LinearLayout accountSetting,
      @NonNull LinearLayout accountSettingArea, @NonNull LinearLayout debug,
      @NonNull LinearLayout language, @NonNull LinearLayout layoutBlackList,
      @NonNull LinearLayout legal, @NonNull LinearLayout logout,
      @NonNull LinearLayout notification, @NonNull LinearLayout payment,
      @NonNull TextView textSafeLevel, @NonNull TextView textVersionCode, @NonNull View vRedDot,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.account = account;
    this.accountSelect = accountSelect;
    this.accountSetting = accountSetting;
    this.accountSettingArea = accountSettingArea;
    this.debug = debug;
    this.language = language;
    this.layoutBlackList = layoutBlackList;
    this.legal = legal;
    this.logout = logout;
    this.notification = notification;
    this.payment = payment;
    this.textSafeLevel = textSafeLevel;
    this.textVersionCode = textVersionCode;
    this.vRedDot = vRedDot;
    this.versionName = versionName;
  }

  /**
   * Returns the view passed to bind, which is the top of the tree all fields were found in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from parent
    // without adding the view. That way bind receives the layout's own root, and addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; after a break it identifies the view that was null.
    int id;
    // Every null result breaks out of this labeled block, skipping construction and reaching the
    // throw. The order matters: if both debug and payment are absent, debug is checked first and
    // is the one reported.
    missingId: {
      id = R.id.aboutUs;
      LinearLayout aboutUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account;
      LinearLayout account = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountSelect;
      LinearLayout accountSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountSelect == null) {
        break missingId;
      }

      id = R.id.accountSetting;
      LinearLayout accountSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.accountSettingArea;
      LinearLayout accountSettingArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountSettingArea == null) {
        break missingId;
      }

      id = R.id.debug;
      LinearLayout debug = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layout_black_list;
      LinearLayout layoutBlackList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackList == null) {
        break missingId;
      }

      id = R.id.legal;
      LinearLayout legal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.payment;
      LinearLayout payment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.text_safe_level;
      TextView textSafeLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSafeLevel == null) {
        break missingId;
      }

      id = R.id.text_version_code;
      TextView textVersionCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVersionCode == null) {
        break missingId;
      }

      // Stored without a cast, matching the View-typed field.
      id = R.id.vRedDot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails with
      // ClassCastException, not the missing-view error.
      return new ActivitySettingLayoutBinding((LinearLayout) rootView, aboutUs, account,
          accountSelect, accountSetting, accountSettingArea, debug, language, layoutBlackList,
          legal, logout, notification, payment, textSafeLevel, textVersionCode, vRedDot,
          versionName);
    }
    // Turns the id into a package:type/entry name; for the debug example above the message ends in
    // id/debug.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
