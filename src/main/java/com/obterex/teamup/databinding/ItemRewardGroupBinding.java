/*
 * Binds a layout whose only named view is its LinearLayout root: bind performs no child lookups
 * and exposes the root a second time as rewardList, so callers reach the same container through
 * either getRoot or that field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRewardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rewardList;

  private ItemRewardGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rewardList) {
    this.rootView = rootView;
    this.rewardList = rewardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the LinearLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_reward_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardGroupBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only place a null root is rejected,
    // and the message names the parameter instead of a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout rewardList = (LinearLayout) rootView;

    return new ItemRewardGroupBinding((LinearLayout) rootView, rewardList);
  }
}
