/*
 * Binds the camera input layout: a FrameLayout root with a CaptureLayout, a FoucsView, two
 * ImageViews (image_photo and image_switch) and a VideoView for preview. inflate loads the layout,
 * and bind looks up the five children in a fixed order. The first missing one ends the search and
 * its resource name goes into a NullPointerException, so a returned binding has every field
 * non-null.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.video.CaptureLayout;
import com.obterex.teamup.library.im.component.video.FoucsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputCameraViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CaptureLayout captureLayout;

  /**
   * The field name fouceView and the type FoucsView follow the layout id fouce_view as written.
   */
  public final FoucsView fouceView;

  public final ImageView imagePhoto;

  public final ImageView imageSwitch;

  public final VideoView videoPreview;

  private ChatInputCameraViewBinding(FrameLayout rootView,
      CaptureLayout captureLayout, FoucsView fouceView,
      ImageView imagePhoto, ImageView imageSwitch,
      VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChatInputCameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatInputCameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, if any, only shapes the root's layout params. With
    // true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatInputCameraViewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = (CaptureLayout) ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = (FoucsView) ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_preview;
      // The last lookup, reached only once the four views before it were found.
      VideoView videoPreview = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      return new ChatInputCameraViewBinding((FrameLayout) rootView, captureLayout, fouceView,
          imagePhoto, imageSwitch, videoPreview);
    }
    // Example: if capture_layout exists but fouce_view does not, id still holds the fouce_view id,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
