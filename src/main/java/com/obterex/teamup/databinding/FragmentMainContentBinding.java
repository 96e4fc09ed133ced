/*
 * Binds the main content layout, whose root is a DrawerLayout, combining plain child views with
 * two nested bindings for included sub-layouts. bind finds each child in order and wraps the
 * included title bar and navigation header in their own binding classes. It throws an exception
 * naming the first ID it cannot find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obterex.teamup.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainContentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; both come from the root passed to bind, cast to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * A nested binding whose own bind has already run on the included view by the time this object
   * exists.
   */
  @NonNull
  public final LayoutMainTitlebarBinding layoutMainTitle;

  @NonNull
  public final NavHeaderMainBinding layoutNavigation;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final NavigationView navView;

  /**
   * Kept as a plain View because bind applies no cast to it.
   */
  @NonNull
  public final View statusBarView;

  private FragmentMainContentBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull LayoutMainTitlebarBinding layoutMainTitle,
      @NonNull NavHeaderMainBinding layoutNavigation, @NonNull FrameLayout mainContent,
      @NonNull NavigationView navView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.layoutMainTitle = layoutMainTitle;
    this.layoutNavigation = layoutNavigation;
    this.mainContent = mainContent;
    this.navView = navView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the drawer.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.layout_main_title;
      // Fetched as an untyped View because it is only handed on to LayoutMainTitlebarBinding.bind.
      View layoutMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTitle == null) {
        break missingId;
      }
      // Checked for null just above, so the nested bind never receives a null view.
      LayoutMainTitlebarBinding binding_layoutMainTitle = LayoutMainTitlebarBinding.bind(layoutMainTitle);

      id = R.id.layout_navigation;
      View layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_layoutNavigation = NavHeaderMainBinding.bind(layoutNavigation);

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.navView;
      // Cast to the Material NavigationView; a view of another class with this ID throws
      // ClassCastException.
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once, already cast, as drawer.
      return new FragmentMainContentBinding((DrawerLayout) rootView, drawer, binding_layoutMainTitle,
          binding_layoutNavigation, mainContent, navView, statusBarView);
    }
    // Example: if layout_navigation is absent, id still holds R.id.layout_navigation, and the
    // title bar binding built a step earlier is dropped with the failed bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
