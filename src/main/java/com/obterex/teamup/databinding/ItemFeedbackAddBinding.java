/*
 * Binds a feedback add item whose layout is just a FrameLayout with no child views to look up, so
 * bind only checks and casts the root.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackAddBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemFeedbackAddBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemFeedbackAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedbackAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedbackAddBinding bind(View rootView) {
    // Null is rejected explicitly because there are no child lookups that would otherwise touch
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemFeedbackAddBinding((FrameLayout) rootView);
  }
}
