/*
 * Binds the fragment_search_result_layout views: a ConstraintLayout root with a
 * RefreshRecyclerView list and a CommonEmptyView, both required. Both inflate overloads route
 * through bind, which checks gridList and then layout_empty, and throws on the first one missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.CommonEmptyView;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView gridList;

  @NonNull
  public final CommonEmptyView layoutEmpty;

  private FragmentSearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView gridList, @NonNull CommonEmptyView layoutEmpty) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens afterwards through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return inside the block, so the code after it runs only when a lookup
    // failed, with id holding that lookup's ID.
    missingId: {
      id = R.id.gridList;
      RefreshRecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      CommonEmptyView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentSearchResultLayoutBinding((ConstraintLayout) rootView, gridList,
          layoutEmpty);
    }
    // The message names the missing view by resource name, for example one ending in
    // id/layout_empty when the empty view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
