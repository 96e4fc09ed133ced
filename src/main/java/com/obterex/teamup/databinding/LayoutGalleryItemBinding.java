/*
 * Binds the single-image gallery item layout: a RelativeLayout root holding one GestureImageView
 * found by id. inflate creates the tree, optionally attaches it and calls bind, which throws if
 * the image is missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView galleryImage;

  private LayoutGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView galleryImage) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment happens just below and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gallery_image;
      // The view with this id must be a GestureImageView from the gestures library, or the
      // assignment fails with ClassCastException.
      GestureImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      return new LayoutGalleryItemBinding((RelativeLayout) rootView, galleryImage);
    }
    // Only one lookup exists, so a failure here always names gallery_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
