/*
 * Gives typed access to the two TextViews, left and right, of the layout_synthesis_history_item
 * layout, under a ConstraintLayout root. inflate creates the root and bind looks up both children,
 * returning a binding only if both exist and otherwise throwing with the name of the first absent
 * one.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class LayoutSynthesisHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private LayoutSynthesisHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView left, @NonNull TextView right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSynthesisHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSynthesisHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true. A null
    // parent in that case fails at addView.
    View root = inflater.inflate(R.layout.layout_synthesis_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSynthesisHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Both lookups have passed here. The cast requires the root itself to be a ConstraintLayout;
      // otherwise it throws ClassCastException rather than the missing-ID message.
      return new LayoutSynthesisHistoryItemBinding((ConstraintLayout) rootView, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
