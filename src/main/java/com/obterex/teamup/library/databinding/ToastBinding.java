/*
 * Binds the toast layout, a RelativeLayout that holds one message text view. Both inflate
 * overloads end in bind. bind returns a holder only when tv_toast_message is present and otherwise
 * throws a NullPointerException that carries that id's resource name.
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

public final class ToastBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Never null in any instance, because the constructor is private and bind checks this view
   * before calling it.
   */
  public final TextView tvToastMessage;

  private ToastBinding(RelativeLayout rootView, TextView tvToastMessage) {
    this.rootView = rootView;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only while attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      return new ToastBinding((RelativeLayout) rootView, tvToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
