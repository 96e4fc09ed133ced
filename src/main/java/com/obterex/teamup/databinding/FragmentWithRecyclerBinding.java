/*
 * Wraps the fragment_with_recycler layout, whose root is itself a RefreshRecyclerView, and exposes
 * that one view both as getRoot and as recyclerView. The inflate overloads end in bind, which does
 * no child lookups, only a null check and casts.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWithRecyclerBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  private FragmentWithRecyclerBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_with_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithRecyclerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recyclerView are the same instance; a root of another type fails this cast.
    RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

    return new FragmentWithRecyclerBinding((RefreshRecyclerView) rootView, recyclerView);
  }
}
