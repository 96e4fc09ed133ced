/*
 * Binds the gift count layout: a LinearLayout root, exposed again as layoutMain, holding twelve
 * TextViews. Their ids form six pairs, each number id with a matching _tip id. The inflate
 * overloads create the tree and call bind, which looks up all twelve by id and throws on the first
 * one missing, so every field of a returned binding is set. Callers then reach each count text and
 * its tip text directly through the public fields.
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

public final class LayoutGiftCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, assigned by a cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * The fields pair by number: textCount1 with textCount1Tip, and likewise for 10, 99, 188, 520
   * and 1314.
   */
  @NonNull
  public final TextView textCount1;

  @NonNull
  public final TextView textCount10;

  @NonNull
  public final TextView textCount10Tip;

  @NonNull
  public final TextView textCount1314;

  @NonNull
  public final TextView textCount1314Tip;

  @NonNull
  public final TextView textCount188;

  @NonNull
  public final TextView textCount188Tip;

  @NonNull
  public final TextView textCount1Tip;

  @NonNull
  public final TextView textCount520;

  @NonNull
  public final TextView textCount520Tip;

  @NonNull
  public final TextView textCount99;

  @NonNull
  public final TextView textCount99Tip;

  /**
   * Parameters follow the alphabetical order of the field names, not numeric order, so
   * textCount1Tip comes after textCount188Tip. The constructor is private, so bind is its only
   * caller.
   */
  private LayoutGiftCountViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull TextView textCount1, @NonNull TextView textCount10,
      @NonNull TextView textCount10Tip, @NonNull TextView textCount1314,
      @NonNull TextView textCount1314Tip, @NonNull TextView textCount188,
      @NonNull TextView textCount188Tip, @NonNull TextView textCount1Tip,
      @NonNull TextView textCount520, @NonNull TextView textCount520Tip,
      @NonNull TextView textCount99, @NonNull TextView textCount99Tip) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.textCount1 = textCount1;
    this.textCount10 = textCount10;
    this.textCount10Tip = textCount10Tip;
    this.textCount1314 = textCount1314;
    this.textCount1314Tip = textCount1314Tip;
    this.textCount188 = textCount188;
    this.textCount188Tip = textCount188Tip;
    this.textCount1Tip = textCount1Tip;
    this.textCount520 = textCount520;
    this.textCount520Tip = textCount520Tip;
    this.textCount99 = textCount99;
    this.textCount99Tip = textCount99Tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent, so layout params declared on the root in XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. addView below runs when attachToParent is true and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_gift_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails on this cast with ClassCastException before any id
      // lookup runs.
      LinearLayout layoutMain = (LinearLayout) rootView;

      // Lookups run in alphabetical id order. With several views absent, the message names the one
      // that sorts first, such as text_count_10 ahead of text_count_99.
      id = R.id.text_count_1;
      TextView textCount1 = ViewBindings.findChildViewById(rootView, id);
      if (textCount1 == null) {
        break missingId;
      }

      id = R.id.text_count_10;
      TextView textCount10 = ViewBindings.findChildViewById(rootView, id);
      if (textCount10 == null) {
        break missingId;
      }

      id = R.id.text_count_10_tip;
      TextView textCount10Tip = ViewBindings.findChildViewById(rootView, id);
      if (textCount10Tip == null) {
        break missingId;
      }

      id = R.id.text_count_1314;
      TextView textCount1314 = ViewBindings.findChildViewById(rootView, id);
      if (textCount1314 == null) {
        break missingId;
      }

      id = R.id.text_count_1314_tip;
      TextView textCount1314Tip = ViewBindings.findChildViewById(rootView, id);
      if (textCount1314Tip == null) {
        break missingId;
      }

      id = R.id.text_count_188;
      TextView textCount188 = ViewBindings.findChildViewById(rootView, id);
      if (textCount188 == null) {
        break missingId;
      }

      id = R.id.text_count_188_tip;
      TextView textCount188Tip = ViewBindings.findChildViewById(rootView, id);
      if (textCount188Tip == null) {
        break missingId;
      }

      id = R.id.text_count_1_tip;
      TextView textCount1Tip = ViewBindings.findChildViewById(rootView, id);
      if (textCount1Tip == null) {
        break missingId;
      }

      id = R.id.text_count_520;
      TextView textCount520 = ViewBindings.findChildViewById(rootView, id);
      if (textCount520 == null) {
        break missingId;
      }

      id = R.id.text_count_520_tip;
      TextView textCount520Tip = ViewBindings.findChildViewById(rootView, id);
      if (textCount520Tip == null) {
        break missingId;
      }

      id = R.id.text_count_99;
      TextView textCount99 = ViewBindings.findChildViewById(rootView, id);
      if (textCount99 == null) {
        break missingId;
      }

      id = R.id.text_count_99_tip;
      TextView textCount99Tip = ViewBindings.findChildViewById(rootView, id);
      if (textCount99Tip == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; rootView and layoutMain are passed as the
      // same view.
      return new LayoutGiftCountViewBinding((LinearLayout) rootView, layoutMain, textCount1,
          textCount10, textCount10Tip, textCount1314, textCount1314Tip, textCount188, textCount188Tip,
          textCount1Tip, textCount520, textCount520Tip, textCount99, textCount99Tip);
    }
    // id still holds the failed lookup's id, which getResourceName converts to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
