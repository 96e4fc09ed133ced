/*
 * Binds the item_material layout under a ConstraintLayout root: a frame, a linear layout, an image
 * and six text views used for the material and its cost. inflate creates the tree and hands it to
 * bind, which resolves the nine children in a fixed order and returns them together, or throws for
 * the first one missing. Every field is final and set once in the private constructor, so a
 * binding always refers to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costIcon;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final FrameLayout imageBox;

  @NonNull
  public final LinearLayout materialCost;

  @NonNull
  public final TextView materialCount;

  @NonNull
  public final ImageView materialImg;

  @NonNull
  public final TextView materialLevel;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialOwned;

  private ItemMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costIcon,
      @NonNull TextView costValue, @NonNull FrameLayout imageBox,
      @NonNull LinearLayout materialCost, @NonNull TextView materialCount,
      @NonNull ImageView materialImg, @NonNull TextView materialLevel,
      @NonNull TextView materialName, @NonNull TextView materialOwned) {
    this.rootView = rootView;
    this.costIcon = costIcon;
    this.costValue = costValue;
    this.imageBox = imageBox;
    this.materialCost = materialCost;
    this.materialCount = materialCount;
    this.materialImg = materialImg;
    this.materialLevel = materialLevel;
    this.materialName = materialName;
    this.materialOwned = materialOwned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The lookups run from cost_icon to material_owned in this order, which decides which ID the
    // error names when several are absent; for example, with both image_box and material_name
    // missing, only image_box is reported.
    missingId: {
      id = R.id.cost_icon;
      TextView costIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.cost_value;
      TextView costValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.image_box;
      // findChildViewById returns a plain View, so each cast assumes the layout declares that
      // widget type; a mismatch throws ClassCastException instead of the missing-view error.
      FrameLayout imageBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.material_cost;
      LinearLayout materialCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (materialCost == null) {
        break missingId;
      }

      id = R.id.material_count;
      TextView materialCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialCount == null) {
        break missingId;
      }

      id = R.id.material_img;
      ImageView materialImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (materialImg == null) {
        break missingId;
      }

      id = R.id.material_level;
      TextView materialLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialLevel == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_owned;
      TextView materialOwned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialOwned == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children have been found.
      return new ItemMaterialBinding((ConstraintLayout) rootView, costIcon, costValue, imageBox,
          materialCost, materialCount, materialImg, materialLevel, materialName, materialOwned);
    }
    // This is reached only through a break, with id holding the ID of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
