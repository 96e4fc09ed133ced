/*
 * Holds typed references into the profile_icon_view layout: the synthesized avatar image, its
 * frame image, an unread badge and an online-status view, all inside a RelativeLayout. bind looks
 * up four children by id in field order and throws with the first id it cannot find. The group
 * field is not looked up: bind sets it to the root view.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.gatherimage.SynthesizedImageView;
import com.obterex.teamup.library.widget.MsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileIconViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SynthesizedImageView profileIcon;

  public final ImageView profileIconFrame;

  /**
   * Always the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  public final RelativeLayout profileIconGroup;

  public final MsgView unreadTip;

  public final View viewOnlineStatus;

  private ProfileIconViewBinding(RelativeLayout rootView, SynthesizedImageView profileIcon,
      ImageView profileIconFrame, RelativeLayout profileIconGroup, MsgView unreadTip,
      View viewOnlineStatus) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileIconFrame = profileIconFrame;
    this.profileIconGroup = profileIconGroup;
    this.unreadTip = unreadTip;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProfileIconViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileIconViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred: a given parent only shapes the layout parameters until addView runs.
    View root = inflater.inflate(R.layout.profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileIconViewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.profile_icon;
      SynthesizedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_frame;
      ImageView profileIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileIconFrame == null) {
        break missingId;
      }

      // This step sets no id and performs no check, so a missing-view error can never name the
      // group. A root that is not a RelativeLayout fails here with ClassCastException, before the
      // unread_tip and view_online_status lookups run.
      RelativeLayout profileIconGroup = (RelativeLayout) rootView;

      id = R.id.unread_tip;
      MsgView unreadTip = ViewBindings.findChildViewById(rootView, id);
      if (unreadTip == null) {
        break missingId;
      }

      id = R.id.view_online_status;
      View viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ProfileIconViewBinding((RelativeLayout) rootView, profileIcon, profileIconFrame,
          profileIconGroup, unreadTip, viewOnlineStatus);
    }
    // Reached only through a break, with id holding profile_icon, profile_icon_frame, unread_tip
    // or view_online_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
