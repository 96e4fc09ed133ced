/*
 * Gives typed access to the views of the layout_user_status_header layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind, which finds seven
 * child views by id. The root is also exposed as userStatusHeader. bind throws for the first
 * missing id, so a returned binding has every field non-null.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatar field is typed as CircleImageView, so the view with this id must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView nickname;

  /**
   * Kept as a plain View because only its presence is checked and no narrower type is needed.
   */
  @NonNull
  public final View onlineStatusIndicator;

  @NonNull
  public final TextView statusText;

  /**
   * This refers to the same object as rootView, because bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout userStatusHeader;

  private LayoutUserStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout avatarContainer,
      @NonNull ImageView avatarFrame, @NonNull ImageView editButton, @NonNull TextView nickname,
      @NonNull View onlineStatusIndicator, @NonNull TextView statusText,
      @NonNull ConstraintLayout userStatusHeader) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarFrame = avatarFrame;
    this.editButton = editButton;
    this.nickname = nickname;
    this.onlineStatusIndicator = onlineStatusIndicator;
    this.statusText = statusText;
    this.userStatusHeader = userStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_user_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserStatusHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break names the first missing view in this order:
    // avatar, avatar_container, avatar_frame, edit_button, nickname, online_status_indicator,
    // status_text.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      ConstraintLayout avatarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online_status_indicator;
      View onlineStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusIndicator == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root itself is used as userStatusHeader instead of being looked up, so it is not
      // checked like the others. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout userStatusHeader = (ConstraintLayout) rootView;

      return new LayoutUserStatusHeaderBinding((ConstraintLayout) rootView, avatar, avatarContainer,
          avatarFrame, editButton, nickname, onlineStatusIndicator, statusText, userStatusHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
