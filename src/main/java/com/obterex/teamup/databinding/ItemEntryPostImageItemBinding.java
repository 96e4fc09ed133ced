/*
 * Binds an image tile for post entry whose root is a PictureItemView holding an add icon and a
 * preview image. The inflate overloads build the layout and call bind, which looks up imgAdd, then
 * img_preview, and reuses the root for layoutPictureItem. A failing lookup stops the search and
 * throws a NullPointerException naming the first missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.PictureItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEntryPostImageItemBinding implements ViewBinding {
  private final PictureItemView rootView;

  public final ImageView imgAdd;

  public final ImageView imgPreview;

  /**
   * Same object as the root returned by getRoot; it is not found by id lookup.
   */
  public final PictureItemView layoutPictureItem;

  private ItemEntryPostImageItemBinding(PictureItemView rootView, ImageView imgAdd,
      ImageView imgPreview, PictureItemView layoutPictureItem) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgPreview = imgPreview;
    this.layoutPictureItem = layoutPictureItem;
  }

  @Override
  public PictureItemView getRoot() {
    return rootView;
  }

  public static ItemEntryPostImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEntryPostImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entry_post_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEntryPostImageItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is cast, so a root of any other type throws
      // ClassCastException here, after both child lookups have succeeded.
      PictureItemView layoutPictureItem = (PictureItemView) rootView;

      return new ItemEntryPostImageItemBinding((PictureItemView) rootView, imgAdd, imgPreview, layoutPictureItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
