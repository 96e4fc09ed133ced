/*
 * Binds the item_gift_wall_total_view layout, exposing two text views under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind, which looks the texts up by ID in a fixed
 * order and fails on the first one absent.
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

public final class ItemGiftWallTotalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalTip;

  private ItemGiftWallTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTotal, @NonNull TextView textTotalTip) {
    this.rootView = rootView;
    this.textTotal = textTotal;
    this.textTotalTip = textTotalTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from parent without
    // being added twice.
    View root = inflater.inflate(R.layout.item_gift_wall_total_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallTotalViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If text_total is missing, the text_total_tip lookup never runs and only text_total is named
    // in the exception.
    missingId: {
      id = R.id.text_total;
      TextView textTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_total_tip;
      TextView textTotalTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalTip == null) {
        break missingId;
      }

      return new ItemGiftWallTotalViewBinding((ConstraintLayout) rootView, textTotal, textTotalTip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
