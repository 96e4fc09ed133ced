/*
 * Binds the conversation_adapter layout, whose root is a SwipeItemLayout, to thirteen child views.
 * These include two Buttons, conversationToTop and delete, along with the text, icon and container
 * views of the item. inflate builds the tree and passes its root to bind. bind checks each id in a
 * fixed order and either builds a binding with every field set or throws an exception naming the
 * first id it could not find.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.UnreadCountTextView;
import com.obterex.teamup.library.im.modules.conversation.SwipeItemLayout;
import com.obterex.teamup.library.im.modules.conversation.base.ConversationIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationAdapterBinding implements ViewBinding {
  /**
   * Typed as SwipeItemLayout because bind casts the view it receives to that class. It is reached
   * only through getRoot.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final Button conversationToTop;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final Button delete;

  @NonNull
  public final RelativeLayout itemLeft;

  @NonNull
  public final ImageView ivFindBoss;

  @NonNull
  public final LinearLayout layoutMessageContent;

  @NonNull
  public final ImageView officialFlag;

  @NonNull
  public final TextView tvInvite;

  /**
   * Declared as plain View, so whatever widget carries view_line is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance. bind passes its arguments in the declared
   * order, and each field is assigned once.
   */
  private ConversationAdapterBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull TextView conversationTime, @NonNull TextView conversationTitle,
      @NonNull Button conversationToTop, @NonNull UnreadCountTextView conversationUnread,
      @NonNull Button delete, @NonNull RelativeLayout itemLeft, @NonNull ImageView ivFindBoss,
      @NonNull LinearLayout layoutMessageContent, @NonNull ImageView officialFlag,
      @NonNull TextView tvInvite, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationToTop = conversationToTop;
    this.conversationUnread = conversationUnread;
    this.delete = delete;
    this.itemLeft = itemLeft;
    this.ivFindBoss = ivFindBoss;
    this.layoutMessageContent = layoutMessageContent;
    this.officialFlag = officialFlag;
    this.tvInvite = tvInvite;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes do not become LayoutParams during inflation.
   */
  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; parent only supplies LayoutParams, and the root is
   * added by hand. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ConversationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups against the descendants of rootView and leaves at the first null. The id
   * variable always names the lookup in progress, which is what the error path reports.
   */
  @NonNull
  public static ConversationAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = (ConversationIconView) ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_to_top;
      Button conversationToTop = (Button) ViewBindings.findChildViewById(rootView, id);
      if (conversationToTop == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // A view with this id that is not a RelativeLayout makes the cast throw ClassCastException,
      // not the missing-view error below.
      id = R.id.item_left;
      RelativeLayout itemLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.iv_find_boss;
      ImageView ivFindBoss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFindBoss == null) {
        break missingId;
      }

      id = R.id.layout_message_content;
      LinearLayout layoutMessageContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.officialFlag;
      ImageView officialFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (officialFlag == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires rootView to be a
      // SwipeItemLayout, so binding a subtree of the item fails here even if every child is found.
      return new ConversationAdapterBinding((SwipeItemLayout) rootView, conversationIcon,
          conversationLastMsg, conversationTime, conversationTitle, conversationToTop,
          conversationUnread, delete, itemLeft, ivFindBoss, layoutMessageContent, officialFlag,
          tvInvite, viewLine);
    }
    // If, say, only tv_invite is absent, every earlier check passes and the message ends in
    // ":id/tv_invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
