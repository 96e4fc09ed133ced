/*
 * Binds view_personal_bottom, whose root is a PersonalBottomActionView. It exposes two TextViews
 * named as buttons, an action ConstraintLayout, a chat FrameLayout, a plain line view and two more
 * texts. inflate builds the tree, and bind resolves seven IDs in order and throws on the first
 * absent one. getRoot gives the custom root type directly, so callers need no cast.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalBottomActionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPersonalBottomBinding implements ViewBinding {
  /**
   * Typed as PersonalBottomActionView, so getRoot returns that class and callers can use its own
   * methods directly.
   */
  @NonNull
  private final PersonalBottomActionView rootView;

  /**
   * Named as a button but typed TextView; bind only casts to TextView, so the layout may use any
   * TextView subclass, Button included.
   */
  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final FrameLayout layoutChatBtn;

  /**
   * Kept as plain View since no cast is made; bind only checks that it exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textChat;

  @NonNull
  public final TextView textReward;

  private ViewPersonalBottomBinding(@NonNull PersonalBottomActionView rootView,
      @NonNull TextView btnEditProfile, @NonNull TextView btnPlaceOrder,
      @NonNull ConstraintLayout layoutAction, @NonNull FrameLayout layoutChatBtn,
      @NonNull View line, @NonNull TextView textChat, @NonNull TextView textReward) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnPlaceOrder = btnPlaceOrder;
    this.layoutAction = layoutAction;
    this.layoutChatBtn = layoutChatBtn;
    this.line = line;
    this.textChat = textChat;
    this.textReward = textReward;
  }

  @Override
  @NonNull
  public PersonalBottomActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent false, the caller must add getRoot to a
    // container itself.
    View root = inflater.inflate(R.layout.view_personal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_edit_profile;
      TextView btnEditProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      TextView btnPlaceOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_chat_btn;
      FrameLayout layoutChatBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBtn == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so this step can fail only by absence, never with ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_chat;
      TextView textChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_reward;
      TextView textReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // The layout's root element must be a PersonalBottomActionView; any other root throws
      // ClassCastException here, after all seven lookups have passed.
      return new ViewPersonalBottomBinding((PersonalBottomActionView) rootView, btnEditProfile,
          btnPlaceOrder, layoutAction, layoutChatBtn, line, textChat, textReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing view must catch that type; no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
