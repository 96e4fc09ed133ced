/*
 * Holds typed references to the quick order settings screen: a SwitchButton and a nested binding
 * for an included title bar, under a RelativeLayout root. The inflate overloads build the tree
 * from R.layout.activity_quick_order_setting and pass it to bind, which finds the switch, then
 * finds the title bar view and wraps it with BaseTitleBinding.bind before building this binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuickOrderSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchButton orderSwitch;

  /**
   * A binding, not a View: the title bar's own children are reached through this object.
   */
  @NonNull
  public final BaseTitleBinding titleBar;

  private ActivityQuickOrderSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton orderSwitch, @NonNull BaseTitleBinding titleBar) {
    this.rootView = rootView;
    this.orderSwitch = orderSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickOrderSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the id being searched, so the error names
    // the first absent view.
    missingId: {
      id = R.id.order_switch;
      SwitchButton orderSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (orderSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is handed on to BaseTitleBinding.bind rather than cast
      // here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check; any failure inside the nested bind surfaces from
      // BaseTitleBinding, not from this method's message.
      BaseTitleBinding binding_titleBar = BaseTitleBinding.bind(titleBar);

      return new ActivityQuickOrderSettingBinding((RelativeLayout) rootView, orderSwitch,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityQuickOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_order_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
