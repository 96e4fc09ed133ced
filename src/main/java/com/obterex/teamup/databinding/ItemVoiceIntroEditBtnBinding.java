/*
 * Binds the item_voice_intro_edit_btn layout, inflated straight into a caller's parent so the
 * parent itself becomes the binding's root. inflate adds the views to parent and calls bind on
 * parent. bind resolves six children by id in field order and returns only when all are present,
 * throwing a NullPointerException that names the first absent id otherwise.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.audiowave.AudioWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceIntroEditBtnBinding implements ViewBinding {
  /**
   * Plain View since it is the caller's container, which bind never casts.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ConstraintLayout layoutVoiceContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final AudioWaveView viewAudioWave;

  private ItemVoiceIntroEditBtnBinding(@NonNull View rootView, @NonNull ImageView imgLoading,
      @NonNull ImageView imgPlay, @NonNull ConstraintLayout layoutVoiceContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView textTime,
      @NonNull AudioWaveView viewAudioWave) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgPlay = imgPlay;
    this.layoutVoiceContainer = layoutVoiceContainer;
    this.progressBar = progressBar;
    this.textTime = textTime;
    this.viewAudioWave = viewAudioWave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceIntroEditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; the NullPointerException's
    // message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate attaches the layout's views to parent, so parent is what
    // gets bound on the next line.
    inflater.inflate(R.layout.item_voice_intro_edit_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemVoiceIntroEditBtnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // If text_time and view_audio_wave are both absent, the search stops at R.id.text_time and the
    // message names only that id.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_voice_container;
      ConstraintLayout layoutVoiceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_audio_wave;
      AudioWaveView viewAudioWave = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (viewAudioWave == null) {
        break missingId;
      }

      // rootView goes in unchanged, so getRoot returns exactly the view passed to bind.
      return new ItemVoiceIntroEditBtnBinding(rootView, imgLoading, imgPlay, layoutVoiceContainer,
          progressBar, textTime, viewAudioWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
