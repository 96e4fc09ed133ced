/*
 * Wraps an inflated share-user item layout with typed, final references to its picture view and
 * name text. Callers can get a binding in two ways: one of the two inflate methods, which passes
 * the new root to bind, or a direct call to bind with an existing root. bind resolves each child
 * by id once, so later reads of ivPicture and tvName need no more lookups. If a child is missing,
 * no binding is made and a NullPointerException names the id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPicture;

  @NonNull
  public final TextView tvName;

  private ItemShareUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivPicture, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params. Passing
    // false makes inflate return the layout's own root instead of parent. Attaching is done
    // separately below, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_share_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareUserLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivPicture;
      OvalImageView ivPicture = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareUserLayoutBinding((ConstraintLayout) rootView, ivPicture, tvName);
    }
    // This runs only after a break. id still holds the id whose lookup came back null, e.g.
    // "com.obterex.teamup:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
