/*
 * Gives typed access to the personal audio play button layout: a wave view, loading and play
 * images, a placeholder View, a progress bar and a duration text. Both inflate overloads end in
 * bind. bind resolves the six children by id in order and either returns a complete binding or
 * throws for the first one absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.audiowave.AudioWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPersonalAudioPlayBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioWaveView audioWave;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgPlayHolder;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Last in the lookup order, so it is checked only after the five other children have been found.
   */
  @NonNull
  public final TextView textDuration;

  private LayoutPersonalAudioPlayBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioWaveView audioWave, @NonNull ImageView imgLoading, @NonNull ImageView imgPlay,
      @NonNull View imgPlayHolder, @NonNull ProgressBar progressBar,
      @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.audioWave = audioWave;
    this.imgLoading = imgLoading;
    this.imgPlay = imgPlay;
    this.imgPlayHolder = imgPlayHolder;
    this.progressBar = progressBar;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalAudioPlayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalAudioPlayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root itself. Adding it
    // to parent happens below when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_personal_audio_play_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalAudioPlayBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.audioWave;
      AudioWaveView audioWave = ViewBindings.findChildViewById(rootView, id);
      if (audioWave == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play_holder;
      // Any view type passes here because the field is a plain View; only absence fails.
      View imgPlayHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with a
      // ClassCastException.
      return new LayoutPersonalAudioPlayBtnBinding((ConstraintLayout) rootView, audioWave,
          imgLoading, imgPlay, imgPlayHolder, progressBar, textDuration);
    }
    // For example, if only text_duration is absent, the five earlier lookups pass and id stays
    // R.id.text_duration. Its resource name then goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
