/*
 * Binds the activity_my_order_layout layout to a SmartRefreshLayout and a RecyclerView beneath a
 * LinearLayout root. inflate builds the view tree and then calls bind. bind finds loadMore first,
 * then orderList, and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityMyOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout loadMore;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Private, so both children reach it only after bind has found them under the given root.
   */
  private ActivityMyOrderLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent supplies layout params, and attaching is done below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block; the return inside runs only
    // when both views were found.
    missingId: {
      id = R.id.loadMore;
      // If a view with this ID is of another class, the cast throws ClassCastException instead of
      // the missing-view error.
      SmartRefreshLayout loadMore = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      return new ActivityMyOrderLayoutBinding((LinearLayout) rootView, loadMore, orderList);
    }
    // id still holds the failed ID, so the message names whichever of loadMore or orderList was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
