/*
 * Binds the item_home_gift_fliipper_content layout: a gift icon and five text views under a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind resolves
 * the six children in declaration order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first ID it could not find. Callers can either inflate a fresh
 * copy or call bind on an existing view of this layout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeGiftFliipperContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textReceived;

  @NonNull
  public final TextView textSendTip;

  @NonNull
  public final TextView textSendUser;

  @NonNull
  public final TextView textUser;

  private ItemHomeGiftFliipperContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftIcon, @NonNull TextView textCount, @NonNull TextView textReceived,
      @NonNull TextView textSendTip, @NonNull TextView textSendUser, @NonNull TextView textUser) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.textCount = textCount;
    this.textReceived = textReceived;
    this.textSendTip = textSendTip;
    this.textSendUser = textSendUser;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGiftFliipperContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGiftFliipperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached; when attachToParent is
    // true, addView adds it once, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_home_gift_fliipper_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGiftFliipperContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The six lookups run in sequence, and each first stores its ID in id; for example, if
    // gift_icon, text_count and text_received exist but text_send_tip does not, the block exits
    // with id equal to R.id.text_send_tip and text_send_user and text_user are never looked up.
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_received;
      TextView textReceived = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReceived == null) {
        break missingId;
      }

      id = R.id.text_send_tip;
      TextView textSendTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSendTip == null) {
        break missingId;
      }

      id = R.id.text_send_user;
      TextView textSendUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSendUser == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      return new ItemHomeGiftFliipperContentBinding((ConstraintLayout) rootView, giftIcon,
          textCount, textReceived, textSendTip, textSendUser, textUser);
    }
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
