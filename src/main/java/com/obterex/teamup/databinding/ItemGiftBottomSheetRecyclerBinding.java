/*
 * Binds a gift cell in a bottom sheet list: a ConstraintLayout root with a MsgView for the count,
 * gift and gold images, and name, price and recommend TextViews. inflate creates it detached and
 * calls bind, which checks six child ids in order and reports the first missing one.
 * layoutGiftItem is not a child at all but the root itself, so getRoot() and layoutGiftItem return
 * the same view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftBottomSheetRecyclerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's MsgView, so the view under gift_count must be that class or bind throws
   * ClassCastException.
   */
  public final MsgView giftCount;

  public final ImageView imgGift;

  public final ImageView imgGiftGold;

  /**
   * Same object as getRoot(); it is exposed under its own name rather than found by id.
   */
  public final ConstraintLayout layoutGiftItem;

  public final TextView textGiftName;

  public final TextView textGiftPrice;

  public final TextView textRecommend;

  private ItemGiftBottomSheetRecyclerBinding(ConstraintLayout rootView, MsgView giftCount,
      ImageView imgGift, ImageView imgGiftGold, ConstraintLayout layoutGiftItem,
      TextView textGiftName, TextView textGiftPrice, TextView textRecommend) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.imgGift = imgGift;
    this.imgGiftGold = imgGiftGold;
    this.layoutGiftItem = layoutGiftItem;
    this.textGiftName = textGiftName;
    this.textGiftPrice = textGiftPrice;
    this.textRecommend = textRecommend;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftBottomSheetRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftBottomSheetRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; attaching happens in addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_gift_bottom_sheet_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftBottomSheetRecyclerBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.gift_count;
      MsgView giftCount = (MsgView) ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_gift_gold;
      ImageView imgGiftGold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftGold == null) {
        break missingId;
      }

      // The root is cast here, after the count and image lookups, so a root of another type throws
      // ClassCastException before the text views are checked.
      ConstraintLayout layoutGiftItem = (ConstraintLayout) rootView;

      id = R.id.text_gift_name;
      TextView textGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftName == null) {
        break missingId;
      }

      id = R.id.text_gift_price;
      TextView textGiftPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftPrice == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the root and once as layoutGiftItem.
      return new ItemGiftBottomSheetRecyclerBinding((ConstraintLayout) rootView, giftCount, imgGift,
          imgGiftGold, layoutGiftItem, textGiftName, textGiftPrice, textRecommend);
    }
    // Resolves the id left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
