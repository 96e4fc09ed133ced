/*
 * Binds a price option item layout whose root is a FrameLayout holding two TextViews, one for
 * duration and one for price. Either inflate overload creates the layout and hands its root to
 * bind, which looks up both children by id in that order and builds the binding, so callers then
 * read textDuration and textPrice directly. bind can also be called on its own for a view inflated
 * elsewhere.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDecoratePriceOptionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textDuration;

  public final TextView textPrice;

  private ItemDecoratePriceOptionBinding(FrameLayout rootView, TextView textDuration,
      TextView textPrice) {
    this.rootView = rootView;
    this.textDuration = textDuration;
    this.textPrice = textPrice;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemDecoratePriceOptionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemDecoratePriceOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while the caller
    // controls attaching; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_decorate_price_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDecoratePriceOptionBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.text_duration;
      TextView textDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemDecoratePriceOptionBinding((FrameLayout) rootView, textDuration, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
