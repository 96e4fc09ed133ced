/*
 * Holds typed references to the views of the user level home layout: a LinearLayout root and one
 * RecyclerView child. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks the child up by ID, throws if it is absent, and otherwise builds
 * the immutable holder that callers read through getRoot and userLevelView.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityUserLevelHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userLevelView;

  /**
   * Private, so instances come only from bind, which has already checked that the child exists.
   */
  private ActivityUserLevelHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userLevelView) {
    this.rootView = rootView;
    this.userLevelView = userLevelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching;
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_level_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.userLevelView;
      RecyclerView userLevelView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityUserLevelHomeLayoutBinding((LinearLayout) rootView, userLevelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
