/*
 * Inflates or wraps the item_custom_message_linknotify_layout hierarchy and keeps typed references
 * to its FrameLayout root, a LinearLayoutCompat content container and two TextViews. Either
 * inflate overload ends in bind, which resolves the three children in a fixed order and throws for
 * the first absent one; unlike the root, layoutContent here is a separate child found by ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomMessageLinknotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTip;

  private ItemCustomMessageLinknotifyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutContent, @NonNull TextView textBtn,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textBtn = textBtn;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageLinknotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMessageLinknotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation and only for attachToParent true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_message_linknotify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageLinknotifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout_content, text_btn, text_tip; a break keeps id at the failing ID, e.g.
    // R.id.text_tip when the container and button exist but the tip does not.
    missingId: {
      id = R.id.layout_content;
      // The found view is assigned to LinearLayoutCompat without a check, so a view of another
      // type under this ID would fail with a ClassCastException rather than the missing-view
      // error.
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemCustomMessageLinknotifyLayoutBinding((FrameLayout) rootView, layoutContent,
          textBtn, textTip);
    }
    // Reached only through a break, so id names the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
