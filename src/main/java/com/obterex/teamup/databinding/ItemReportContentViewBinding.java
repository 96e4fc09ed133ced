/*
 * Binds the report content layout to typed fields: inflate builds the view tree from
 * R.layout.item_report_content_view, optionally attaches it, and hands it to bind, which finds
 * eight required children by ID and stores them alongside the LinearLayout root. Callers reach the
 * views through the public final fields and getRoot. The constructor is private and called only
 * from bind, so every field is non-null whenever an instance exists.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.report.mvp.ReportPicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportContentViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOtherReason;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final ReportPicView layoutImages;

  @NonNull
  public final RadioGroup layoutRadio;

  @NonNull
  public final TextView textSizeCurrent;

  @NonNull
  public final TextView textUploadImg;

  @NonNull
  public final TextView textUploadImgTip;

  @NonNull
  public final TextView userDescSizeTotal;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null.
   */
  private ItemReportContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editOtherReason, @NonNull RelativeLayout layoutEdit,
      @NonNull ReportPicView layoutImages, @NonNull RadioGroup layoutRadio,
      @NonNull TextView textSizeCurrent, @NonNull TextView textUploadImg,
      @NonNull TextView textUploadImgTip, @NonNull TextView userDescSizeTotal) {
    this.rootView = rootView;
    this.editOtherReason = editOtherReason;
    this.layoutEdit = layoutEdit;
    this.layoutImages = layoutImages;
    this.layoutRadio = layoutRadio;
    this.textSizeCurrent = textSizeCurrent;
    this.textUploadImg = textUploadImg;
    this.textUploadImgTip = textUploadImgTip;
    this.userDescSizeTotal = userDescSizeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemReportContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are resolved for it, but always with
   * attach false so the inflater returns the inflated view itself rather than the parent;
   * attaching is done afterwards by addView, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ItemReportContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block; the first absent one
   * breaks out while id still holds its resource ID, so the exception names exactly that view.
   * Views are matched only among the root's descendants, not the root itself.
   */
  @NonNull
  public static ItemReportContentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_other_reason;
      EditText editOtherReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editOtherReason == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      RelativeLayout layoutEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_images;
      ReportPicView layoutImages = (ReportPicView) ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layout_radio;
      RadioGroup layoutRadio = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }

      id = R.id.text_size_current;
      TextView textSizeCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeCurrent == null) {
        break missingId;
      }

      id = R.id.text_upload_img;
      TextView textUploadImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUploadImg == null) {
        break missingId;
      }

      id = R.id.text_upload_img_tip;
      TextView textUploadImgTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUploadImgTip == null) {
        break missingId;
      }

      id = R.id.user_desc_size_total;
      TextView userDescSizeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDescSizeTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemReportContentViewBinding((LinearLayout) rootView, editOtherReason, layoutEdit,
          layoutImages, layoutRadio, textSizeCurrent, textUploadImg, textUploadImgTip,
          userDescSizeTotal);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // so a missing edit field is reported by its id/edit_other_reason entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
