/*
 * Binds the upload-level view, a ConstraintLayout root holding several children. These are a save
 * text, a cancel image, level placeholder and level images, tip title and content texts, a title
 * text, a content-loading progress bar and a plain View for view_line. inflate builds the tree and
 * passes the root to bind. bind looks up all nine children by id in a fixed order and stops at the
 * first absent one, so a binding is returned only with every field set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUploadLevelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgLevelHolder;

  @NonNull
  public final ImageView imgLevelImage;

  @NonNull
  public final TextView textTipContent;

  @NonNull
  public final TextView textTipTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ContentLoadingProgressBar uploadProgress;

  @NonNull
  public final View viewLine;

  private ItemUploadLevelViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView imgCancel, @NonNull ImageView imgLevelHolder,
      @NonNull ImageView imgLevelImage, @NonNull TextView textTipContent,
      @NonNull TextView textTipTitle, @NonNull TextView textTitle,
      @NonNull ContentLoadingProgressBar uploadProgress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgCancel = imgCancel;
    this.imgLevelHolder = imgLevelHolder;
    this.imgLevelImage = imgLevelImage;
    this.textTipContent = textTipContent;
    this.textTipTitle = textTipTitle;
    this.textTitle = textTitle;
    this.uploadProgress = uploadProgress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. parent still
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadLevelViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      // btn_save is bound as a TextView, so the view with this id must be a TextView or a
      // subclass. Any other type throws ClassCastException before the null check.
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_level_holder;
      ImageView imgLevelHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLevelHolder == null) {
        break missingId;
      }

      id = R.id.img_level_image;
      ImageView imgLevelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLevelImage == null) {
        break missingId;
      }

      id = R.id.text_tip_content;
      TextView textTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipContent == null) {
        break missingId;
      }

      id = R.id.text_tip_title;
      TextView textTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      // The found view must be a ContentLoadingProgressBar or a subclass for this cast to succeed.
      // A plain ProgressBar with this id would throw ClassCastException.
      ContentLoadingProgressBar uploadProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field is typed as plain View, so a widget of any type with
      // this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The root is cast last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the children are found.
      return new ItemUploadLevelViewBinding((ConstraintLayout) rootView, btnSave, imgCancel,
          imgLevelHolder, imgLevelImage, textTipContent, textTipTitle, textTitle, uploadProgress,
          viewLine);
    }
    // For example, with the first eight children present and view_line absent, id is
    // R.id.view_line here, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
