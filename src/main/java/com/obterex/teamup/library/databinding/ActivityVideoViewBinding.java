/*
 * Binds the video view activity layout, whose root is a RelativeLayout, to its player view and
 * back control. inflate loads the layout, and bind requires both children, reporting the first
 * missing id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.video.UIKitVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as the im-package UIKitVideoView, so the subclass in component.video also passes this
   * cast.
   */
  public final UIKitVideoView videoPlayView;

  public final RelativeLayout videoViewBack;

  private ActivityVideoViewBinding(RelativeLayout rootView,
      UIKitVideoView videoPlayView, RelativeLayout videoViewBack) {
    this.rootView = rootView;
    this.videoPlayView = videoPlayView;
    this.videoViewBack = videoViewBack;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root joins it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.video_play_view;
      UIKitVideoView videoPlayView = (UIKitVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the exception names video_play_view.
      id = R.id.video_view_back;
      RelativeLayout videoViewBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewBack == null) {
        break missingId;
      }

      return new ActivityVideoViewBinding((RelativeLayout) rootView, videoPlayView, videoViewBack);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
