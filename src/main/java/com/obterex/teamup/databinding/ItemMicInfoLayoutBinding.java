/*
 * Binds the item_mic_info_layout layout, whose root is a MicInfoView exposed both through getRoot
 * and as micInfo. inflate builds the view, and bind only null-checks and casts it, with no
 * children looked up.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMicInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final com.obterex.teamup.widget.MicInfoView rootView;

  @NonNull
  public final com.obterex.teamup.widget.MicInfoView micInfo;

  private ItemMicInfoLayoutBinding(
      @NonNull com.obterex.teamup.widget.MicInfoView rootView,
      @NonNull com.obterex.teamup.widget.MicInfoView micInfo) {
    this.rootView = rootView;
    this.micInfo = micInfo;
  }

  @Override
  @NonNull
  public com.obterex.teamup.widget.MicInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mic_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicInfoLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a MicInfoView; if it succeeds, both
    // fields hold this same view.
    com.obterex.teamup.widget.MicInfoView micInfo = (com.obterex.teamup.widget.MicInfoView) rootView;

    return new ItemMicInfoLayoutBinding((com.obterex.teamup.widget.MicInfoView) rootView, micInfo);
  }
}
