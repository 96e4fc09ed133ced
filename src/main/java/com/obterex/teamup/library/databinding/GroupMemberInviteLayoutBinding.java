/*
 * Wraps the group_member_invite_layout tree, resolving a ContactListView and a TitleBarLayout
 * under a LinearLayout root into final fields. Both inflate overloads end in bind, which looks the
 * two children up in order. bind constructs the binding only when both exist; otherwise it throws
 * NullPointerException with the missing resource name. The private constructor is reachable only
 * through bind.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.TitleBarLayout;
import com.obterex.teamup.library.im.modules.contact.ContactListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupMemberInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView groupInviteMemberList;

  @NonNull
  public final TitleBarLayout groupInviteTitleBar;

  private GroupMemberInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView groupInviteMemberList,
      @NonNull TitleBarLayout groupInviteTitleBar) {
    this.rootView = rootView;
    this.groupInviteMemberList = groupInviteMemberList;
    this.groupInviteTitleBar = groupInviteTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes yield no LayoutParams, and
    // the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's top view; the manual addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_member_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberInviteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, falls through to report its ID.
    int id;
    missingId: {
      id = R.id.group_invite_member_list;
      // A view with this ID but of another class raises ClassCastException here, rather than the
      // missing-view error.
      ContactListView groupInviteMemberList = (ContactListView) ViewBindings.findChildViewById(rootView, id);
      if (groupInviteMemberList == null) {
        break missingId;
      }

      id = R.id.group_invite_title_bar;
      TitleBarLayout groupInviteTitleBar = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupInviteTitleBar == null) {
        break missingId;
      }

      return new GroupMemberInviteLayoutBinding((LinearLayout) rootView, groupInviteMemberList,
          groupInviteTitleBar);
    }
    // id still holds the ID of the failed lookup, so the reported name is the first absent child
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
