/*
 * Binds the layout_refresh_recycler_footer layout: a RelativeLayout root holding one
 * CircleLoadingView. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind finds the loading view by id or throws naming that id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.widget.recyclerview.header.loading.CircleLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleLoadingView circleLoading;

  private LayoutRefreshRecyclerFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleLoadingView circleLoading) {
    this.rootView = rootView;
    this.circleLoading = circleLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is only added when attachToParent is true, and parent
    // must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_refresh_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshRecyclerFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one view is required, so any break here means circle_loading was not found under
    // rootView.
    missingId: {
      id = R.id.circle_loading;
      CircleLoadingView circleLoading = (CircleLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (circleLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutRefreshRecyclerFooterBinding((RelativeLayout) rootView, circleLoading);
    }
    // The message carries the full resource name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
