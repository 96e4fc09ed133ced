/*
 * Binds the toast_with_icon layout: a LinearLayout that holds an icon image and a message text
 * view. inflate builds the tree and passes it to bind. bind looks up the icon first and the text
 * second and builds the holder only when both are found. Otherwise it throws with the resource
 * name of the first id that came back null.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastWithIconBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Checked before the message text, so a layout missing both views is reported as missing
   * toastIcon.
   */
  public final ImageView toastIcon;

  public final TextView tvToastMessage;

  private ToastWithIconBinding(LinearLayout rootView, ImageView toastIcon,
      TextView tvToastMessage) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.tvToastMessage = tvToastMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToastWithIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached. The parent, if any, only supplies layout parameters until
   * addView runs for a true attachToParent.
   */
  public static ToastWithIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastWithIconBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.toastIcon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast_message;
      TextView tvToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToastMessage == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, so a root of another type fails with
      // ClassCastException after both children were found.
      return new ToastWithIconBinding((LinearLayout) rootView, toastIcon, tvToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
