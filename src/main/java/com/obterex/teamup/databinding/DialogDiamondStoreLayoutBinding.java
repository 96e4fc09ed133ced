/*
 * Holds typed references to the views of the dialog_diamond_store_layout layout: eleven required
 * children under a ConstraintLayout root, among them the EditText inputBalance and the text views
 * around it. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * then hand the root to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated binding or throws, so a partly filled binding is never built. getRoot returns
 * the same ConstraintLayout that bind was given.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, so every public field is non-null and refers to a view
 * inside the hierarchy returned by getRoot.
 */
public final class DialogDiamondStoreLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView balanceDiamond;

  public final TextView cancel;

  public final TextView confirm;

  public final TextView desc;

  public final TextView diamondPaymentTips1;

  public final TextView diamondPaymentTips2;

  public final LinearLayout diamondPaymentTipsLayout;

  public final LinearLayout hate;

  public final EditText inputBalance;

  public final LinearLayout inputLayout;

  public final TextView title;

  private DialogDiamondStoreLayoutBinding(ConstraintLayout rootView, TextView balanceDiamond,
      TextView cancel, TextView confirm, TextView desc, TextView diamondPaymentTips1,
      TextView diamondPaymentTips2, LinearLayout diamondPaymentTipsLayout, LinearLayout hate,
      EditText inputBalance, LinearLayout inputLayout, TextView title) {
    this.rootView = rootView;
    this.balanceDiamond = balanceDiamond;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.diamondPaymentTips1 = diamondPaymentTips1;
    this.diamondPaymentTips2 = diamondPaymentTips2;
    this.diamondPaymentTipsLayout = diamondPaymentTipsLayout;
    this.hate = hate;
    this.inputBalance = inputBalance;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  public static DialogDiamondStoreLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below; since balance_diamond is
    // checked first and title last, a layout missing several ids reports the earliest one in this
    // order.
    missingId: {
      id = R.id.balance_diamond;
      // findChildViewById searches below rootView, so an id set on the root view itself would not
      // be found here; a view found under this id but not a TextView fails the cast with
      // ClassCastException.
      TextView balanceDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceDiamond == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.diamond_payment_tips1;
      TextView diamondPaymentTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondPaymentTips1 == null) {
        break missingId;
      }

      id = R.id.diamond_payment_tips2;
      TextView diamondPaymentTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondPaymentTips2 == null) {
        break missingId;
      }

      id = R.id.diamond_payment_tips_layout;
      LinearLayout diamondPaymentTipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diamondPaymentTipsLayout == null) {
        break missingId;
      }

      id = R.id.hate;
      LinearLayout hate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hate == null) {
        break missingId;
      }

      id = R.id.input_balance;
      EditText inputBalance = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputBalance == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDiamondStoreLayoutBinding((ConstraintLayout) rootView, balanceDiamond,
          cancel, confirm, desc, diamondPaymentTips1, diamondPaymentTips2, diamondPaymentTipsLayout,
          hate, inputBalance, inputLayout, title);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // one ending in id/input_balance, so the message points to the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogDiamondStoreLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDiamondStoreLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here even when attachToParent is true keeps root as the inflated layout root
    // rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_diamond_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
