/*
 * Wraps item_common_empty_match_parent, whose root is itself a CommonEmptyView, so the binding
 * holds only that root and looks up no children. inflate inflates the layout and passes the root
 * to bind, which checks it for null and casts it.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.widget.CommonEmptyView;

/** Binding for {@code R.layout.item_common_empty_match_parent}. */
public final class ItemCommonEmptyMatchParentBinding implements ViewBinding {
  @NonNull
  private final CommonEmptyView rootView;

  private ItemCommonEmptyMatchParentBinding(@NonNull CommonEmptyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonEmptyMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonEmptyMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_empty_match_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonEmptyMatchParentBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced. Without this check the cast would accept null and
    // the binding would hold a null root, so the check throws a NullPointerException naming
    // rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails the cast with ClassCastException.
    return new ItemCommonEmptyMatchParentBinding((CommonEmptyView) rootView);
  }
}
