/*
 * Binds the item_select_game_layout layout: a LinearLayout root, a FrameLayout, two cover
 * ImageViews and a name TextView. inflate produces the view tree and passes its root to bind. bind
 * resolves four children by id, reuses the root itself as layoutGameItem, and throws for the first
 * missing id. Otherwise the private constructor stores everything.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgCoverHolder;

  /**
   * Refers to the same object as rootView; both fields exist, one for the root's own id and one
   * backing getRoot.
   */
  @NonNull
  public final LinearLayout layoutGameItem;

  @NonNull
  public final FrameLayout layoutImgCover;

  @NonNull
  public final TextView textName;

  private ItemSelectGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgCoverHolder, @NonNull LinearLayout layoutGameItem,
      @NonNull FrameLayout layoutImgCover, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgCoverHolder = imgCoverHolder;
    this.layoutGameItem = layoutGameItem;
    this.layoutImgCover = layoutImgCover;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent while the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.item_select_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGameLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // img_cover_holder is checked after img_cover, so if both are absent the error names
      // img_cover.
      id = R.id.img_cover_holder;
      ImageView imgCoverHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverHolder == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches descendants, and layoutGameItem is the
      // root itself, so it is taken by cast and can never be reported missing.
      LinearLayout layoutGameItem = (LinearLayout) rootView;

      // The lookup order resumes after the root assignment; id is set again because the previous
      // value belongs to img_cover_holder.
      id = R.id.layout_img_cover;
      FrameLayout layoutImgCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCover == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutGameItem, so both fields end
      // up pointing at the same LinearLayout.
      return new ItemSelectGameLayoutBinding((LinearLayout) rootView, imgCover, imgCoverHolder,
          layoutGameItem, layoutImgCover, textName);
    }
    // A break leaves id on the lookup that failed, so the message names exactly one view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
