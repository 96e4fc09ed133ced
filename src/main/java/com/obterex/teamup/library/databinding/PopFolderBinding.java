/*
 * Gives typed access to the pop_folder layout: a LinearLayout root that holds a list view, a
 * margin view and a frame layout named masker. inflate builds the view tree and hands it to bind.
 * bind resolves all three children by id before it builds the holder, so every public field is
 * non-null once an instance exists.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopFolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;

  public final View margin;

  public final FrameLayout masker;

  private PopFolderBinding(LinearLayout rootView, ListView listView, View margin,
      FrameLayout masker) {
    this.rootView = rootView;
    this.listView = listView;
    this.margin = margin;
    this.masker = masker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopFolderBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static PopFolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listView, margin, masker. If several are missing, the exception names
   * only the first one in that order.
   */
  public static PopFolderBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.masker;
      FrameLayout masker = ViewBindings.findChildViewById(rootView, id);
      if (masker == null) {
        break missingId;
      }

      return new PopFolderBinding((LinearLayout) rootView, listView, margin, masker);
    }
    // getResourceName turns the integer id into its full package:id/entry name, so a missing
    // masker is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
