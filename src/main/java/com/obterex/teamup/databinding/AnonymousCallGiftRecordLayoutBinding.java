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

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnonymousCallGiftRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final TextView receivedGiftUser;

  @NonNull
  public final TextView sendGiftUser;

  private AnonymousCallGiftRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gift, @NonNull TextView giftCount, @NonNull TextView giftName,
      @NonNull LinearLayout infoGroup, @NonNull TextView receivedGiftUser,
      @NonNull TextView sendGiftUser) {
    this.rootView = rootView;
    this.gift = gift;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.infoGroup = infoGroup;
    this.receivedGiftUser = receivedGiftUser;
    this.sendGiftUser = sendGiftUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousCallGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousCallGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. Attachment happens only
    // through the addView below when the caller asks, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.anonymous_call_gift_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousCallGiftRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order: gift, gift_count, gift_name, info_group,
    // received_gift_user, send_gift_user. Only the first missing one is reported, so fixing it can
    // surface the next on a later call.
    missingId: {
      id = R.id.gift;
      // The search covers rootView's descendants but not rootView itself, so these ids must sit on
      // child views.
      ImageView gift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.info_group;
      // infoGroup is cast to LinearLayout, so the layout must use that type (or a subclass) for
      // info_group.
      LinearLayout infoGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.received_gift_user;
      TextView receivedGiftUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receivedGiftUser == null) {
        break missingId;
      }

      id = R.id.send_gift_user;
      TextView sendGiftUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUser == null) {
        break missingId;
      }

      // All six children were found non-null, so every final field is set and stays the same for
      // the binding's lifetime.
      return new AnonymousCallGiftRecordLayoutBinding((ConstraintLayout) rootView, gift, giftCount,
          giftName, infoGroup, receivedGiftUser, sendGiftUser);
    }
    // Example: with gift and gift_count present but gift_name absent, id equals R.id.gift_name
    // here. The exception text is "Missing required view with ID: " followed by that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
