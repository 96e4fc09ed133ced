package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.obterex.teamup.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_game_list. sliceRoomRankingList is the ConstraintLayout root itself, the same
 * object getRoot() returns.
 */
public final class DialogGameListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout loading;

  public final ConstraintLayout sliceRoomRankingList;

  public final TabLayout tabLayout;

  public final TextView tvOther;

  public final ViewPager viewPager;

  private DialogGameListBinding(ConstraintLayout rootView, FrameLayout loading,
      ConstraintLayout sliceRoomRankingList, TabLayout tabLayout, TextView tvOther,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.loading = loading;
    this.sliceRoomRankingList = sliceRoomRankingList;
    this.tabLayout = tabLayout;
    this.tvOther = tvOther;
    this.viewPager = viewPager;
  }

  /**
   * Binds the child views of an inflated layout into a binding instance.
   *
   * @param rootView the root view of the inflated layout
   * @return binding instance
   */
  public static DialogGameListBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root has no lookup, so its id is never the one reported missing. The cast runs after
      // loading is found and before tabLayout is checked, so a wrong root type throws
      // ClassCastException at this point.
      ConstraintLayout sliceRoomRankingList = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      // TabLayout comes from the Material components library and ViewPager from AndroidX. Each
      // cast throws ClassCastException if the layout holds a different class under that id.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and sliceRoomRankingList get the same instance.
      return new DialogGameListBinding((ConstraintLayout) rootView, loading, sliceRoomRankingList,
          tabLayout, tvOther, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates views from the layout file into the binding instance.
   *
   * @param inflater The inflater used to inflate the resources included in the layout
   * @return binding instance
   */
  public static DialogGameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views from the layout file into the binding instance.
   *
   * @param inflater The inflater used to inflate the resources included in the layout
   * @param parent Optional parent used for the layout params of the inflated hierarchy; must
   *     not be null if attachToParent is true
   * @param attachToParent If true, the inflated hierarchy is attached to the parent view
   *     group. If false, the inflated hierarchy is still returned to be added later.
   * @return binding instance
   */
  public static DialogGameListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not told to attach, because it would then return parent instead of the
    // layout root that bind() expects.
    View root = inflater.inflate(R.layout.dialog_game_list, parent, false);
    if (attachToParent) {
      // A null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
