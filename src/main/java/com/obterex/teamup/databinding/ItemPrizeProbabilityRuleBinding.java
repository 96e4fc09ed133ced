/*
 * Wraps the item_prize_probability_rule layout, whose root is a single TextView with no children.
 * bind exposes that view as both getRoot() and tvRule. The inflate overloads inflate the layout,
 * optionally add it to the parent, and pass it to bind.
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

public final class ItemPrizeProbabilityRuleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRule;

  private ItemPrizeProbabilityRuleBinding(@NonNull TextView rootView, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeProbabilityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeProbabilityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; addView attaches it only on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prize_probability_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeProbabilityRuleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", even though the parameter is marked
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself holds the rule text; a root that is not a TextView throws
    // ClassCastException.
    TextView tvRule = (TextView) rootView;

    return new ItemPrizeProbabilityRuleBinding((TextView) rootView, tvRule);
  }
}
