/*
 * Gives typed access to the six children of the main title bar layout, which include
 * FeedBackScaleImageView, DrawableTextView and MsgView instances alongside plain views. Inflation
 * and binding follow one path. inflate builds the layout detached and optionally adds it to the
 * parent. bind then looks up the children in declaration order and stops at the first one absent.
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
import com.obterex.teamup.widget.DrawableTextView;
import com.obterex.teamup.widget.FeedBackScaleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FeedBackScaleImageView chat;

  /**
   * Held as a RelativeLayout, not an image view; both it and chat are required for binding to
   * succeed.
   */
  @NonNull
  public final RelativeLayout chatIcon;

  @NonNull
  public final FeedBackScaleImageView imgPlaceOrder;

  @NonNull
  public final DrawableTextView search;

  /**
   * Looked up after search, so a layout lacking both search and unreadMessageNum reports search.
   */
  @NonNull
  public final MsgView unreadMessageNum;

  @NonNull
  public final ImageView userCenter;

  private LayoutMainTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull FeedBackScaleImageView chat, @NonNull RelativeLayout chatIcon,
      @NonNull FeedBackScaleImageView imgPlaceOrder, @NonNull DrawableTextView search,
      @NonNull MsgView unreadMessageNum, @NonNull ImageView userCenter) {
    this.rootView = rootView;
    this.chat = chat;
    this.chatIcon = chatIcon;
    this.imgPlaceOrder = imgPlaceOrder;
    this.search = search;
    this.unreadMessageNum = unreadMessageNum;
    this.userCenter = userCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the title bar root is inflated without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects. Any attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_main_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.chat;
      FeedBackScaleImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      RelativeLayout chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.img_place_order;
      FeedBackScaleImageView imgPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceOrder == null) {
        break missingId;
      }

      id = R.id.search;
      DrawableTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.unreadMessageNum;
      MsgView unreadMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageNum == null) {
        break missingId;
      }

      id = R.id.userCenter;
      ImageView userCenter = ViewBindings.findChildViewById(rootView, id);
      if (userCenter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutMainTitlebarBinding((RelativeLayout) rootView, chat, chatIcon,
          imgPlaceOrder, search, unreadMessageNum, userCenter);
    }
    // Reached only after a break, so id is the first absent child in the order chat, chatIcon,
    // img_place_order, search, unreadMessageNum, userCenter. For example, a layout lacking only
    // userCenter yields its name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
