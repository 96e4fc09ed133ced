/*
 * Inflates or wraps the picture-preview layout and exposes its back and delete icons, title bar,
 * preview pager and indicator text as typed, non-null fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the object through the private
 * constructor only when all five are found. The first id that cannot be found stops the lookup and
 * becomes the exception message, so a caller never gets a partly filled binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEntryPostPicPreviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutBaseTitle;

  @NonNull
  public final CommonViewPager previewPager;

  @NonNull
  public final TextView textIndicator;

  /**
   * Private so that bind is the only way in, and bind passes only lookups that came back non-null.
   */
  private ActivityEntryPostPicPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDelete,
      @NonNull RelativeLayout layoutBaseTitle, @NonNull CommonViewPager previewPager,
      @NonNull TextView textIndicator) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.layoutBaseTitle = layoutBaseTitle;
    this.previewPager = previewPager;
    this.textIndicator = textIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryPostPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryPostPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only supplies layout params, and addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_entry_post_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryPostPicPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      // The cast assumes the view with this id has the declared type; a view of another type
      // throws ClassCastException rather than reaching the missing-view path.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      RelativeLayout layoutBaseTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      CommonViewPager previewPager = (CommonViewPager) ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      return new ActivityEntryPostPicPreviewBinding((ConstraintLayout) rootView, imgBack, imgDelete,
          layoutBaseTitle, previewPager, textIndicator);
    }
    // For example, a missing img_back yields "Missing required view with ID:
    // com.obterex.teamup:id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
