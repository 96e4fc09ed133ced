/*
 * Binds the adapter_avatar_list_item_layout resource, exposing a ConstraintLayout root plus an
 * avatar image, a tip text and a tip icon as final fields. inflate creates the view tree and hands
 * it to bind. bind looks up the three children below the root and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAvatarListItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final TextView tip;

  public final ImageView tipIcon;

  private AdapterAvatarListItemLayoutBinding(ConstraintLayout rootView,
      ImageView avatar, TextView tip, ImageView tipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tip = tip;
    this.tipIcon = tipIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterAvatarListItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterAvatarListItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams that match the
    // parent, while the caller still decides on attachment. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_avatar_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterAvatarListItemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so a
      // matching id placed on the root would count as missing.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as a
      // ClassCastException rather than as the missing-view message.
      return new AdapterAvatarListItemLayoutBinding((ConstraintLayout) rootView, avatar, tip,
          tipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
