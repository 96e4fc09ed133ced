/*
 * Binds the adapter_item_black_list resource: a ConstraintLayout root holding an unblock text, an
 * avatar image, a user-name text and a separate click-area view. Both inflate overloads end in
 * bind. bind looks up the four children below the root and builds the binding only if all are
 * present, otherwise it throws with the first missing id.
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

public final class AdapterItemBlackListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnUnblock;

  public final ImageView imgAvatar;

  public final TextView textUserName;

  /**
   * Typed as a plain View, so the layout may use any widget for this id, since no cast is applied
   * during its lookup.
   */
  public final View viewClickArea;

  private AdapterItemBlackListBinding(ConstraintLayout rootView,
      TextView btnUnblock, ImageView imgAvatar, TextView textUserName,
      View viewClickArea) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.imgAvatar = imgAvatar;
    this.textUserName = textUserName;
    this.viewClickArea = viewClickArea;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterItemBlackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterItemBlackListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams. The root is attached solely by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterItemBlackListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so id always names the view whose lookup just
      // failed when a break occurs.
      id = R.id.btn_unblock;
      TextView btnUnblock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.view_click_area;
      // Returned uncast, so only its absence can make bind fail here, never a type mismatch.
      View viewClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickArea == null) {
        break missingId;
      }

      return new AdapterItemBlackListBinding((ConstraintLayout) rootView, btnUnblock, imgAvatar,
          textUserName, viewClickArea);
    }
    // For example, with btn_unblock, img_avatar and text_user_name present but view_click_area
    // missing, the message ends with package:id/view_click_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
