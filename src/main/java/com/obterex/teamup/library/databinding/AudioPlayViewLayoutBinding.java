/*
 * Binds the audio play layout, whose views are inflated straight into a parent supplied by the
 * caller. That parent then serves as the binding's root. bind requires a loading image, a play
 * status image and a period text, and throws naming the first one missing.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioPlayViewLayoutBinding implements ViewBinding {
  /**
   * A plain View, since the root is whatever parent the caller passed.
   */
  private final View rootView;

  public final ImageView imgLoading;

  public final ImageView playStatus;

  public final TextView voicePeriod;

  private AudioPlayViewLayoutBinding(View rootView,
      ImageView imgLoading, ImageView playStatus,
      TextView voicePeriod) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.playStatus = playStatus;
    this.voicePeriod = voicePeriod;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AudioPlayViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's children are attached to it directly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent. Its return value is ignored because bind is
    // run on the parent itself.
    inflater.inflate(R.layout.audio_play_view_layout, parent);
    return bind(parent);
  }

  public static AudioPlayViewLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.playStatus;
      ImageView playStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.voicePeriod;
      TextView voicePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voicePeriod == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any parent type is accepted.
      return new AudioPlayViewLayoutBinding(rootView, imgLoading, playStatus, voicePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
