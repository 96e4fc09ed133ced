/*
 * Holds typed references to the views of the dialog_gift_notify_layout layout. Either inflate
 * overload builds the tree and passes its root to bind, which looks up each required id below that
 * root, casts the result to the declared widget type and hands all of them to the private
 * constructor. bind can also wrap a tree inflated elsewhere, and getRoot returns the top
 * ConstraintLayout.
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

public final class DialogGiftNotifyLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final TextView confirm;

  public final TextView desc;

  /**
   * Typed LinearLayout here, while the score guide binding reads the same id hate as a TextView;
   * each binding casts to the widget its own layout declares.
   */
  public final LinearLayout hate;

  public final TextView title;

  private DialogGiftNotifyLayoutBinding(ConstraintLayout rootView, TextView cancel,
      TextView confirm, TextView desc, LinearLayout hate, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.hate = hate;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogGiftNotifyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftNotifyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than parent; parent still supplies layout parameters, and the view is attached by
    // hand below when requested.
    View root = inflater.inflate(R.layout.dialog_gift_notify_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGiftNotifyLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      return new DialogGiftNotifyLayoutBinding((ConstraintLayout) rootView, cancel, confirm, desc,
          hate, title);
    }
    // If confirm is absent, id still holds R.id.confirm here, so the message names that view; only
    // the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
