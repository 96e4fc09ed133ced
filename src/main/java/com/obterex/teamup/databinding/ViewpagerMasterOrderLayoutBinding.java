/*
 * Binds the master-order pager page: a LinearLayout root with a SmartRefreshLayout and a
 * RecyclerView. inflate creates the page from its layout and passes it to bind. bind resolves
 * loadMore, then orderList, and throws naming the first absent id; otherwise it casts the root and
 * builds the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewpagerMasterOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root. bind does not check how loadMore and orderList are nested
   * relative to each other.
   */
  @NonNull
  public final SmartRefreshLayout loadMore;

  @NonNull
  public final RecyclerView orderList;

  private ViewpagerMasterOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout loadMore, @NonNull RecyclerView orderList) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerMasterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerMasterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than parent, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.viewpager_master_order_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerMasterOrderLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break after the first lookup leaves id as R.id.loadMore, and one after the second leaves
    // R.id.orderList.
    missingId: {
      id = R.id.loadMore;
      SmartRefreshLayout loadMore = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewpagerMasterOrderLayoutBinding((LinearLayout) rootView, loadMore, orderList);
    }
    // The failing id is reported by its resource name, for example one ending in id/orderList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
