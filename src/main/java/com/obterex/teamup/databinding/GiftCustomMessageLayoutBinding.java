/*
 * Inflates or wraps the gift_custom_message_layout hierarchy and keeps typed references to the
 * gift count text, gift picture, tip text and the ConstraintLayout root. Callers inflate through
 * either overload or bind an existing view; bind resolves the three children in a fixed order and
 * exposes the root twice, as getRoot and as giftRoot.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final ConstraintLayout giftRoot;

  @NonNull
  public final TextView textTip;

  private GiftCustomMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftCount, @NonNull ImageView giftPic,
      @NonNull ConstraintLayout giftRoot, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.giftPic = giftPic;
    this.giftRoot = giftRoot;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, and only when attachToParent is true;
    // a null parent then fails in addView.
    View root = inflater.inflate(R.layout.gift_custom_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCustomMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run giftCount, giftPic, then text_tip; a break leaves id at the ID that failed, e.g.
    // R.id.giftPic when the count exists but the picture does not.
    missingId: {
      id = R.id.giftCount;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftPic;
      ImageView giftPic = ViewBindings.findChildViewById(rootView, id);
      if (giftPic == null) {
        break missingId;
      }

      // giftRoot is the root itself rather than a searched child, so it cannot be missing and
      // leaves id unchanged.
      ConstraintLayout giftRoot = (ConstraintLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // rootView and giftRoot refer to one object; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new GiftCustomMessageLayoutBinding((ConstraintLayout) rootView, giftCount, giftPic,
          giftRoot, textTip);
    }
    // getResourceName turns the failing int ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
