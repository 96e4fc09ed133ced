/*
 * Inflates or wraps the item_prize_probability layout: a LinearLayout root with two TextViews.
 * bind looks up tvGiftName and then tvProbability by id and passes both to the private
 * constructor. Both inflate overloads call bind, so an inflated view and an existing one get the
 * same checks. A missing view makes bind throw, naming it, rather than return a binding with null
 * fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrizeProbabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvProbability;

  private ItemPrizeProbabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftName, @NonNull TextView tvProbability) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
    this.tvProbability = tvProbability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView does so only when attachToParent is true, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_prize_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeProbabilityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If both are
    // absent, tvGiftName is reported because it is checked first.
    missingId: {
      id = R.id.tvGiftName;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvProbability;
      TextView tvProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemPrizeProbabilityBinding((LinearLayout) rootView, tvGiftName, tvProbability);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
