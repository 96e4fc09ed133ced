/*
 * Wraps the order_custom_display_layout view tree in an object whose public final fields hold its
 * twelve child views, so callers reach them without repeated lookups. Callers start either with
 * inflate, which builds the tree and may add it to a parent, or with bind, given a tree that
 * already exists; both paths end in bind. bind looks up each id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name, so an object is built only when
 * every view is present.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.im.component.gatherimage.UserIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderCustomDisplayLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as LinearLayout, which is why bind casts its
   * argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView gameCover;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout orderMessage;

  @NonNull
  public final LinearLayout orderMessageLayout;

  @NonNull
  public final TextView takeOrder;

  @NonNull
  public final RelativeLayout takeOrderArea;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final UserIconView userIconView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null in the order the fields are declared.
   */
  private OrderCustomDisplayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull ImageView gameCover,
      @NonNull TextView gameName, @NonNull TextView giftNum, @NonNull ImageView loading,
      @NonNull LinearLayout orderMessage, @NonNull LinearLayout orderMessageLayout,
      @NonNull TextView takeOrder, @NonNull RelativeLayout takeOrderArea,
      @NonNull TextView totalMoney, @NonNull UserIconView userIconView) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.gameCover = gameCover;
    this.gameName = gameName;
    this.giftNum = giftNum;
    this.loading = loading;
    this.orderMessage = orderMessage;
    this.orderMessageLayout = orderMessageLayout;
    this.takeOrder = takeOrder;
    this.takeOrderArea = takeOrderArea;
    this.totalMoney = totalMoney;
    this.userIconView = userIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent; use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static OrderCustomDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving the add to the next step, so the returned view is the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.order_custom_display_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the view is added before bind runs, so if bind then throws, the added
    // view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts to the field's type, so a view with the right id but a different class fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static OrderCustomDisplayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the id
    // that was not found; e.g. if description and divider exist but gameCover does not, id equals
    // R.id.gameCover when the block is left.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gameCover;
      ImageView gameCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameCover == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.giftNum;
      TextView giftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.orderMessage;
      LinearLayout orderMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.orderMessageLayout;
      LinearLayout orderMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderMessageLayout == null) {
        break missingId;
      }

      id = R.id.takeOrder;
      TextView takeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takeOrder == null) {
        break missingId;
      }

      id = R.id.takeOrderArea;
      RelativeLayout takeOrderArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (takeOrderArea == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      // The layout id is user_icon_view while the field is userIconView, so renaming either side
      // must keep this lookup in step with the layout.
      id = R.id.user_icon_view;
      UserIconView userIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (userIconView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a tree whose root is another type fails
      // with ClassCastException after all twelve lookups have succeeded.
      return new OrderCustomDisplayLayoutBinding((LinearLayout) rootView, description, divider,
          gameCover, gameName, giftNum, loading, orderMessage, orderMessageLayout, takeOrder,
          takeOrderArea, totalMoney, userIconView);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
