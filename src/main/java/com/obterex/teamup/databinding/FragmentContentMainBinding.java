/*
 * Binds the fragment_content_main layout, whose FrameLayout root holds a CommonEmptyView, a
 * RefreshRecyclerView and a plain status bar view. The inflate overloads produce the root and
 * delegate to bind. bind looks up the three children in order, reporting the first missing id, and
 * otherwise keeps them in final fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.CommonEmptyView;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonEmptyView layoutEmpty;

  @NonNull
  public final RefreshRecyclerView playerCategoryList;

  @NonNull
  public final View statusBarView;

  private FragmentContentMainBinding(@NonNull FrameLayout rootView,
      @NonNull CommonEmptyView layoutEmpty, @NonNull RefreshRecyclerView playerCategoryList,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.playerCategoryList = playerCategoryList;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToRoot false ensures bind receives the
    // layout root, with attaching done below on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_empty;
      CommonEmptyView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.playerCategoryList;
      RefreshRecyclerView playerCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (playerCategoryList == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Typed as plain View, so any view class with this id is accepted and no cast can fail for
      // it.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root cast to FrameLayout follows all three lookups, so a missing child is always
      // reported before a wrongly typed root.
      return new FragmentContentMainBinding((FrameLayout) rootView, layoutEmpty, playerCategoryList,
          statusBarView);
    }
    // id is left on the failed lookup; if layout_empty is missing, the block breaks at once and
    // that id is named even if the other two are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
