/*
 * Wraps the layout_face_grid layout, whose root is itself a GridView, in a binding with one public
 * field. The inflate overloads build the view and pass it to bind, which does no child lookups.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutFaceGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  private LayoutFaceGridBinding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceGridBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and be stored as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the grid itself, so chartFaceGv and rootView are the same object. A root of any
    // other type throws ClassCastException here.
    GridView chartFaceGv = (GridView) rootView;

    return new LayoutFaceGridBinding((GridView) rootView, chartFaceGv);
  }
}
