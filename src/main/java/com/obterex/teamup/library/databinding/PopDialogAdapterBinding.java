/*
 * Inflates or wraps the pop_dialog_adapter layout and keeps typed references to its RelativeLayout
 * root and its one text view. Both inflate overloads end in bind. bind checks that the required
 * child exists before it builds the holder, so a returned instance never has a null field.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopDialogAdapterBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView popDialogText;

  private PopDialogAdapterBinding(RelativeLayout rootView, TextView popDialogText) {
    this.rootView = rootView;
    this.popDialogText = popDialogText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopDialogAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off, so the parent only supplies layout parameters.
   * addView attaches it afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  public static PopDialogAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_dialog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopDialogAdapterBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pop_dialog_text;
      TextView popDialogText = ViewBindings.findChildViewById(rootView, id);
      if (popDialogText == null) {
        break missingId;
      }

      return new PopDialogAdapterBinding((RelativeLayout) rootView, popDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
