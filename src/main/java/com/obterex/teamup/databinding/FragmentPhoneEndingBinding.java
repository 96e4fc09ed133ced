/*
 * Binds the views of the fragment_phone_ending layout into one object, whose public final fields
 * hold thirteen child views found by ID and whose ConstraintLayout root is kept private behind
 * getRoot. Callers either use an inflate overload, which always ends in bind, or pass an already
 * inflated view straight to bind. The constructor is private, so bind is the only builder of
 * instances. As a result, every instance has all thirteen fields non-null, and a layout lacking
 * any one of the IDs makes bind throw instead of returning.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneEndingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurBackground;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView charge;

  @NonNull
  public final LinearLayout countBox;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView reportTip;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final TextView weekGiftLabel;

  /**
   * Only reached from bind after every lookup has succeeded, so the arguments are stored as given
   * with no further checks.
   */
  private FragmentPhoneEndingBinding(@NonNull ConstraintLayout rootView, @NonNull View blurBackground,
      @NonNull TextView btnText, @NonNull TextView charge, @NonNull LinearLayout countBox,
      @NonNull TextView duration, @NonNull TextView end, @NonNull TextView giftCount,
      @NonNull ImageView iconPhone, @NonNull TextView reportButton, @NonNull TextView reportTip,
      @NonNull LinearLayout submitButton, @NonNull RecyclerView usersRecyclerView,
      @NonNull TextView weekGiftLabel) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.btnText = btnText;
    this.charge = charge;
    this.countBox = countBox;
    this.duration = duration;
    this.end = end;
    this.giftCount = giftCount;
    this.iconPhone = iconPhone;
    this.reportButton = reportButton;
    this.reportTip = reportTip;
    this.submitButton = submitButton;
    this.usersRecyclerView = usersRecyclerView;
    this.weekGiftLabel = weekGiftLabel;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a parent and stays detached,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPhoneEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * params. Attaching happens afterwards through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPhoneEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. A successful run
   * returns from inside the block, so the code after it runs only when some lookup came back null.
   */
  @NonNull
  public static FragmentPhoneEndingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // If several views are missing, only the first in this order, starting with blurBackground,
      // is reported.
      id = R.id.blurBackground;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = ViewBindings.findChildViewById(rootView, id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.count_box;
      LinearLayout countBox = ViewBindings.findChildViewById(rootView, id);
      if (countBox == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.report_tip;
      TextView reportTip = ViewBindings.findChildViewById(rootView, id);
      if (reportTip == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      id = R.id.week_gift_label;
      TextView weekGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekGiftLabel == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a view of another type passed to bind
      // fails here with ClassCastException even when all children were found.
      return new FragmentPhoneEndingBinding((ConstraintLayout) rootView, blurBackground, btnText,
          charge, countBox, duration, end, giftCount, iconPhone, reportButton, reportTip,
          submitButton, usersRecyclerView, weekGiftLabel);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/charge when the charge lookup fails, so the exception message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
