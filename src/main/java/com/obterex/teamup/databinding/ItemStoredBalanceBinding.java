/*
 * Binds the stored-balance item layout, keeping its three text views for tip, value and pay type
 * as final fields beside the ConstraintLayout root. Each view is looked up only once. The inflate
 * overloads inflate the layout and pass the result to bind, which is also the entry point for a
 * root inflated elsewhere.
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

public final class ItemStoredBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBalanceTip;

  @NonNull
  public final TextView textBalanceValue;

  @NonNull
  public final TextView textPayType;

  private ItemStoredBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBalanceTip, @NonNull TextView textBalanceValue,
      @NonNull TextView textPayType) {
    this.rootView = rootView;
    this.textBalanceTip = textBalanceTip;
    this.textBalanceValue = textBalanceValue;
    this.textPayType = textPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root. The separate addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stored_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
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

      // If the first two lookups succeed but this one returns null, id still holds
      // R.id.text_pay_type, so the thrown message ends with its full resource name.
      id = R.id.text_pay_type;
      TextView textPayType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPayType == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemStoredBalanceBinding((ConstraintLayout) rootView, textBalanceTip,
          textBalanceValue, textPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
