/*
 * Inflates or wraps the item_decorate hierarchy and keeps typed references to two ImageViews, a
 * LinearLayout and three TextViews under a FrameLayout root. Both inflate overloads end in bind,
 * which resolves the six children in a fixed order and throws for the first absent one, so a
 * constructed binding always holds all six views.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDecorateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconBalance;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutPriceOrTime;

  @NonNull
  public final TextView textBadge;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPriceOrTime;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemDecorateBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconBalance,
      @NonNull ImageView imgIcon, @NonNull LinearLayout layoutPriceOrTime,
      @NonNull TextView textBadge, @NonNull TextView textName, @NonNull TextView textPriceOrTime) {
    this.rootView = rootView;
    this.iconBalance = iconBalance;
    this.imgIcon = imgIcon;
    this.layoutPriceOrTime = layoutPriceOrTime;
    this.textBadge = textBadge;
    this.textName = textName;
    this.textPriceOrTime = textPriceOrTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added afterwards only when attachToParent is true,
    // and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.item_decorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon_balance, img_icon, layout_price_or_time, text_badge, text_name,
    // text_price_or_time; a break leaves id at the first missing ID, e.g. a layout without
    // text_badge reports R.id.text_badge, and text_name and text_price_or_time are not checked.
    missingId: {
      id = R.id.icon_balance;
      ImageView iconBalance = ViewBindings.findChildViewById(rootView, id);
      if (iconBalance == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_price_or_time;
      // The result is assigned to LinearLayout without a type check, so a view of another type
      // under this ID throws a ClassCastException instead of reaching the missing-view path.
      LinearLayout layoutPriceOrTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceOrTime == null) {
        break missingId;
      }

      id = R.id.text_badge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price_or_time;
      TextView textPriceOrTime = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOrTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemDecorateBinding((FrameLayout) rootView, iconBalance, imgIcon,
          layoutPriceOrTime, textBadge, textName, textPriceOrTime);
    }
    // id is always assigned here, because each break follows an assignment; getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
