/*
 * Binds the activity_master_apply_fail_layout layout to a LinearLayout root that holds an
 * ImageView and two TextViews. inflate passes the inflated root to bind. bind looks up gameAvatar,
 * gameName and gotIt in that order and throws, naming the first one absent, so a returned binding
 * never has a null field.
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

public final class ActivityMasterApplyFailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameAvatar;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gotIt;

  private ActivityMasterApplyFailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameAvatar, @NonNull TextView gameName, @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.gameAvatar = gameAvatar;
    this.gameName = gameName;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterApplyFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterApplyFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_master_apply_fail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterApplyFailLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup; the success path returns from inside the block.
    missingId: {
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

      id = R.id.gotIt;
      TextView gotIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMasterApplyFailLayoutBinding((LinearLayout) rootView, gameAvatar, gameName,
          gotIt);
    }
    // Example: with gameAvatar present but gameName absent, the second lookup breaks and id is
    // R.id.gameName, so the message names gameName even if gotIt is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
