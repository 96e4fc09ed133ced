/*
 * Wraps the personal_uuid tree, rooted at a LinearLayout, with final fields for an image view and
 * a text view. inflate builds the tree, may add it to a parent, and hands it to bind, which looks
 * up icon_copy then uuid and throws naming the first one missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalUuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCopy;

  @NonNull
  public final TextView uuid;

  private PersonalUuidBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCopy,
      @NonNull TextView uuid) {
    this.rootView = rootView;
    this.iconCopy = iconCopy;
    this.uuid = uuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToRoot stays false, so the returned
    // view is the layout's root.
    View root = inflater.inflate(R.layout.personal_uuid, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUuidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // icon_copy is checked before uuid, so a layout missing both reports icon_copy.
      id = R.id.icon_copy;
      ImageView iconCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCopy == null) {
        break missingId;
      }

      id = R.id.uuid;
      TextView uuid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uuid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new PersonalUuidBinding((LinearLayout) rootView, iconCopy, uuid);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
