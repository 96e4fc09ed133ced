/*
 * Binds a folder list item row made of a cover image, a check image, and the folder name and image
 * count texts. inflate loads the layout, and bind finds the four children in a fixed order,
 * throwing with the resource name of the first one missing. Because of this, a returned binding
 * has all four fields non-null.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFolderListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The fields are final and set once in the private constructor, so a row's views stay fixed for
   * the life of the binding.
   */
  public final ImageView ivCover;

  public final ImageView ivFolderCheck;

  public final TextView tvFolderName;

  public final TextView tvImageCount;

  private AdapterFolderListItemBinding(LinearLayout rootView,
      ImageView ivCover, ImageView ivFolderCheck,
      TextView tvFolderName, TextView tvImageCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFolderCheck = ivFolderCheck;
    this.tvFolderName = tvFolderName;
    this.tvImageCount = tvImageCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built from any container.
   */
  public static AdapterFolderListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterFolderListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterFolderListItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with that id still set.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_folder_check;
      ImageView ivFolderCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFolderCheck == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new AdapterFolderListItemBinding((LinearLayout) rootView, ivCover, ivFolderCheck,
          tvFolderName, tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
