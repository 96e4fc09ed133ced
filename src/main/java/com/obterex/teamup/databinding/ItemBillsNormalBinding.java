/*
 * Inflates or wraps the item_bills_normal layout and keeps typed references to its icon ImageView
 * and the amount, bill name and time TextViews under a ConstraintLayout root. Either inflate
 * overload ends in bind, which looks the four children up in a fixed order and throws for the
 * first absent one, so every constructed binding has all four views.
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

public final class ItemBillsNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBillName;

  @NonNull
  public final TextView textTime;

  private ItemBillsNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView textAmount, @NonNull TextView textBillName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textAmount = textAmount;
    this.textBillName = textBillName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bills_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsNormalBinding bind(@NonNull View rootView) {
    int id;
    // The order is img_icon, text_amount, text_bill_name, text_time; a break keeps id at the
    // failing ID, e.g. R.id.text_amount when the icon exists but the amount view does not, and
    // later views go unchecked.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_bill_name;
      TextView textBillName = ViewBindings.findChildViewById(rootView, id);
      if (textBillName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown.
      return new ItemBillsNormalBinding((ConstraintLayout) rootView, imgIcon, textAmount,
          textBillName, textTime);
    }
    // Reached only by a break, so id is always set; getResourceName converts it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
