/*
 * Binds the item_material_group layout, whose root LinearLayout is also exposed as materialList.
 * bind looks up no children, so it cannot report a missing view; it only rejects a null root and
 * casts it.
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

public final class ItemMaterialGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout materialList;

  private ItemMaterialGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout materialList) {
    this.rootView = rootView;
    this.materialList = materialList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialGroupBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // materialList and rootView are the same object; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout materialList = (LinearLayout) rootView;

    return new ItemMaterialGroupBinding((LinearLayout) rootView, materialList);
  }
}
