/*
 * Wraps the pop_menu_layout view tree, a RelativeLayout that holds one list view. inflate creates
 * the tree and delegates to bind. If the list is missing, bind throws a NullPointerException
 * naming its id instead of returning a holder with a null list.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMenuLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ListView popMenuList;

  private PopMenuLayoutBinding(RelativeLayout rootView, ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopMenuLayoutBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is built standalone, with no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static PopMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopMenuLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pop_menu_list;
      // findChildViewById returns null when no view under the root has this id, and that is the
      // only case that leaves the block early.
      ListView popMenuList = ViewBindings.findChildViewById(rootView, id);
      if (popMenuList == null) {
        break missingId;
      }

      return new PopMenuLayoutBinding((RelativeLayout) rootView, popMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
