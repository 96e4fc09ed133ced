/*
 * Binds the activity_my_wallet_layout layout to fifteen child views under a LinearLayout root:
 * text views, LinearLayout areas and two TipView widgets. A caller gets an instance from inflate,
 * which builds the layout and hands its root to bind, or calls bind on a root inflated elsewhere.
 * bind resolves the fifteen IDs in a fixed order. When every one is found it passes them to the
 * private constructor; otherwise it throws a NullPointerException naming the first missing ID. All
 * fields are final, so an instance stays tied to the views of one root.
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
import com.obterex.teamup.widget.TipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout balanceArea;

  /**
   * Found under the ID balance_diamond; the field name drops the underscore, so search the layout
   * by that ID rather than by the field name.
   */
  @NonNull
  public final TextView balanceDiamond;

  @NonNull
  public final TextView billingCount;

  /**
   * billingHelp and help are both TipView, bound to two separate IDs.
   */
  @NonNull
  public final TipView billingHelp;

  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final TextView couponTip;

  @NonNull
  public final TextView goToStore;

  /**
   * Bound from the ID goToStore_diamond, whose name differs in form from this field.
   */
  @NonNull
  public final TextView goToStoreDiamond;

  @NonNull
  public final TipView help;

  @NonNull
  public final LinearLayout income;

  /**
   * Bound from the ID text_income_list; the fields from textIncomeList onward map to snake-case
   * IDs, unlike most earlier ones.
   */
  @NonNull
  public final TextView textIncomeList;

  @NonNull
  public final TextView textMyIncome;

  @NonNull
  public final TextView totalRevenue;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so instances come only from bind, after all fifteen views have been found under one
   * root.
   */
  private ActivityMyWalletLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull LinearLayout balanceArea, @NonNull TextView balanceDiamond,
      @NonNull TextView billingCount, @NonNull TipView billingHelp, @NonNull LinearLayout coupon,
      @NonNull TextView couponTip, @NonNull TextView goToStore,
      @NonNull TextView goToStoreDiamond, @NonNull TipView help, @NonNull LinearLayout income,
      @NonNull TextView textIncomeList, @NonNull TextView textMyIncome,
      @NonNull TextView totalRevenue, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceArea = balanceArea;
    this.balanceDiamond = balanceDiamond;
    this.billingCount = billingCount;
    this.billingHelp = billingHelp;
    this.coupon = coupon;
    this.couponTip = couponTip;
    this.goToStore = goToStore;
    this.goToStoreDiamond = goToStoreDiamond;
    this.help = help;
    this.income = income;
    this.textIncomeList = textIncomeList;
    this.textMyIncome = textMyIncome;
    this.totalRevenue = totalRevenue;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only so it can supply layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_my_wallet_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // The labelled block sends any failed lookup straight to the throw after it; only the return
    // at its end produces a binding.
    missingId: {
      // Lookups stop at the first miss, so if both couponTip and withdraw are missing, couponTip
      // is reported because it is looked up first.
      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceArea;
      LinearLayout balanceArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceArea == null) {
        break missingId;
      }

      id = R.id.balance_diamond;
      TextView balanceDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceDiamond == null) {
        break missingId;
      }

      id = R.id.billingCount;
      TextView billingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingCount == null) {
        break missingId;
      }

      id = R.id.billingHelp;
      // If this ID names a view that is not a TipView, the cast throws ClassCastException rather
      // than the missing-view exception.
      TipView billingHelp = (TipView) ViewBindings.findChildViewById(rootView, id);
      if (billingHelp == null) {
        break missingId;
      }

      id = R.id.coupon;
      LinearLayout coupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponTip;
      TextView couponTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTip == null) {
        break missingId;
      }

      id = R.id.goToStore;
      TextView goToStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.goToStore_diamond;
      TextView goToStoreDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToStoreDiamond == null) {
        break missingId;
      }

      id = R.id.help;
      TipView help = (TipView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.income;
      LinearLayout income = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.text_income_list;
      TextView textIncomeList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIncomeList == null) {
        break missingId;
      }

      id = R.id.text_my_income;
      TextView textMyIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMyIncome == null) {
        break missingId;
      }

      id = R.id.totalRevenue;
      TextView totalRevenue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRevenue == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbouring parameters
      // are TextView, so a swap would still compile and bind the wrong views.
      return new ActivityMyWalletLayoutBinding((LinearLayout) rootView, balance, balanceArea,
          balanceDiamond, billingCount, billingHelp, coupon, couponTip, goToStore, goToStoreDiamond,
          help, income, textIncomeList, textMyIncome, totalRevenue, withdraw);
    }
    // Reached only through a break, with id holding the failed ID; getResourceName converts it to
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException here, at bind time, rather than
    // leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
