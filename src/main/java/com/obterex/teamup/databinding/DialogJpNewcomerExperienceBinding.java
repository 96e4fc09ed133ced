/*
 * Binds the dialog_jp_newcomer_experience layout, whose root is a LinearLayout, to eight child
 * views: three ImageViews and five TextViews. inflate produces the tree without attaching it and
 * optionally adds it to parent, then bind checks the ids in a fixed order, stopping at the first
 * absent one. The returned binding exposes each child as a public final field that the private
 * constructor sets once.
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

public final class DialogJpNewcomerExperienceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView bgTitle;

  public final ImageView imgClose;

  public final ImageView imgContentBg;

  /**
   * Typed as TextView; bind casts the view with id img_use_now to TextView, whereas the tip
   * binding reads the same id as an ImageView.
   */
  public final TextView imgUseNow;

  public final TextView textAmount;

  public final TextView textTime;

  public final TextView textTimeTip;

  public final TextView textTitle;

  private DialogJpNewcomerExperienceBinding(LinearLayout rootView, ImageView bgTitle,
      ImageView imgClose, ImageView imgContentBg, TextView imgUseNow, TextView textAmount,
      TextView textTime, TextView textTimeTip, TextView textTitle) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.imgClose = imgClose;
    this.imgContentBg = imgContentBg;
    this.imgUseNow = imgUseNow;
    this.textAmount = textAmount;
    this.textTime = textTime;
    this.textTimeTip = textTimeTip;
    this.textTitle = textTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout parameters and stays unattached
   * until the caller adds it.
   */
  public static DialogJpNewcomerExperienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogJpNewcomerExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; attaching,
    // when asked, is done with addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jp_newcomer_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogJpNewcomerExperienceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; if both bg_title and text_title are
      // missing, only bg_title is named in the exception.
      id = R.id.bg_title;
      ImageView bgTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_content_bg;
      ImageView imgContentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContentBg == null) {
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

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_tip;
      TextView textTimeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimeTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogJpNewcomerExperienceBinding((LinearLayout) rootView, bgTitle, imgClose,
          imgContentBg, imgUseNow, textAmount, textTime, textTimeTip, textTitle);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message ends in a
    // form like :id/text_time rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
