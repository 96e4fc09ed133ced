/*
 * Binds personal_item_text_layout, whose root is itself a single TextView, so the one field and
 * the root are the same object and bind needs no child lookup.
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

public final class PersonalItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final TextView tvHistoryOrder;

  private PersonalItemTextLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvHistoryOrder) {
    this.rootView = rootView;
    this.tvHistoryOrder = tvHistoryOrder;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalItemTextLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast directly, so a root of any other type throws ClassCastException instead of a
    // missing-view error.
    TextView tvHistoryOrder = (TextView) rootView;

    return new PersonalItemTextLayoutBinding((TextView) rootView, tvHistoryOrder);
  }
}
