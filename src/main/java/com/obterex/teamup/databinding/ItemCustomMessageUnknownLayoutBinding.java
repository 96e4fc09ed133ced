/*
 * Inflates or wraps the item_custom_message_unknown_layout layout and keeps typed references to
 * its FrameLayout root and its tip TextView. bind finds only the tip by ID and takes giftRoot from
 * the root itself, so getRoot and giftRoot return the same view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomMessageUnknownLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftRoot;

  @NonNull
  public final TextView textTip;

  private ItemCustomMessageUnknownLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftRoot, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.giftRoot = giftRoot;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageUnknownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMessageUnknownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added after inflation, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_custom_message_unknown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageUnknownLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // giftRoot is cast from the root before any lookup, so it can never be missing; a root that
      // is not a FrameLayout throws a ClassCastException here.
      FrameLayout giftRoot = (FrameLayout) rootView;

      // text_tip is the only lookup, so any break means it was absent and id is R.id.text_tip.
      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // rootView and giftRoot are one instance, passed once under each name.
      return new ItemCustomMessageUnknownLayoutBinding((FrameLayout) rootView, giftRoot, textTip);
    }
    // The exception message carries the resource name of text_tip from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
