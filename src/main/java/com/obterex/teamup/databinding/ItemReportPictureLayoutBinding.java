/*
 * Binds the picture item layout, whose ConstraintLayout root holds a delete image and a picture
 * image. bind finds the two images by ID and reuses the root itself as layoutItemPicWall, so only
 * the two children can be reported missing; inflate feeds bind after inflating
 * R.layout.item_report_picture_layout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPicture;

  /**
   * Same object as rootView, exposed a second time under the root's layout ID.
   */
  @NonNull
  public final ConstraintLayout layoutItemPicWall;

  private ItemReportPictureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPicture,
      @NonNull ConstraintLayout layoutItemPicWall) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPicture = imgPicture;
    this.layoutItemPicWall = layoutItemPicWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      // The root carries this ID, and child lookups skip the root, so it is taken directly by
      // casting instead of searched for; this step has no null result to check.
      ConstraintLayout layoutItemPicWall = (ConstraintLayout) rootView;

      return new ItemReportPictureLayoutBinding((ConstraintLayout) rootView, imgDelete, imgPicture,
          layoutItemPicWall);
    }
    // id holds either img_delete or img_picture here, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
