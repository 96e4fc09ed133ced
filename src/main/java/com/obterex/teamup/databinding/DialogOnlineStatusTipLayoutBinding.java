/*
 * Binds the dialog_online_status_tip_layout layout, a ConstraintLayout root with close and light
 * icons, a divider and three text views for title, subtitle and content. inflate builds the tree
 * and delegates to bind, which finds each id beneath the root in a fixed order and either returns
 * the binding or throws, naming the first id it could not resolve.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOnlineStatusTipLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  /**
   * Kept as a plain View, so any widget type under id divider is accepted.
   */
  public final View divider;

  public final ImageView light;

  public final TextView tipContent;

  public final TextView tipSubtitle;

  public final TextView tipTitle;

  private DialogOnlineStatusTipLayoutBinding(ConstraintLayout rootView, ImageView close,
      View divider, ImageView light, TextView tipContent, TextView tipSubtitle, TextView tipTitle) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.light = light;
    this.tipContent = tipContent;
    this.tipSubtitle = tipSubtitle;
    this.tipTitle = tipTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOnlineStatusTipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOnlineStatusTipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own ConstraintLayout, which bind later
    // casts; with true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_online_status_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOnlineStatusTipLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, unlike the other lookups, so only absence of the id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // If tipContent and tipTitle are both missing, the exception names tipContent, because it is
      // checked first.
      id = R.id.tipContent;
      TextView tipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipSubtitle;
      TextView tipSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipSubtitle == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new DialogOnlineStatusTipLayoutBinding((ConstraintLayout) rootView, close, divider,
          light, tipContent, tipSubtitle, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
