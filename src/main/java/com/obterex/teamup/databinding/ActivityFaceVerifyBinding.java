/*
 * Inflates or wraps the face-verify layout, whose top view is a ScrollView, and exposes its verify
 * button, avatar image, three status texts and face video view as typed non-null fields. Both
 * inflate overloads call bind, which resolves the six ids in turn and builds the object through
 * the private constructor only when all are present. The first absent id ends the lookup and is
 * reported by name in a NullPointerException.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.library.component.video.UIKitVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFaceVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView, so the view with id btn_verify must be a TextView or a subclass such as
   * Button for the cast in bind to succeed.
   */
  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final UIKitVideoView videoFace;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ActivityFaceVerifyBinding(@NonNull ScrollView rootView, @NonNull TextView btnVerify,
      @NonNull ImageView imgAvatar, @NonNull TextView textRate, @NonNull TextView textReason,
      @NonNull TextView textStatus, @NonNull UIKitVideoView videoFace) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.imgAvatar = imgAvatar;
    this.textRate = textRate;
    this.textReason = textReason;
    this.textStatus = textStatus;
    this.videoFace = videoFace;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_face_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn_verify;
      TextView btnVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.video_face;
      UIKitVideoView videoFace = (UIKitVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoFace == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a root of another type throws ClassCastException even
      // though every child was found.
      return new ActivityFaceVerifyBinding((ScrollView) rootView, btnVerify, imgAvatar, textRate,
          textReason, textStatus, videoFace);
    }
    // getResourceName turns id into text such as "com.obterex.teamup:id/text_rate" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
