/*
 * Binds the adapter_game_category_layout resource: a LinearLayout root with a category title and a
 * nested RecyclerView. inflate produces the view tree and delegates to bind. bind returns a
 * binding only when both children exist and otherwise throws, naming the missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGameCategoryLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView categoryName;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class.
   */
  public final RecyclerView gameList;

  private AdapterGameCategoryLayoutBinding(LinearLayout rootView,
      TextView categoryName, RecyclerView gameList) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.gameList = gameList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterGameCategoryLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterGameCategoryLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's LayoutParams match it. Attaching is done only by the
    // addView below.
    View root = inflater.inflate(R.layout.adapter_game_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterGameCategoryLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.gameList;
      // The element with id gameList must be an androidx RecyclerView or a subclass, or this cast
      // throws ClassCastException instead of the missing-view exception.
      RecyclerView gameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      return new AdapterGameCategoryLayoutBinding((LinearLayout) rootView, categoryName, gameList);
    }
    // id holds categoryName or gameList, whichever lookup returned null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
