/*
 * Binds the pop_menu_adapter layout, a RelativeLayout row with an icon image and a label text.
 * Callers either inflate a new row, optionally attaching it to a parent, or pass an existing row
 * to bind. In both cases bind checks both children before it returns.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMenuAdapterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView popMenuIcon;

  public final TextView popMenuLabel;

  private PopMenuAdapterBinding(RelativeLayout rootView, ImageView popMenuIcon,
      TextView popMenuLabel) {
    this.rootView = rootView;
    this.popMenuIcon = popMenuIcon;
    this.popMenuLabel = popMenuLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopMenuAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopMenuAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and calling addView separately gives the row the parent's layout
    // parameters even when it is not attached. When attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.pop_menu_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopMenuAdapterBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pop_menu_icon;
      ImageView popMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (popMenuIcon == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so at the break it still holds the id that failed.
      // If the icon was found but the label was not, the error names pop_menu_label.
      id = R.id.pop_menu_label;
      TextView popMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (popMenuLabel == null) {
        break missingId;
      }

      // The root is cast without a type check here, so a root that is not a RelativeLayout throws
      // ClassCastException after both children were found.
      return new PopMenuAdapterBinding((RelativeLayout) rootView, popMenuIcon, popMenuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
