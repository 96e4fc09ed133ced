/*
 * Binds the contact_list layout, whose root is a FrameLayout, to its four child views. inflate
 * builds the tree and passes its root to bind. bind checks the ids in a fixed order and either
 * returns a binding with every field set or throws an exception naming the first id it could not
 * find.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.indexlib.IndexBar.widget.IndexBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactListBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactCount;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final RecyclerView contactMemberList;

  @NonNull
  public final TextView contactTvSideBarHint;

  private ContactListBinding(@NonNull FrameLayout rootView, @NonNull TextView contactCount,
      @NonNull IndexBar contactIndexBar, @NonNull RecyclerView contactMemberList,
      @NonNull TextView contactTvSideBarHint) {
    this.rootView = rootView;
    this.contactCount = contactCount;
    this.contactIndexBar = contactIndexBar;
    this.contactMemberList = contactMemberList;
    this.contactTvSideBarHint = contactTvSideBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no parent LayoutParams until a
   * container adds it.
   */
  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation; the root is attached afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in order: count, index bar, member list, side-bar hint. A later view is
   * never searched for once an earlier one is absent.
   */
  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_count;
      TextView contactCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactCount == null) {
        break missingId;
      }

      id = R.id.contact_indexBar;
      IndexBar contactIndexBar = (IndexBar) ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.contact_member_list;
      RecyclerView contactMemberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contactMemberList == null) {
        break missingId;
      }

      id = R.id.contact_tvSideBarHint;
      TextView contactTvSideBarHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactTvSideBarHint == null) {
        break missingId;
      }

      // Each cast, including the one on the root, throws ClassCastException if the view with that
      // id is of another type.
      return new ContactListBinding((FrameLayout) rootView, contactCount, contactIndexBar,
          contactMemberList, contactTvSideBarHint);
    }
    // For example, a tree that has every view except contact_member_list fails with a message
    // ending in ":id/contact_member_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
