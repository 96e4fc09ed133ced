/*
 * Inflates or wraps the item_payment_statistics_info layout and keeps typed references to its
 * LinearLayout root and four children: one LinearLayout and three TextViews. Both inflate
 * overloads end in bind, which looks up each child by id once and passes them all to the private
 * constructor. A returned binding therefore has every field set. The fields are final, so callers
 * read them directly instead of calling findViewById again.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentStatisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeductiblePrice;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textDeductiblePrice;

  @NonNull
  public final TextView total;

  private ItemPaymentStatisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeductiblePrice, @NonNull TextView subTotal,
      @NonNull TextView textDeductiblePrice, @NonNull TextView total) {
    this.rootView = rootView;
    this.layoutDeductiblePrice = layoutDeductiblePrice;
    this.subTotal = subTotal;
    this.textDeductiblePrice = textDeductiblePrice;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentStatisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_statistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentStatisticsInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // Each step assigns id before its lookup, so after a break the id still names the view that
    // was not found. Lookups run in field order, so only the first missing view is reported. A
    // view that is found but has another type fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.layout_deductible_price;
      LinearLayout layoutDeductiblePrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductiblePrice == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.text_deductible_price;
      TextView textDeductiblePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDeductiblePrice == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind requires a root of that type.
      return new ItemPaymentStatisticsInfoBinding((LinearLayout) rootView, layoutDeductiblePrice,
          subTotal, textDeductiblePrice, total);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
