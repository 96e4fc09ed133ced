/*
 * Wraps the personal_item_top_bottom_text_layout tree, rooted at a ConstraintLayout, holding three
 * text views and two image views in final fields. It follows the same inflate-then-bind path as
 * the other bindings: inflate builds the tree and may add it to a parent, and bind finds each id
 * in order, throwing with the first missing id's name. The button, icon and item_name ids are the
 * same ones PersonalItemLayoutBinding looks up.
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

public final class PersonalItemTopBottomTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView topTip;

  private PersonalItemTopBottomTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTip, @NonNull ImageView button, @NonNull ImageView icon,
      @NonNull TextView itemName, @NonNull TextView topTip) {
    this.rootView = rootView;
    this.bottomTip = bottomTip;
    this.button = button;
    this.icon = icon;
    this.itemName = itemName;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root has no parent layout params until
   * added.
   */
  @NonNull
  public static PersonalItemTopBottomTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemTopBottomTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used for the root's layout params only; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.personal_item_top_bottom_text_layout, parent, false);
    // A null parent with attachToParent true throws from addView, after the tree has been built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the five lookups casts to its field type, so a same-id view of another class throws
   * ClassCastException.
   */
  @NonNull
  public static PersonalItemTopBottomTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_tip;
      TextView bottomTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      // Same id and type as in PersonalItemLayoutBinding, so both layouts must keep an ImageView
      // at button.
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast is the last check before the object is
      // built.
      return new PersonalItemTopBottomTextLayoutBinding((ConstraintLayout) rootView, bottomTip,
          button, icon, itemName, topTip);
    }
    // Reached only through a break, with id holding the first id not found, e.g. R.id.top_tip when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
