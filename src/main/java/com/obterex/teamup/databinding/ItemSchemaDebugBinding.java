/*
 * Binds the item_schema_debug layout: a RelativeLayout root with three TextViews, one of them
 * named as a send-notification button. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves btn_send_notification, text_desc and text_url in that order. It either
 * throws for the first missing id or stores all three through the private constructor.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSchemaDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSendNotification;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textUrl;

  private ItemSchemaDebugBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSendNotification, @NonNull TextView textDesc, @NonNull TextView textUrl) {
    this.rootView = rootView;
    this.btnSendNotification = btnSendNotification;
    this.textDesc = textDesc;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemaDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemaDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root's LayoutParams come from parent while the returned view
    // stays the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_schema_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemaDebugBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // A layout that declares this id on a Button still binds, because Button extends TextView
      // and the assignment cast accepts subclasses.
      id = R.id.btn_send_notification;
      TextView btnSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNotification == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout's top element must be of that type or
      // this throws ClassCastException.
      return new ItemSchemaDebugBinding((RelativeLayout) rootView, btnSendNotification, textDesc,
          textUrl);
    }
    // Only reached through a break, so id holds the lookup that failed; getResourceName gives its
    // full name, for example one ending in id/text_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
