/*
 * Holds typed references to the views of the activity_master_apply_success_layout layout, so
 * callers reach each child without their own findViewById calls. A caller gets an instance from
 * inflate, which builds the layout and passes its root to bind, or calls bind directly on a root
 * inflated elsewhere. bind looks up every required child ID in a fixed order. It then either
 * passes all of them to the private constructor or throws at the first one not found. All fields
 * are final, so an instance stays tied to the views of one root, and getRoot returns that root's
 * ConstraintLayout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMasterApplySuccessLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar discountSeekBar;

  @NonNull
  public final ImageView gameAvatar;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView highDiscount;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final IndicatorStayLayout layoutDiscountPriceSeekBar;

  @NonNull
  public final IndicatorStayLayout layoutPriceSeekBar;

  /**
   * Holds the nested binding for the title bar rather than a bare view; bind builds it from the
   * view it finds under layout_title_bar.
   */
  @NonNull
  public final BaseTitleBinding layoutTitleBar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lowDiscount;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView price;

  @NonNull
  public final IndicatorSeekBar priceSeekBar;

  @NonNull
  public final TextView textBasePrice;

  @NonNull
  public final TextView textBasePriceTip;

  @NonNull
  public final TextView textDiscountTip;

  /**
   * Private, so every instance comes from bind, which supplies each argument only after finding it
   * under the same root.
   */
  private ActivityMasterApplySuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar discountSeekBar, @NonNull ImageView gameAvatar,
      @NonNull TextView gameName, @NonNull TextView highDiscount, @NonNull TextView highPrice,
      @NonNull ScrollView layoutContent, @NonNull IndicatorStayLayout layoutDiscountPriceSeekBar,
      @NonNull IndicatorStayLayout layoutPriceSeekBar, @NonNull BaseTitleBinding layoutTitleBar,
      @NonNull View line, @NonNull TextView lowDiscount, @NonNull TextView lowPrice,
      @NonNull TextView next, @NonNull TextView price, @NonNull IndicatorSeekBar priceSeekBar,
      @NonNull TextView textBasePrice, @NonNull TextView textBasePriceTip,
      @NonNull TextView textDiscountTip) {
    this.rootView = rootView;
    this.discountSeekBar = discountSeekBar;
    this.gameAvatar = gameAvatar;
    this.gameName = gameName;
    this.highDiscount = highDiscount;
    this.highPrice = highPrice;
    this.layoutContent = layoutContent;
    this.layoutDiscountPriceSeekBar = layoutDiscountPriceSeekBar;
    this.layoutPriceSeekBar = layoutPriceSeekBar;
    this.layoutTitleBar = layoutTitleBar;
    this.line = line;
    this.lowDiscount = lowDiscount;
    this.lowPrice = lowPrice;
    this.next = next;
    this.price = price;
    this.priceSeekBar = priceSeekBar;
    this.textBasePrice = textBasePrice;
    this.textBasePriceTip = textBasePriceTip;
    this.textDiscountTip = textDiscountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so it can supply layout
    // params for the root, and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_master_apply_success_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a freshly inflated root and a root from elsewhere go through the
    // same lookups and the same error handling.
    return bind(root);
  }

  @NonNull
  public static ActivityMasterApplySuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw after it; only the
    // final return leaves the block with a result.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the exception names the
      // earliest missing ID; if both gameAvatar and price are absent, gameAvatar is reported.
      id = R.id.discountSeekBar;
      // If a view with this ID exists but is of another class, the cast throws ClassCastException
      // instead of the missing-view exception.
      IndicatorSeekBar discountSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (discountSeekBar == null) {
        break missingId;
      }

      id = R.id.gameAvatar;
      ImageView gameAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.highDiscount;
      TextView highDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highDiscount == null) {
        break missingId;
      }

      id = R.id.highPrice;
      TextView highPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_discount_price_seek_bar;
      IndicatorStayLayout layoutDiscountPriceSeekBar = (IndicatorStayLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.layout_price_seek_bar;
      IndicatorStayLayout layoutPriceSeekBar = (IndicatorStayLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // Found as a plain View because it is handed to BaseTitleBinding.bind below rather than
      // stored directly.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Runs only after the title bar view is known to be present; any exception from
      // BaseTitleBinding.bind is not caught here and leaves this method as is.
      BaseTitleBinding binding_layoutTitleBar = BaseTitleBinding.bind(layoutTitleBar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lowDiscount;
      TextView lowDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowDiscount == null) {
        break missingId;
      }

      id = R.id.lowPrice;
      TextView lowPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceSeekBar;
      IndicatorSeekBar priceSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (priceSeekBar == null) {
        break missingId;
      }

      id = R.id.text_base_price;
      TextView textBasePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBasePrice == null) {
        break missingId;
      }

      id = R.id.text_base_price_tip;
      TextView textBasePriceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBasePriceTip == null) {
        break missingId;
      }

      id = R.id.text_discount_tip;
      TextView textDiscountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDiscountTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // another class fails with ClassCastException only once all lookups succeed.
      return new ActivityMasterApplySuccessLayoutBinding((ConstraintLayout) rootView,
          discountSeekBar, gameAvatar, gameName, highDiscount, highPrice, layoutContent,
          layoutDiscountPriceSeekBar, layoutPriceSeekBar, binding_layoutTitleBar, line,
          lowDiscount, lowPrice, next, price, priceSeekBar, textBasePrice, textBasePriceTip,
          textDiscountTip);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, at bind time, instead of leaving a null in a field
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
