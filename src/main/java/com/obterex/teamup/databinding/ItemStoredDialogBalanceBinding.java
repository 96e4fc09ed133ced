/*
 * Holds typed references to the balance image and the tip and value text views of the
 * stored-dialog balance item, under a ConstraintLayout root. Either inflate overload creates the
 * view tree and passes its root to bind. bind checks the children in a fixed order (image, tip,
 * value) and either returns a complete binding or throws, so every public field of a returned
 * binding is non-null.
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

public final class ItemStoredDialogBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final TextView textBalanceTip;

  @NonNull
  public final TextView textBalanceValue;

  private ItemStoredDialogBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBalance, @NonNull TextView textBalanceTip,
      @NonNull TextView textBalanceValue) {
    this.rootView = rootView;
    this.imgBalance = imgBalance;
    this.textBalanceTip = textBalanceTip;
    this.textBalanceValue = textBalanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredDialogBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredDialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the new layout root rather than parent, and that
    // root is what bind expects. parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_stored_dialog_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredDialogBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_balance;
      // The cast assumes the view with this id is an ImageView. A different widget type throws
      // ClassCastException before the null check is reached.
      ImageView imgBalance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_tip;
      TextView textBalanceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBalanceTip == null) {
        break missingId;
      }

      id = R.id.text_balance_value;
      TextView textBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBalanceValue == null) {
        break missingId;
      }

      // Reaching this return means all three lookups were non-null. A failed lookup jumps past it
      // to the message lookup, with id still naming that view.
      return new ItemStoredDialogBalanceBinding((ConstraintLayout) rootView, imgBalance,
          textBalanceTip, textBalanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
