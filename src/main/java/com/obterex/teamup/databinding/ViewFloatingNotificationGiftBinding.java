/*
 * Binds view_floating_notification_gift, which uses the same avatar, content and text IDs as the
 * plain floating notification. It adds img_avatar_right and iv_dialogloading_img, and holds its
 * title in a MarqueeTextView. inflate creates the tree, and bind looks up the six children in
 * declaration order and throws on the first absent one, so a returned binding always has every
 * field set.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFloatingNotificationGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarRight;

  @NonNull
  public final ImageView ivDialogloadingImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textContent;

  /**
   * Typed as MarqueeTextView rather than TextView, so callers get that class's own methods without
   * casting.
   */
  @NonNull
  public final MarqueeTextView textTitle;

  private ViewFloatingNotificationGiftBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarRight,
      @NonNull ImageView ivDialogloadingImg, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textContent, @NonNull MarqueeTextView textTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarRight = imgAvatarRight;
    this.ivDialogloadingImg = ivDialogloadingImg;
    this.layoutContent = layoutContent;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingNotificationGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is created without
    // container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingNotificationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_floating_notification_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingNotificationGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the error path while success
    // returns from inside it, so code after the block runs only on a failure.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_right;
      ImageView imgAvatarRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarRight == null) {
        break missingId;
      }

      // Worked case: img_avatar and img_avatar_right are found but iv_dialogloading_img is absent,
      // so the break fires with id set to R.id.iv_dialogloading_img and the last three lookups are
      // skipped.
      id = R.id.iv_dialogloading_img;
      ImageView ivDialogloadingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogloadingImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      // A view under this ID that is not a MarqueeTextView triggers ClassCastException here, not
      // the missing-view error.
      MarqueeTextView textTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewFloatingNotificationGiftBinding((FrameLayout) rootView, imgAvatar,
          imgAvatarRight, ivDialogloadingImg, layoutContent, textContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
