/*
 * Binds the activity_main layout. Its LinearLayout root is exposed twice, as getRoot() and as
 * drawer, alongside a FrameLayout main_content and a plain status_bar_view. bind checks the two
 * children and throws, naming the first one absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so a change made through either reference affects one view.
   */
  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final View statusBarView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawer,
      @NonNull FrameLayout mainContent, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.mainContent = mainContent;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root view itself is the drawer; the other children are looked up by ID.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root cannot be found by ID and is
      // taken by cast instead. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup.
      LinearLayout drawer = (LinearLayout) rootView;

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Typed as a plain View, so any class under this ID passes.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, drawer, mainContent, statusBarView);
    }
    // Only main_content or status_bar_view can be named here, because the drawer step never
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
