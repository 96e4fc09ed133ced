/*
 * Holds the order_custom_message_layout tree and its single orderTip text view, reached through
 * inflate, which builds the tree and may add it to a parent, or through bind, which throws naming
 * the id if orderTip is absent.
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

public final class OrderCustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTip;

  private OrderCustomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTip) {
    this.rootView = rootView;
    this.orderTip = orderTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_custom_message_layout, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.orderTip;
      TextView orderTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTip == null) {
        break missingId;
      }

      // The cast makes bind fail with ClassCastException if the given root is not a LinearLayout.
      return new OrderCustomMessageLayoutBinding((LinearLayout) rootView, orderTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
