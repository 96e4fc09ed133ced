/*
 * Binds the item_home_drawer layout, whose children are inflated straight into a parent the caller
 * supplies rather than under a root of their own. No inflate overload takes no parent: the parent
 * is required and becomes the root the binding returns. bind searches it for the icon, title, tip
 * icon and red-dot view, throwing for the first one missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeDrawerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final View viewRedDot;

  private ItemHomeDrawerBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView textTitle, @NonNull ImageView tipIcon, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.textTitle = textTitle;
    this.tipIcon = tipIcon;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into an immediate NullPointerException with the message
    // "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater adds the layout's views to parent directly,
    // so bind must search parent rather than the value inflate returns.
    inflater.inflate(R.layout.item_home_drawer, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHomeDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts a parent of any type.
      return new ItemHomeDrawerBinding(rootView, imgIcon, textTitle, tipIcon, viewRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
