/*
 * Binds the chat_input_layout layout, a ConstraintLayout root, to thirteen typed child views: an
 * EditText, a TextView, several ImageViews and plain Views, a LinearLayout, a RelativeLayout, a
 * HorizontalScrollView and a VoiceMessageRecordView. inflate parses the layout and delegates to
 * bind. bind resolves the children one by one and calls the private constructor only after all of
 * them are found, so a returned binding has every field set. Instances hold no other state;
 * callers keep the binding and reach views through its final fields or getRoot.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.widget.VoiceMessageRecordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is final and is assigned once by the private constructor, which
 * only bind calls.
 */
public final class ChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LinearLayout layoutQuickTalk;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final View padding;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final HorizontalScrollView scrollQuickTalk;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ImageView voice;

  /**
   * Typed as the library's own VoiceMessageRecordView, so the layout element with id voiceBtn must
   * be that class or a subclass. The lookup's generic result is assigned without a check, so a
   * different view type fails with ClassCastException in bind.
   */
  @NonNull
  public final VoiceMessageRecordView voiceBtn;

  @NonNull
  public final ImageView voiceCall;

  private ChatInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView camera,
      @NonNull EditText chatMessageInput, @NonNull View dividerLine, @NonNull ImageView gift,
      @NonNull LinearLayout layoutQuickTalk, @NonNull RelativeLayout moreGroups,
      @NonNull View padding, @NonNull ImageView picture,
      @NonNull HorizontalScrollView scrollQuickTalk, @NonNull TextView sendBtn,
      @NonNull ImageView voice, @NonNull VoiceMessageRecordView voiceBtn,
      @NonNull ImageView voiceCall) {
    this.rootView = rootView;
    this.camera = camera;
    this.chatMessageInput = chatMessageInput;
    this.dividerLine = dividerLine;
    this.gift = gift;
    this.layoutQuickTalk = layoutQuickTalk;
    this.moreGroups = moreGroups;
    this.padding = padding;
    this.picture = picture;
    this.scrollQuickTalk = scrollQuickTalk;
    this.sendBtn = sendBtn;
    this.voice = voice;
    this.voiceBtn = voiceBtn;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. id always holds the id last tried, so
    // the failure path below reports exactly that one and later children are never checked. For
    // example, if camera and voice are both absent, only camera is named.
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      EditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.layout_quick_talk;
      LinearLayout layoutQuickTalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickTalk == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.scroll_quick_talk;
      HorizontalScrollView scrollQuickTalk = ViewBindings.findChildViewById(rootView, id);
      if (scrollQuickTalk == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      VoiceMessageRecordView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voiceCall;
      ImageView voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ChatInputLayoutBinding((ConstraintLayout) rootView, camera, chatMessageInput,
          dividerLine, gift, layoutQuickTalk, moreGroups, padding, picture, scrollQuickTalk,
          sendBtn, voice, voiceBtn, voiceCall);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // for example in id/sendBtn, so the NullPointerException message names the view that was not
    // found rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
