/*
 * Inflates or wraps the item_picture_wall_layout layout and keeps typed references to three
 * ImageViews, one TextView and the ConstraintLayout root. The inflate overloads delegate to bind,
 * which looks up four children by id and reuses the root for layoutItemPicWall. All references are
 * fixed at construction. If a child is missing, bind throws with its resource name, so a returned
 * binding has no null fields.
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

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureWallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPicture;

  /**
   * Declared and cast as a TextView, so the view with id img_update must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imgUpdate;

  /**
   * The same object as rootView; bind assigns the cast root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutItemPicWall;

  private ItemPictureWallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull ImageView imgPicture,
      @NonNull TextView imgUpdate, @NonNull ConstraintLayout layoutItemPicWall) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgPicture = imgPicture;
    this.imgUpdate = imgUpdate;
    this.layoutItemPicWall = layoutItemPicWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that only when asked, and it then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_picture_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureWallLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. Checks run in declaration order, so only the first absent view is reported.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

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

      id = R.id.img_update;
      TextView imgUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out of the block.
      ConstraintLayout layoutItemPicWall = (ConstraintLayout) rootView;

      return new ItemPictureWallLayoutBinding((ConstraintLayout) rootView, imgAdd, imgDelete,
          imgPicture, imgUpdate, layoutItemPicWall);
    }
    // getResourceName supplies the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
