/*
 * Binds the dialog_newcomer_experience layout, a LinearLayout root holding a close ImageView and
 * six TextViews. The path runs from inflate to bind to the private constructor: bind resolves the
 * ids img_close through text_unit in alphabetical order and either returns a fully populated
 * binding or throws for the first id it cannot find. Fields are public and final, so callers read
 * views directly but cannot swap them.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewcomerExperienceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgClose;

  /**
   * A TextView in this layout; the tip layout declares the same img_use_now id as an ImageView, so
   * the two bindings are not interchangeable for that view.
   */
  public final TextView imgUseNow;

  public final TextView textAmount;

  public final TextView textDesc;

  public final TextView textTime;

  public final TextView textTip;

  public final TextView textUnit;

  private DialogNewcomerExperienceBinding(LinearLayout rootView, ImageView imgClose,
      TextView imgUseNow, TextView textAmount, TextView textDesc, TextView textTime, TextView textTip,
      TextView textUnit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUseNow = imgUseNow;
    this.textAmount = textAmount;
    this.textDesc = textDesc;
    this.textTime = textTime;
    this.textTip = textTip;
    this.textUnit = textUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, nothing attached, and layout
   * parameters are left to whoever adds the root later.
   */
  public static DialogNewcomerExperienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewcomerExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout; with true it would
    // return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.dialog_newcomer_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewcomerExperienceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_use_now;
      TextView imgUseNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgUseNow == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      return new DialogNewcomerExperienceBinding((LinearLayout) rootView, imgClose, imgUseNow,
          textAmount, textDesc, textTime, textTip, textUnit);
    }
    // Example: a layout lacking text_unit passes six checks, breaks at the seventh with id equal
    // to R.id.text_unit, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
