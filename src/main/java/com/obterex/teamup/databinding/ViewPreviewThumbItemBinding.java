/*
 * Binds the preview-thumbnail item layout, a SquareRelativeLayout root with one ImageView. With a
 * single child, it checks that child directly instead of using a labelled block. It then exposes
 * the root twice, through getRoot and through the public layoutThumb field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPreviewThumbItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  /**
   * bind sets this to the same object as rootView, so both refer to the layout's root.
   */
  @NonNull
  public final SquareRelativeLayout layoutThumb;

  private ViewPreviewThumbItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView imgThumb, @NonNull SquareRelativeLayout layoutThumb) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.layoutThumb = layoutThumb;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.view_preview_thumb_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewThumbItemBinding bind(@NonNull View rootView) {
    ImageView imgThumb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_thumb);
    if (imgThumb == null) {
      // The failing id is known here, so it is turned into its resource name directly for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(R.id.img_thumb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed in is not a SquareRelativeLayout. The root
    // itself is used, with no child lookup.
    SquareRelativeLayout layoutThumb = (SquareRelativeLayout) rootView;

    return new ViewPreviewThumbItemBinding((SquareRelativeLayout) rootView, imgThumb, layoutThumb);
  }
}
