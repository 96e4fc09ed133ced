/*
 * Binds the insufficient-balance popup: a LinearLayout root with a Button, buyButton, and a
 * TextView, tip. The inflate overloads create the root, add it to a parent only on request, and
 * then call bind. bind resolves both children by id and throws, naming the first one that is
 * absent.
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

public final class PopwindowAnonymousCallInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView tip;

  private PopwindowAnonymousCallInsufficientBalanceBinding(@NonNull LinearLayout rootView,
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
  public static PopwindowAnonymousCallInsufficientBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAnonymousCallInsufficientBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method always returns the layout's own root view;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.popwindow_anonymous_call_insufficient_balance, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAnonymousCallInsufficientBalanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buy_button;
      // buy_button is resolved first, so it is the id reported when both children are missing.
      Button buyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopwindowAnonymousCallInsufficientBalanceBinding((LinearLayout) rootView, buyButton,
          tip);
    }
    // The message carries the resource name, not the raw integer, so a failure shows which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
