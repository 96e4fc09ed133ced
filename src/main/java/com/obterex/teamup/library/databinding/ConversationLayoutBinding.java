/*
 * Binds the conversation_layout layout, whose root is a ConstraintLayout. bind finds four child
 * views by id. The fifth id marks an included subtree that is bound separately into a
 * LayoutUserStatusHeaderBinding, so the userStatusHeader field holds a nested binding, not a View.
 * inflate builds the tree and passes its root to bind, which returns only when every lookup
 * succeeds.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.TitleBarLayout;
import com.obterex.teamup.library.im.modules.conversation.ConversationListLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final TitleBarLayout conversationTitle;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding. The header's own views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final LayoutUserStatusHeaderBinding userStatusHeader;

  private ConversationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationListLayout conversationList,
      @NonNull TitleBarLayout conversationTitle, @NonNull FrameLayout listContainer,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutUserStatusHeaderBinding userStatusHeader) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.userStatusHeader = userStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from its layout_ attributes here.
   */
  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four direct views in order, then the header container. The nested bind runs only
   * after every id lookup has passed.
   */
  @NonNull
  public static ConversationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.conversation_list;
      ConversationListLayout conversationList = (ConversationListLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_status_header;
      // The header is fetched as a plain View, so the null check here covers only the container
      // itself.
      View userStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (userStatusHeader == null) {
        break missingId;
      }
      // The nested bind receives just the header subtree. Any error it raises for its own views
      // propagates out of this method.
      LayoutUserStatusHeaderBinding binduserStatusHeader = LayoutUserStatusHeaderBinding.bind(userStatusHeader);

      // The cast to ConstraintLayout throws ClassCastException if the bound view is of another
      // type.
      return new ConversationLayoutBinding((ConstraintLayout) rootView, conversationList, conversationTitle, listContainer, refreshLayout, binduserStatusHeader);
    }
    // If the header container is absent, the message ends in ":id/user_status_header", and the
    // nested bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
