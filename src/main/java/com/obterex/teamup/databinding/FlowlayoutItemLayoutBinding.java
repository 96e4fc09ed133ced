/*
 * Wraps the flowlayout_item_layout layout, whose root is a single TextView, so the binding only
 * exposes getRoot(). inflate creates the view and bind casts it.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class FlowlayoutItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FlowlayoutItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowlayoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowlayoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flowlayout_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowlayoutItemLayoutBinding bind(@NonNull View rootView) {
    // Checks the root for null explicitly, because this bind does no child lookup that would fail
    // on a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not a TextView throws ClassCastException here.
    return new FlowlayoutItemLayoutBinding((TextView) rootView);
  }
}
