/*
 * Inflates or wraps the video-preview layout and exposes its nine named children as typed non-null
 * fields: the video view, play icon, duration and indicator texts, and the title and action
 * containers. Both inflate overloads end in bind, which resolves each id in the order listed. It
 * creates the object through the private constructor only after every lookup succeeds. The id
 * variable tracks the lookup in progress, so when one comes back null the exception names exactly
 * that id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.component.video.UIKitVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEntryPostVideoPreviewBinding implements ViewBinding {
  /**
   * This is the top view of the layout; bind casts its argument to RelativeLayout, so the root
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutBaseTitle;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final UIKitVideoView videoView;

  /**
   * Only bind calls this, after all nine lookups have returned views, which is what lets every
   * field be marked non-null.
   */
  private ActivityEntryPostVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDelete, @NonNull ImageView imgPlay,
      @NonNull ConstraintLayout layoutAction, @NonNull RelativeLayout layoutBaseTitle,
      @NonNull RelativeLayout layoutVideo, @NonNull TextView textDuration,
      @NonNull TextView textIndicator, @NonNull UIKitVideoView videoView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgPlay = imgPlay;
    this.layoutAction = layoutAction;
    this.layoutBaseTitle = layoutBaseTitle;
    this.layoutVideo = layoutVideo;
    this.textDuration = textDuration;
    this.textIndicator = textIndicator;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryPostVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryPostVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes layout params. addView
    // below attaches by hand and fails with a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_entry_post_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryPostVideoPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    // Lookups run in field order, img_back first and video_view last. If both were absent, only
    // img_back would be reported, because the first failure breaks out.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      RelativeLayout layoutBaseTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The cast means the view with id video_view must be a UIKitVideoView or a subclass;
      // otherwise a ClassCastException is thrown instead of the missing-view message.
      UIKitVideoView videoView = (UIKitVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found, so a root of the wrong type
      // fails with ClassCastException, not the missing-view message.
      return new ActivityEntryPostVideoPreviewBinding((RelativeLayout) rootView, imgBack, imgDelete,
          imgPlay, layoutAction, layoutBaseTitle, layoutVideo, textDuration, textIndicator,
          videoView);
    }
    // A missing video_view, for example, gives "Missing required view with ID:
    // com.obterex.teamup:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
