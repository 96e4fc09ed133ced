/*
 * Binds the view_album_folder_item layout, whose root RelativeLayout holds a checked image, a
 * cover image and a folder name text. inflate produces the views and passes the root to bind,
 * which finds the three children by id and also exposes the root a second time as layoutFolder. A
 * missing child makes bind throw NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class ViewAlbumFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgCover;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layoutFolder;

  @NonNull
  public final TextView textFolderName;

  private ViewAlbumFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChecked, @NonNull ImageView imgCover,
      @NonNull RelativeLayout layoutFolder, @NonNull TextView textFolderName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgCover = imgCover;
    this.layoutFolder = layoutFolder;
    this.textFolderName = textFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlbumFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the item root; attaching, if asked,
    // happens after.
    View root = inflater.inflate(R.layout.view_album_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumFolderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // Checked in the order img_checked, img_cover, text_folder_name; with both images missing
      // the error names img_checked.
      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view and the lookup helper searches only below
      // rootView, so it is taken by cast and id is left unchanged.
      RelativeLayout layoutFolder = (RelativeLayout) rootView;

      id = R.id.text_folder_name;
      TextView textFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textFolderName == null) {
        break missingId;
      }

      return new ViewAlbumFolderItemBinding((RelativeLayout) rootView, imgChecked, imgCover,
          layoutFolder, textFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
