/*
 * Binds the drawer's online status row: a ConstraintLayout root holding a help icon, a
 * SwitchButton, a status TextView and a plain View. Inflating routes through bind, which checks
 * the four ids in a fixed order and stops at the first one not found, so the exception always
 * names the earliest missing view rather than all of them. The fields are final and public and are
 * set once by the private constructor, so a binding object keeps the same view references for its
 * lifetime.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerOnlineStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView help;

  public final SwitchButton onlineSwitch;

  public final TextView textOnlineStatus;

  /**
   * Held as a plain View, so no cast is applied when it is looked up.
   */
  public final View viewPoint;

  private ItemDrawerOnlineStatusBinding(ConstraintLayout rootView, ImageView help,
      SwitchButton onlineSwitch, TextView textOnlineStatus, View viewPoint) {
    this.rootView = rootView;
    this.help = help;
    this.onlineSwitch = onlineSwitch;
    this.textOnlineStatus = textOnlineStatus;
    this.viewPoint = viewPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDrawerOnlineStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerOnlineStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so that addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_drawer_online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerOnlineStatusBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.help;
      ImageView help = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.online_switch;
      SwitchButton onlineSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.text_online_status;
      TextView textOnlineStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineStatus == null) {
        break missingId;
      }

      id = R.id.view_point;
      // No cast here: any view type under view_point is accepted.
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException for any other root type,
      // and it runs only after all four lookups succeed.
      return new ItemDrawerOnlineStatusBinding((ConstraintLayout) rootView, help, onlineSwitch,
          textOnlineStatus, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
