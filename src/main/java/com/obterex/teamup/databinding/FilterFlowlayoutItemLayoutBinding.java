/*
 * Wraps the filter_flowlayout_item_layout layout, whose root is itself a single TextView with no
 * child lookups. inflate creates the view and bind casts it, so the binding exposes only
 * getRoot().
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

public final class FilterFlowlayoutItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FilterFlowlayoutItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFlowlayoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFlowlayoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_flowlayout_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFlowlayoutItemLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup here would fail first on a null root; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type fails this cast with ClassCastException.
    return new FilterFlowlayoutItemLayoutBinding((TextView) rootView);
  }
}
