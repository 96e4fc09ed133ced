/*
 * Binds the activity_master_applying_layout layout, whose root is a LinearLayout, to fields for
 * its avatar image, its name text and its submit text. inflate builds the layout and delegates to
 * bind, which finds each child by ID in order and throws with the name of the first one that is
 * missing.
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

public final class ActivityMasterApplyingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameAvatar;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView submit;

  /**
   * Private, so every instance comes from bind with all three views already found under one root.
   */
  private ActivityMasterApplyingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameAvatar, @NonNull TextView gameName, @NonNull TextView submit) {
    this.rootView = rootView;
    this.gameAvatar = gameAvatar;
    this.gameName = gameName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterApplyingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterApplyingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and attaching
    // happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_applying_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterApplyingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in the order gameAvatar, gameName, submit; if both gameName and submit are
      // missing, the message names gameName.
      id = R.id.gameAvatar;
      ImageView gameAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another kind of view.
      return new ActivityMasterApplyingLayoutBinding((LinearLayout) rootView, gameAvatar, gameName,
          submit);
    }
    // id still holds the ID of the failed lookup here, so the exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
