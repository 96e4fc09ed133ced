/*
 * Holds typed references to the views of the item_gift_bottom_sheet_view layout: the
 * ConstraintLayout root, two image views, a LinearLayout, five text views, a MagicIndicator, a
 * CommonViewPager and two plain views. Callers get an instance in one of two ways. They can call
 * an inflate overload, which builds the view tree from the layout and hands its root to bind, or
 * they can call bind on a tree they inflated themselves. bind resolves every child by ID and
 * either returns a fully populated instance or throws, so no public field is null on an instance
 * that exists.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgGiftGold;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textStored;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CommonViewPager viewPager;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so every instance comes from bind, which has already found each argument before
   * calling this.
   */
  private ItemGiftBottomSheetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgGiftGold,
      @NonNull LinearLayout layoutCount, @NonNull TextView textBalance, @NonNull TextView textCount,
      @NonNull TextView textStored, @NonNull TextView textSubmit, @NonNull TextView textTitle,
      @NonNull MagicIndicator viewIndicator, @NonNull View viewLine,
      @NonNull CommonViewPager viewPager, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgGiftGold = imgGiftGold;
    this.layoutCount = layoutCount;
    this.textBalance = textBalance;
    this.textCount = textCount;
    this.textStored = textStored;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
    this.viewIndicator = viewIndicator;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a non-null parent only supplies layout params.
    // Attaching is done separately below, which lets bind receive the layout's own root instead of
    // the parent that inflate returns when attach is true.
    View root = inflater.inflate(R.layout.item_gift_bottom_sheet_view, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBottomSheetViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the ID of the lookup
    // that failed, and the message below names that view.
    int id;
    // Each step assigns id first and then searches the descendants of rootView. The first null
    // result breaks out of the block and skips the remaining lookups, so only the earliest missing
    // view in this order is reported.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_gift_gold;
      ImageView imgGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftGold == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_stored;
      TextView textStored = ViewBindings.findChildViewById(rootView, id);
      if (textStored == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CommonViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemGiftBottomSheetViewBinding((ConstraintLayout) rootView, imgCancel,
          imgGiftGold, layoutCount, textBalance, textCount, textStored, textSubmit, textTitle,
          viewIndicator, viewLine, viewPager, viewTopLine);
    }
    // Reached only through a break. It turns the failed numeric ID into its resource name, of the
    // form package:id/view_pager, so the exception names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a mismatch between the layout and these lookups fails at
    // bind time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
