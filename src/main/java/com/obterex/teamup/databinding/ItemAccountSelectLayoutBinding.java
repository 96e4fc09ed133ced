/*
 * Inflates or wraps the item_account_select_layout hierarchy and keeps typed references to its
 * avatar CircleImageView and four TextViews under a ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves the five children in a fixed order and throws if any one is absent,
 * so a constructed binding always holds all five.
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
import com.obterex.teamup.library.component.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvItemClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private constructor; bind is the only path that creates an instance, and only after all
   * lookups succeeded.
   */
  private ItemAccountSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvItemClear, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvItemClear = tvItemClear;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly; the root is added afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivAvatar, tvItemClear, tvName, tvStatus, tvUserId; the first absent one breaks
    // out with id naming it, e.g. a layout lacking only tvStatus reports R.id.tvStatus, and later
    // views are not checked.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvItemClear;
      TextView tvItemClear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemClear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemAccountSelectLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvItemClear,
          tvName, tvStatus, tvUserId);
    }
    // Reached only through a break, so id always holds the ID that failed; its resource name
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
