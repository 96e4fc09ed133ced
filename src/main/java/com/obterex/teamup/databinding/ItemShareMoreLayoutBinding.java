/*
 * Binds the item_share_more_layout layout: a ConstraintLayout root holding an OvalImageView, an
 * ImageView and a name TextView. Either inflate overload builds the view tree and passes the root
 * to bind. bind takes the root itself as clRoot and looks up the other three by id in order. It
 * throws for the first one missing or constructs the binding.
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
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root by cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final OvalImageView ivPicture;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemShareMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull OvalImageView ivPicture,
      @NonNull ImageView ivSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivPicture = ivPicture;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent, if given, only
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.item_share_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Taken by cast before any lookup, because findChildViewById never matches the root; if the
      // root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivPicture;
      // The found view is cast to OvalImageView on assignment, so a layout using a plain ImageView
      // for ivPicture fails here with ClassCastException.
      OvalImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clRoot, so both fields point at one object.
      return new ItemShareMoreLayoutBinding((ConstraintLayout) rootView, clRoot, ivPicture, ivSelect,
          tvName);
    }
    // Reached only via a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
