/*
 * Binds view_image_grid_item, whose root is a SquareRelativeLayout holding a picture, two check
 * text views, a duration text and a mask view. bind resolves five children by ID and takes
 * layoutPicture from the root itself. As a result the root is exposed twice, through getRoot and
 * through layoutPicture.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SquareRelativeLayout layoutPicture;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView textCheckClickArea;

  @NonNull
  public final TextView textDuration;

  /**
   * Declared as plain View, so no cast is applied and any view class under view_mask is accepted.
   */
  @NonNull
  public final View viewMask;

  private ViewImageGridItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView imgPicture, @NonNull SquareRelativeLayout layoutPicture,
      @NonNull TextView textCheck, @NonNull TextView textCheckClickArea,
      @NonNull TextView textDuration, @NonNull View viewMask) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.layoutPicture = layoutPicture;
    this.textCheck = textCheck;
    this.textCheckClickArea = textCheckClickArea;
    this.textDuration = textDuration;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_picture;
      ImageView imgPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null by contract, and findChildViewById
      // could not return it anyway since it skips the view it is called on.
      SquareRelativeLayout layoutPicture = (SquareRelativeLayout) rootView;

      id = R.id.text_check;
      TextView textCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCheck == null) {
        break missingId;
      }

      id = R.id.text_check_click_area;
      TextView textCheckClickArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCheckClickArea == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Unlike the other lookups, this result is not cast, so only absence can fail this step.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts succeed or fail together, so
      // layoutPicture and rootView always refer to the same view.
      return new ViewImageGridItemBinding((SquareRelativeLayout) rootView, imgPicture,
          layoutPicture, textCheck, textCheckClickArea, textDuration, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
