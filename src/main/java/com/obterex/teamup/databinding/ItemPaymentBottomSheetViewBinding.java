/*
 * Binds the item_payment_bottom_sheet_view layout under a ConstraintLayout root: a cancel image,
 * title, balance, tips and submit texts, two plain views, a PaymentServiceListView and an included
 * content section. The content section is not kept as a raw view; it is wrapped in its own
 * ItemPaymentSheetContentViewBinding, so callers reach its children through that nested binding.
 * inflate builds the tree and passes it to bind, which resolves every child in a fixed order and
 * throws for the first one missing.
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
import com.obterex.teamup.module.gift.view.PaymentServiceListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ItemPaymentSheetContentViewBinding layoutContent;

  @NonNull
  public final PaymentServiceListView layoutServiceList;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceTips;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopLine;

  private ItemPaymentBottomSheetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ItemPaymentSheetContentViewBinding layoutContent,
      @NonNull PaymentServiceListView layoutServiceList, @NonNull TextView textBalance,
      @NonNull TextView textBalanceTips, @NonNull TextView textSubmit, @NonNull TextView textTitle,
      @NonNull View viewLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.layoutContent = layoutContent;
    this.layoutServiceList = layoutServiceList;
    this.textBalance = textBalance;
    this.textBalanceTips = textBalanceTips;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by addView only when attachToParent is true;
    // passing true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_payment_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBottomSheetViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID, so a break leaves id naming the missing child; with
    // img_cancel found and layout_content absent, the message names layout_content.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups, so any exception it throws
      // propagates from here before views such as layout_service_list or text_title are checked.
      ItemPaymentSheetContentViewBinding binding_layoutContent = ItemPaymentSheetContentViewBinding.bind(layoutContent);

      id = R.id.layout_service_list;
      // The list view is cast like any other widget; a different type under layout_service_list
      // throws ClassCastException.
      PaymentServiceListView layoutServiceList = (PaymentServiceListView) ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceList == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_tips;
      TextView textBalanceTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBalanceTips == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The constructor stores the nested binding in layoutContent, not the raw content view.
      return new ItemPaymentBottomSheetViewBinding((ConstraintLayout) rootView, imgCancel,
          binding_layoutContent, layoutServiceList, textBalance, textBalanceTips, textSubmit,
          textTitle, viewLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
