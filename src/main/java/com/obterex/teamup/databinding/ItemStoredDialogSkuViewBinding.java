/*
 * Binds the stored-dialog SKU item: one image, three price-related text views and the content
 * layout, under a ConstraintLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind finds the children by id in a fixed order and throws a NullPointerException naming
 * the first one it can't find. layoutContent is not looked up as a child: it is the root itself,
 * so it and getRoot() return the same object.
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

public final class ItemStoredDialogSkuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textActualPrice;

  @NonNull
  public final TextView textGiveAway;

  @NonNull
  public final TextView textVirtualPrice;

  private ItemStoredDialogSkuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBalance, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textActualPrice, @NonNull TextView textGiveAway,
      @NonNull TextView textVirtualPrice) {
    this.rootView = rootView;
    this.imgBalance = imgBalance;
    this.layoutContent = layoutContent;
    this.textActualPrice = textActualPrice;
    this.textGiveAway = textGiveAway;
    this.textVirtualPrice = textVirtualPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredDialogSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredDialogSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_stored_dialog_sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredDialogSkuViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_balance;
      ImageView imgBalance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as layoutContent, so there is no
      // null check and id keeps its previous value. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.text_actual_price;
      TextView textActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textActualPrice == null) {
        break missingId;
      }

      id = R.id.text_give_away;
      TextView textGiveAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiveAway == null) {
        break missingId;
      }

      // For example, if the actual-price and give-away views are found but this one isn't, id is
      // R.id.text_virtual_price when the block is left, and the message names it.
      id = R.id.text_virtual_price;
      TextView textVirtualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVirtualPrice == null) {
        break missingId;
      }

      return new ItemStoredDialogSkuViewBinding((ConstraintLayout) rootView, imgBalance,
          layoutContent, textActualPrice, textGiveAway, textVirtualPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
