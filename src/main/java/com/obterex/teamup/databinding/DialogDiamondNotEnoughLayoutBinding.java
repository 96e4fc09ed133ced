/*
 * Holds typed references to the views of the dialog_diamond_not_enough_layout layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves six
 * required child views by id and stops at the first one that is absent. A binding object is
 * therefore built only when every reference in it is non-null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDiamondNotEnoughLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final TextView confirm;

  public final TextView currentNiceeCoin;

  public final LinearLayout diamondPaymentTipsLayout;

  public final LinearLayout hate;

  public final TextView title;

  private DialogDiamondNotEnoughLayoutBinding(ConstraintLayout rootView, TextView cancel,
      TextView confirm, TextView currentNiceeCoin, LinearLayout diamondPaymentTipsLayout,
      LinearLayout hate, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.currentNiceeCoin = currentNiceeCoin;
    this.diamondPaymentTipsLayout = diamondPaymentTipsLayout;
    this.hate = hate;
    this.title = title;
  }

  public static DialogDiamondNotEnoughLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw below, with id still holding the lookup that failed. Lookups run in a fixed order, so
    // if both cancel and title are absent the message names cancel.
    missingId: {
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

      id = R.id.current_nicee_coin;
      TextView currentNiceeCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentNiceeCoin == null) {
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root runs only after all six lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new DialogDiamondNotEnoughLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          currentNiceeCoin, diamondPaymentTipsLayout, hate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogDiamondNotEnoughLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDiamondNotEnoughLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs, while parent still supplies layout params; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_diamond_not_enough_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
