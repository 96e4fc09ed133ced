/*
 * Wraps the activity_master_page_layout layout; the binding exposes no child views, only its
 * LinearLayout root through getRoot. bind does no child lookups, so any non-null root that is a
 * LinearLayout is accepted.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMasterPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMasterPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterPageLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs that could fail on a null root; it
    // raises a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMasterPageLayoutBinding((LinearLayout) rootView);
  }
}
