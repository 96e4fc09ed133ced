/*
 * Binds the general message item layout: inflate builds R.layout.message_adapter_item_content, and
 * bind looks up thirteen child views under the RelativeLayout root and stores them in final
 * fields. The views include both a left and a right UserIconView, a sending ProgressBar, a status
 * image, several nested containers and text views, and the custom UnreadCountTextView. Every one
 * is required: bind checks them in the alphabetical order of their IDs and throws for the first
 * one missing, so any layout served by this class must contain all thirteen IDs with matching view
 * types.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.UnreadCountTextView;
import com.obterex.teamup.library.im.component.gatherimage.UserIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 普通的消息内容
 *
 */
public final class MessageAdapterItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout fullContent;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final RelativeLayout layoutNormalContent;

  @NonNull
  public final UserIconView leftUserIconView;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final LinearLayout msgContentParent;

  @NonNull
  public final UserIconView rightUserIconView;

  @NonNull
  public final TextView userNameTv;

  /**
   * Several parameters share a type (two UserIconViews, two FrameLayouts, two LinearLayouts, three
   * TextViews), so swapping two of them at a call site compiles and silently binds the wrong
   * views; the order here must match the argument order in bind.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull FrameLayout fullContent, @NonNull TextView isReadTv,
      @NonNull RelativeLayout layoutNormalContent, @NonNull UserIconView leftUserIconView,
      @NonNull ProgressBar messageSendingPb, @NonNull ImageView messageStatusIv,
      @NonNull FrameLayout msgContentFl, @NonNull LinearLayout msgContentLl,
      @NonNull LinearLayout msgContentParent, @NonNull UserIconView rightUserIconView,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.fullContent = fullContent;
    this.isReadTv = isReadTv;
    this.layoutNormalContent = layoutNormalContent;
    this.leftUserIconView = leftUserIconView;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgContentParent = msgContentParent;
    this.rightUserIconView = rightUserIconView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the inflated RelativeLayout, which bind needs;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Thirteen lookups, each search starting again at rootView, in the order audio_unread through
    // user_name_tv; binding stops at the first null.
    missingId: {
      id = R.id.audio_unread;
      // Fails with ClassCastException if the view with this ID is not an UnreadCountTextView or a
      // subclass of it.
      UnreadCountTextView audioUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.full_content;
      FrameLayout fullContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullContent == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.layout_normal_content;
      RelativeLayout layoutNormalContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalContent == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      // Both icon views are required, so a layout that has only one of left_user_icon_view and
      // right_user_icon_view fails here or at the right-hand lookup below.
      UserIconView leftUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_content_parent;
      LinearLayout msgContentParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentParent == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          chatTimeTv, fullContent, isReadTv, layoutNormalContent, leftUserIconView,
          messageSendingPb, messageStatusIv, msgContentFl, msgContentLl, msgContentParent,
          rightUserIconView, userNameTv);
    }
    // Example: if every view but user_name_tv is present, all twelve earlier checks pass, id is
    // R.id.user_name_tv, and the message ends with that view's resource name; with several
    // missing, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
