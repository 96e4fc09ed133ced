/*
 * Gives typed access to a tab item layout rooted in a RelativeLayout, holding an icon image and a
 * MsgView. The inflate overloads inflate the layout detached and forward its root to bind, which
 * requires both children to be present.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MsgView unreadTip;

  /**
   * Private; reached only from bind once icon_image and unread_tip have both been found.
   */
  private LayoutMainTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull MsgView unreadTip) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.unreadTip = unreadTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind receives the tab root itself. When attachToParent is true, the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.unread_tip;
      MsgView unreadTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadTip == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails with a
      // ClassCastException.
      return new LayoutMainTabBinding((RelativeLayout) rootView, iconImage, unreadTip);
    }
    // With icon_image present but unread_tip absent, id is R.id.unread_tip here and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
