/*
 * Wraps the personal_info tree, rooted at a ConstraintLayout, in an object with final fields for
 * its eight child views, among them a CardView and the custom PersonalUuidView. inflate builds the
 * tree, optionally adds it to a parent, and hands the root to bind; bind searches each id in a
 * fixed order and throws, naming the first one absent, so a returned object always has every field
 * set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.module.personalcenter.view.PersonalUuidView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarBox;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final PersonalUuidView uuidView;

  private PersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull CardView avatarBox, @NonNull ImageView avatarFrame, @NonNull ImageView iconLevel,
      @NonNull TextView levelName, @NonNull TextView userLevel, @NonNull TextView userName,
      @NonNull PersonalUuidView uuidView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBox = avatarBox;
    this.avatarFrame = avatarFrame;
    this.iconLevel = iconLevel;
    this.levelName = levelName;
    this.userLevel = userLevel;
    this.userName = userName;
    this.uuidView = uuidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so layout params from the XML root are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so that the add below
    // stays under the caller's control.
    View root = inflater.inflate(R.layout.personal_info, parent, false);
    // parent must be non-null when attachToParent is true; the view is already in parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_box;
      // Cast to CardView from the androidx cardview library, so a platform or other card class
      // with this id would throw ClassCastException.
      CardView avatarBox = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBox == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.icon_level;
      ImageView iconLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The lookup is cast to PersonalUuidView, so the layout must declare that exact type or a
      // subclass at uuid_view.
      id = R.id.uuid_view;
      PersonalUuidView uuidView = (PersonalUuidView) ViewBindings.findChildViewById(rootView, id);
      if (uuidView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens last, so a wrong root type is reported only
      // after all eight children have been found.
      return new PersonalInfoBinding((ConstraintLayout) rootView, avatar, avatarBox, avatarFrame,
          iconLevel, levelName, userLevel, userName, uuidView);
    }
    // The id left by the break names the missing view; e.g. a layout without level_name fails with
    // a message ending in id/level_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
