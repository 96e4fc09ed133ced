/*
 * Binds a single text view from a layout that is inflated directly into a caller's container,
 * using that container as the binding root.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutQuickPlaceOrderTipBinding implements ViewBinding {
  /**
   * After inflate, this is the parent container itself, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textQuickPlacedOrder;

  private LayoutQuickPlaceOrderTipBinding(@NonNull View rootView,
      @NonNull TextView textQuickPlacedOrder) {
    this.rootView = rootView;
    this.textQuickPlacedOrder = textQuickPlacedOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickPlaceOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check behind the @NonNull annotation; a null parent throws a NullPointerException
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_quick_place_order_tip, parent);
    // Binds parent because the two-argument inflate attached the layout's views into it, so
    // text_quick_placed_order is searched among parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutQuickPlaceOrderTipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.text_quick_placed_order;
      TextView textQuickPlacedOrder = ViewBindings.findChildViewById(rootView, id);
      if (textQuickPlacedOrder == null) {
        break missingId;
      }

      return new LayoutQuickPlaceOrderTipBinding(rootView, textQuickPlacedOrder);
    }
    // Reached only when text_quick_placed_order is absent, since that is the one lookup this
    // binding performs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
