/*
 * Gives typed access to the views of the activity_anonymous_call layout. Callers get an instance
 * from either inflate overload, which inflates and then delegates to bind, or from bind on a tree
 * they already have. bind resolves thirteen required children by id, one after another, and only
 * builds the holder once all are found. If a child is absent, bind stops at that view and throws a
 * NullPointerException naming its id, so later ids are never checked.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnonymousCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout anonymousCallMain;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout helper, but still a required lookup: removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconGift;

  @NonNull
  public final TextView iconGiftTip;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView timesPrefix;

  @NonNull
  public final TextView timesUnit;

  @NonNull
  public final TextView tvRechargeTip;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private ActivityAnonymousCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout anonymousCallMain, @NonNull ImageView arrowUp, @NonNull ImageView back,
      @NonNull Guideline guideline, @NonNull ImageView iconGift, @NonNull TextView iconGiftTip,
      @NonNull ImageView ivBackground, @NonNull ImageView ivRecharge, @NonNull ImageView setting,
      @NonNull TextView times, @NonNull TextView timesPrefix, @NonNull TextView timesUnit,
      @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.anonymousCallMain = anonymousCallMain;
    this.arrowUp = arrowUp;
    this.back = back;
    this.guideline = guideline;
    this.iconGift = iconGift;
    this.iconGiftTip = iconGiftTip;
    this.ivBackground = ivBackground;
    this.ivRecharge = ivRecharge;
    this.setting = setting;
    this.times = times;
    this.timesPrefix = timesPrefix;
    this.timesUnit = timesUnit;
    this.tvRechargeTip = tvRechargeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which was not looked up by id but cast from the view
    // handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAnonymousCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that is not yet placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymousCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs.
    // Attaching is done by hand below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_anonymous_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymousCallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was missing. With
    // arrow_up and setting both absent, only arrow_up is reported, because it is checked earlier.
    missingId: {
      id = R.id.anonymous_call_main;
      // Each cast throws ClassCastException if the layout has another view class under that id; a
      // null result passes the cast and is caught by the check below.
      FrameLayout anonymousCallMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (anonymousCallMain == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_gift;
      ImageView iconGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.icon_gift_tip;
      TextView iconGiftTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconGiftTip == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.times_prefix;
      TextView timesPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timesPrefix == null) {
        break missingId;
      }

      id = R.id.times_unit;
      TextView timesUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timesUnit == null) {
        break missingId;
      }

      id = R.id.tvRechargeTip;
      TextView tvRechargeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAnonymousCallBinding((ConstraintLayout) rootView, anonymousCallMain,
          arrowUp, back, guideline, iconGift, iconGiftTip, ivBackground, ivRecharge, setting, times,
          timesPrefix, timesUnit, tvRechargeTip);
    }
    // Only reached by a break, with id holding the unresolved view; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
