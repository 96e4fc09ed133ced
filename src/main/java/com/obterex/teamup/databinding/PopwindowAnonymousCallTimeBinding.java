/*
 * Binds the popup with a buy Button and a tip TextView under a LinearLayout root. It uses the same
 * buy_button and tip ids as the insufficient-balance binding but reads them from a different
 * layout file. inflate creates the root, optionally adds it to a parent and calls bind, which
 * throws when a child is missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowAnonymousCallTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView tip;

  private PopwindowAnonymousCallTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyButton, @NonNull TextView tip) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAnonymousCallTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAnonymousCallTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.popwindow_anonymous_call_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAnonymousCallTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buy_button;
      // If the view under buy_button is not a Button, this cast throws ClassCastException.
      Button buyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopwindowAnonymousCallTimeBinding((LinearLayout) rootView, buyButton, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
