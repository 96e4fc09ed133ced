/*
 * Binds the gift rank layout, a RelativeLayout with a tab indicator and a view pager. inflate
 * loads it and bind resolves both by id, indicator first, then builds the object through the
 * private constructor. Either view missing makes bind throw, so a returned instance has both
 * fields set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.pager.CommonViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MagicIndicator is typed from its library, so callers can attach a navigator to it without a
   * cast.
   */
  @NonNull
  public final MagicIndicator subTabIndicator;

  @NonNull
  public final CommonViewPager subViewPager;

  /**
   * The parameter order matches the call in bind.
   */
  private FragmentGiftRankBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator subTabIndicator, @NonNull CommonViewPager subViewPager) {
    this.rootView = rootView;
    this.subTabIndicator = subTabIndicator;
    this.subViewPager = subViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so bind gets this layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_gift_rank, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names sub_tab_indicator.
      id = R.id.sub_tab_indicator;
      MagicIndicator subTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subTabIndicator == null) {
        break missingId;
      }

      id = R.id.sub_view_pager;
      CommonViewPager subViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentGiftRankBinding((RelativeLayout) rootView, subTabIndicator, subViewPager);
    }
    // id holds the lookup that failed, and its name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
