/*
 * Inflates or wraps the item_custom_message_game_invite_layout hierarchy and keeps typed
 * references to its icon, the join and invite message TextViews and its LinearLayout root. Both
 * inflate overloads end in bind, which finds three children by ID and takes layoutContent from the
 * root itself, so the root is exposed twice, as getRoot and as layoutContent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomMessageGameInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textBtnJoin;

  @NonNull
  public final TextView textInviteMsg;

  private ItemCustomMessageGameInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout layoutContent,
      @NonNull TextView textBtnJoin, @NonNull TextView textInviteMsg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutContent = layoutContent;
    this.textBtnJoin = textBtnJoin;
    this.textInviteMsg = textInviteMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageGameInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMessageGameInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_message_game_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageGameInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img_icon, text_btn_join, text_invite_msg; the first absent one breaks
    // out with id naming it, e.g. R.id.text_btn_join when the icon exists but the button does not.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // layoutContent is the root cast to LinearLayout rather than a searched child, so it cannot
      // be missing and id is left unchanged.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.text_btn_join;
      TextView textBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (textBtnJoin == null) {
        break missingId;
      }

      id = R.id.text_invite_msg;
      TextView textInviteMsg = ViewBindings.findChildViewById(rootView, id);
      if (textInviteMsg == null) {
        break missingId;
      }

      // rootView and layoutContent are the same object; a non-LinearLayout root fails the cast
      // above.
      return new ItemCustomMessageGameInviteLayoutBinding((LinearLayout) rootView, imgIcon,
          layoutContent, textBtnJoin, textInviteMsg);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
