/*
 * Binds the personal-tab layout, whose root is a PersonalTabView holding one MagicIndicator child.
 * Both inflate overloads end in bind, which finds the indicator, casts the root and builds the
 * binding, or throws naming the indicator's id if it is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTabView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPersonalTabBinding implements ViewBinding {
  @NonNull
  private final PersonalTabView rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  private ViewPersonalTabBinding(@NonNull PersonalTabView rootView,
      @NonNull MagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public PersonalTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root,
    // which bind then requires to be a PersonalTabView.
    View root = inflater.inflate(R.layout.view_personal_tab, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new ViewPersonalTabBinding((PersonalTabView) rootView, tabIndicator);
    }
    // The only way here is the break above, so id is always R.id.tab_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
