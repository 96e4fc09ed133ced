/*
 * Binds the fragment_schema_debug layout: a LinearLayout root holding a MagicIndicator and a
 * CommonViewPager, both required. Either inflate overload passes the inflated root to bind, which
 * returns an instance only when both children are found and throws otherwise.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSchemaDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final CommonViewPager viewPager;

  private FragmentSchemaDebugBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull CommonViewPager viewPager) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemaDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemaDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching, if requested, is done by addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_schema_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemaDebugBinding bind(@NonNull View rootView) {
    int id;
    // tab_indicator is checked before view_pager, so if both are missing the exception names
    // tab_indicator.
    missingId: {
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CommonViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view given to bind has a root of
      // another type.
      return new FragmentSchemaDebugBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // Turns the ID that failed into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
