/*
 * Binds the chat icon layout: a RelativeLayout root holding accompanyIcon, a SynthesizedImageView
 * profile icon and a frame image. bind finds the three children in order and throws with the first
 * missing id. The fourth field, profileIconGroup, is the root itself.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.gatherimage.SynthesizedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatIconViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView accompanyIcon;

  public final SynthesizedImageView profileIcon;

  public final ImageView profileIconFrame;

  /**
   * Same object as rootView; both fields refer to the root RelativeLayout.
   */
  public final RelativeLayout profileIconGroup;

  private ChatIconViewBinding(RelativeLayout rootView,
      ImageView accompanyIcon, SynthesizedImageView profileIcon,
      ImageView profileIconFrame, RelativeLayout profileIconGroup) {
    this.rootView = rootView;
    this.accompanyIcon = accompanyIcon;
    this.profileIcon = profileIcon;
    this.profileIconFrame = profileIconFrame;
    this.profileIconGroup = profileIconGroup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatIconViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatIconViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatIconViewBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the view that was not found.
      id = R.id.accompanyIcon;
      ImageView accompanyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      SynthesizedImageView profileIcon = (SynthesizedImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_frame;
      ImageView profileIconFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIconFrame == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and is set only after
      // the three checks pass.
      RelativeLayout profileIconGroup = (RelativeLayout) rootView;

      // rootView and profileIconGroup both get the same cast root; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ChatIconViewBinding((RelativeLayout) rootView, accompanyIcon, profileIcon,
          profileIconFrame, profileIconGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
