/*
 * Holds typed references to the views of the layout_sort_filter_item layout: a LinearLayout root
 * with a sort button and a filter button, each pairing an icon with a label. Callers either
 * inflate the layout, which ends in bind, or call bind on a view inflated elsewhere. bind resolves
 * every child by resource ID and hands them all to the private constructor, so an instance exists
 * only when every child was found.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class LayoutSortFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final LinearLayout filterBtn;

  @NonNull
  public final ImageView sort;

  /**
   * This is not a separate child: bind fills it with the root itself, so sortArea and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sortArea;

  @NonNull
  public final LinearLayout sortBtn;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textSort;

  private LayoutSortFilterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView filter,
      @NonNull LinearLayout filterBtn, @NonNull ImageView sort, @NonNull LinearLayout sortArea,
      @NonNull LinearLayout sortBtn, @NonNull TextView textFilter, @NonNull TextView textSort) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterBtn = filterBtn;
    this.sort = sort;
    this.sortArea = sortArea;
    this.sortBtn = sortBtn;
    this.textFilter = textFilter;
    this.textSort = textSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters, then adds
    // the root by hand. Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sort_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves the block with
    // id naming that view, and the error below reports the first missing one.
    missingId: {
      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      LinearLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-ID error.
      LinearLayout sortArea = (LinearLayout) rootView;
      id = R.id.sortBtn;
      LinearLayout sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.text_filter;
      TextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.text_sort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      return new LayoutSortFilterItemBinding((LinearLayout) rootView, filter, filterBtn, sort,
          sortArea, sortBtn, textFilter, textSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
