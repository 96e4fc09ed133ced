/*
 * Binds the bottom-navigation layout, a LinearLayout root holding a FrameLayout content host and a
 * MagicIndicator tab strip. It follows the same inflate-then-bind path: inflate builds the view
 * tree, and bind finds both children by ID and constructs the holder, or throws naming the missing
 * ID.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID as a plain FrameLayout; this binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final MagicIndicator tabIndicator;

  private FragmentMainBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout navHostFragment, @NonNull MagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the exception names when both views are missing:
      // nav_host_fragment is reported first.
      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new FragmentMainBottomNavBinding((LinearLayout) rootView, navHostFragment,
          tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
