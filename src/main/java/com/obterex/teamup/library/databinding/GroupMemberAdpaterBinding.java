/*
 * Binds the group_member_adpater layout, a LinearLayout root holding a ShadeImageView and a
 * TextView, to two final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves group_member_icon, then group_member_name, and builds the binding only when
 * both exist; otherwise it throws NullPointerException with the missing ID's resource name.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.gatherimage.ShadeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupMemberAdpaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadeImageView groupMemberIcon;

  @NonNull
  public final TextView groupMemberName;

  /**
   * Only bind calls this, after both children were found, so neither field is ever null.
   */
  private GroupMemberAdpaterBinding(@NonNull LinearLayout rootView,
      @NonNull ShadeImageView groupMemberIcon, @NonNull TextView groupMemberName) {
    this.rootView = rootView;
    this.groupMemberIcon = groupMemberIcon;
    this.groupMemberName = groupMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent; parent still
    // supplies LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.group_member_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberAdpaterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, falls through to report its ID.
    int id;
    // If group_member_icon is missing, the block exits with id still set to it, and
    // group_member_name is never searched.
    missingId: {
      id = R.id.group_member_icon;
      ShadeImageView groupMemberIcon = (ShadeImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupMemberIcon == null) {
        break missingId;
      }

      id = R.id.group_member_name;
      TextView groupMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new GroupMemberAdpaterBinding((LinearLayout) rootView, groupMemberIcon,
          groupMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
