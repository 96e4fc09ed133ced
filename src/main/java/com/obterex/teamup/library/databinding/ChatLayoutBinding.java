/*
 * Binds chat_layout, a RelativeLayout root, to twelve typed fields. Its children include a
 * TitleBarLayout, a MessageLayout, an InputLayout, two NoticeLayouts, an OrderNoticeLayout and
 * several plain Android views. The custom-typed fields require the inflated elements under those
 * ids to be of those library classes. inflate parses the layout, attaches it if asked, and hands
 * the root to bind. bind resolves every child before building the holder, and a single absent id
 * makes the whole bind fail with a NullPointerException naming it.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.NoticeLayout;
import com.obterex.teamup.library.im.component.OrderNoticeLayout;
import com.obterex.teamup.library.im.component.TitleBarLayout;
import com.obterex.teamup.library.im.modules.chat.layout.input.InputLayout;
import com.obterex.teamup.library.im.modules.chat.layout.message.MessageLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs this type, after every required child has been found, so no field of a
 * returned instance is null.
 */
public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * chatGroupApplyLayout and chatNoticeLayout share the NoticeLayout type but are separate views
   * found by different ids.
   */
  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputLayout chatInputLayout;

  @NonNull
  public final MessageLayout chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final OrderNoticeLayout chatOrderNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final FrameLayout layoutActionBottom;

  /**
   * Declared as plain View, so any view class under the otherRecordView id satisfies bind; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View otherRecordView;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final TextView textBlackTip;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private ChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputLayout chatInputLayout,
      @NonNull MessageLayout chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull OrderNoticeLayout chatOrderNoticeLayout, @NonNull TitleBarLayout chatTitleBar,
      @NonNull FrameLayout layoutActionBottom, @NonNull View otherRecordView,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTips,
      @NonNull TextView textBlackTip, @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatOrderNoticeLayout = chatOrderNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.layoutActionBottom = layoutActionBottom;
    this.otherRecordView = otherRecordView;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.textBlackTip = textBlackTip;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params while attachToRoot
    // stays false. The addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups run in the order of the constructor's parameters, and each stores its id in
    // id before searching, so a break always carries the id of the view that was not found. If
    // chat_title_bar is the first absent one, the six checks after it are skipped.
    missingId: {
      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageLayout chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_order_notice_layout;
      OrderNoticeLayout chatOrderNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOrderNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_action_bottom;
      FrameLayout layoutActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBottom == null) {
        break missingId;
      }

      id = R.id.otherRecordView;
      View otherRecordView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecordView == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.text_black_tip;
      TextView textBlackTip = ViewBindings.findChildViewById(rootView, id);
      if (textBlackTip == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Reached only with all twelve children non-null. The root itself is cast to RelativeLayout
      // and is not looked up by id.
      return new ChatLayoutBinding((RelativeLayout) rootView, chatGroupApplyLayout, chatInputLayout,
          chatMessageLayout, chatNoticeLayout, chatOrderNoticeLayout, chatTitleBar,
          layoutActionBottom, otherRecordView, recordingIcon, recordingTips, textBlackTip,
          voiceRecordingView);
    }
    // The failure is reported as a NullPointerException rather than a resource exception, with the
    // full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
