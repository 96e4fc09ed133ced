/*
 * Binds the layout_refresh_recycler layout, whose content is inflated directly into a caller-given
 * parent that then acts as the root. bind finds a plain View, an ImageView and a TouchRecyclerView
 * by id under that root. It throws on the first id it cannot find, so a returned binding always
 * has all three fields set.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obterex.teamup.library.R;
import com.obterex.teamup.widget.recyclerview.scroll.TouchRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshRecyclerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, with no narrower type
   * required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View customTitleBarShadow;

  @NonNull
  public final ImageView loadingHolder;

  @NonNull
  public final TouchRecyclerView recyclerView;

  private LayoutRefreshRecyclerBinding(@NonNull View rootView,
      @NonNull View customTitleBarShadow, @NonNull ImageView loadingHolder,
      @NonNull TouchRecyclerView recyclerView) {
    this.rootView = rootView;
    this.customTitleBarShadow = customTitleBarShadow;
    this.loadingHolder = loadingHolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the content to parent. Binding parent
    // afterwards makes the parent itself the root.
    inflater.inflate(R.layout.layout_refresh_recycler, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRefreshRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is custom_title_bar_shadow, loading_holder, then recyclerView. With loading_holder
    // and recyclerView both absent, the error names loading_holder.
    missingId: {
      id = R.id.custom_title_bar_shadow;
      View customTitleBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBarShadow == null) {
        break missingId;
      }

      id = R.id.loading_holder;
      ImageView loadingHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast throws ClassCastException if the view with this id is not a TouchRecyclerView.
      TouchRecyclerView recyclerView = (TouchRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutRefreshRecyclerBinding(rootView, customTitleBarShadow, loadingHolder,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
