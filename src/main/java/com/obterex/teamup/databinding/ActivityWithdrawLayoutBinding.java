/*
 * Holds typed references to the LinearLayout root and the ten named child views of the
 * activity_withdraw_layout resource, so callers can use them without their own lookups. Callers
 * get an instance by inflating the resource with inflate, which always ends in bind, or by passing
 * an already inflated view to bind directly. bind finds every child before it constructs anything,
 * so a returned binding never has a null field. A layout lacking any child fails with an exception
 * that names that child's id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.LastInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top-level view to be a
   * LinearLayout, otherwise a ClassCastException is thrown there.
   */
  private final LinearLayout rootView;

  public final TextView account;

  public final TextView balance;

  public final TextView currencyUnit;

  public final ImageView exchange;

  public final View inputLine;

  public final TextView newAccount;

  public final TextView next;

  public final TextView tip;

  public final TextView withdrawAll;

  /**
   * The element with this id must be the app's LastInputEditText or a subclass of it, or the cast
   * in bind fails.
   */
  public final LastInputEditText withdrawCount;

  private ActivityWithdrawLayoutBinding(LinearLayout rootView, TextView account,
      TextView balance, TextView currencyUnit, ImageView exchange,
      View inputLine, TextView newAccount, TextView next,
      TextView tip, TextView withdrawAll,
      LastInputEditText withdrawCount) {
    this.rootView = rootView;
    this.account = account;
    this.balance = balance;
    this.currencyUnit = currencyUnit;
    this.exchange = exchange;
    this.inputLine = inputLine;
    this.newAccount = newAccount;
    this.next = next;
    this.tip = tip;
    this.withdrawAll = withdrawAll;
    this.withdrawCount = withdrawCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no container-derived LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it. Attaching is
    // always left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block is the only way to reach the throw, because a full pass
    // returns from inside it. For example, if account and balance resolve but currencyUnit does
    // not, id still holds R.id.currencyUnit and the message ends with a name of the form
    // package:id/currencyUnit.
    missingId: {
      id = R.id.account;
      TextView account = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.currencyUnit;
      TextView currencyUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyUnit == null) {
        break missingId;
      }

      id = R.id.exchange;
      ImageView exchange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.inputLine;
      // Kept as a plain View, so any view type with this id is accepted without a cast.
      View inputLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLine == null) {
        break missingId;
      }

      id = R.id.newAccount;
      TextView newAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.withdrawAll;
      TextView withdrawAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawAll == null) {
        break missingId;
      }

      id = R.id.withdrawCount;
      LastInputEditText withdrawCount = (LastInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (withdrawCount == null) {
        break missingId;
      }

      return new ActivityWithdrawLayoutBinding((LinearLayout) rootView, account, balance,
          currencyUnit, exchange, inputLine, newAccount, next, tip, withdrawAll, withdrawCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
