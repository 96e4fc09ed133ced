/*
 * Binds the popup with connection and gift figures: nine children under a ConstraintLayout root,
 * eight of them TextViews split into value and label pairs for all-time and weekly figures, plus a
 * background view. The inflate overloads produce the root, add it to a parent only when asked, and
 * hand it to bind. bind checks each id in a fixed order and stops at the first absent one, so
 * every field of a returned instance is non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowAnonymousCallMoreBinding implements ViewBinding {
  /**
   * This root is the ConstraintLayout that bind was given, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allConnect;

  @NonNull
  public final TextView allConnectLabel;

  @NonNull
  public final TextView allGift;

  @NonNull
  public final TextView allGiftLabel;

  /**
   * blurBackground is typed as View, so the layout may use any kind of view under this id without
   * breaking bind.
   */
  @NonNull
  public final View blurBackground;

  @NonNull
  public final TextView weekConnect;

  @NonNull
  public final TextView weekConnectLabel;

  @NonNull
  public final TextView weekGift;

  @NonNull
  public final TextView weekGiftLabel;

  private PopwindowAnonymousCallMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allConnect, @NonNull TextView allConnectLabel, @NonNull TextView allGift,
      @NonNull TextView allGiftLabel, @NonNull View blurBackground, @NonNull TextView weekConnect,
      @NonNull TextView weekConnectLabel, @NonNull TextView weekGift,
      @NonNull TextView weekGiftLabel) {
    this.rootView = rootView;
    this.allConnect = allConnect;
    this.allConnectLabel = allConnectLabel;
    this.allGift = allGift;
    this.allGiftLabel = allGiftLabel;
    this.blurBackground = blurBackground;
    this.weekConnect = weekConnect;
    this.weekConnectLabel = weekConnectLabel;
    this.weekGift = weekGift;
    this.weekGiftLabel = weekGiftLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAnonymousCallMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAnonymousCallMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the view is added to it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_anonymous_call_more, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAnonymousCallMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.all_connect;
      // The checks follow field order, so if all_gift and week_gift were both missing, the error
      // would name all_gift because it comes first.
      TextView allConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allConnect == null) {
        break missingId;
      }

      id = R.id.all_connect_label;
      TextView allConnectLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allConnectLabel == null) {
        break missingId;
      }

      id = R.id.all_gift;
      TextView allGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allGift == null) {
        break missingId;
      }

      id = R.id.all_gift_label;
      TextView allGiftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allGiftLabel == null) {
        break missingId;
      }

      id = R.id.blurBackground;
      // blurBackground is not cast, so only a missing view can fail this step, not a view of the
      // wrong type.
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.week_connect;
      TextView weekConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekConnect == null) {
        break missingId;
      }

      id = R.id.week_connect_label;
      TextView weekConnectLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekConnectLabel == null) {
        break missingId;
      }

      id = R.id.week_gift;
      TextView weekGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekGift == null) {
        break missingId;
      }

      id = R.id.week_gift_label;
      TextView weekGiftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekGiftLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here rather
      // than the missing-view error.
      return new PopwindowAnonymousCallMoreBinding((ConstraintLayout) rootView, allConnect,
          allConnectLabel, allGift, allGiftLabel, blurBackground, weekConnect, weekConnectLabel,
          weekGift, weekGiftLabel);
    }
    // getResourceName gives the full name in package:id/name form, so a missing week_gift_label
    // shows up by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
