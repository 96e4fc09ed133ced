/*
 * Binds a tab item whose whole layout is a single TextView, so there are no children to look up.
 * bind casts the root and uses it both as the root and as tabItem. The inflate overloads create
 * that view and pass it to bind.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTabPrizeProbabilityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItem;

  private ItemTabPrizeProbabilityBinding(@NonNull TextView rootView, @NonNull TextView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_prize_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPrizeProbabilityBinding bind(@NonNull View rootView) {
    // An explicit check is needed because bind makes no lookups that would fail. A null root
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabItem is the root itself, and a root that is not a TextView throws ClassCastException.
    TextView tabItem = (TextView) rootView;

    return new ItemTabPrizeProbabilityBinding((TextView) rootView, tabItem);
  }
}
