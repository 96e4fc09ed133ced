/*
 * Binds the audio record layout, a LinearLayout holding an AudioWaveView and a period text.
 * inflate loads it, and bind requires both children, reporting the first missing id in a
 * NullPointerException.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.widget.audiowave.AudioWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioRecordLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AudioWaveView audioWave;

  /**
   * Uses the same id, voicePeriod, as the text in the audio play layout. Each binding looks it up
   * only under its own root.
   */
  public final TextView voicePeriod;

  private AudioRecordLayoutBinding(LinearLayout rootView,
      AudioWaveView audioWave, TextView voicePeriod) {
    this.rootView = rootView;
    this.audioWave = audioWave;
    this.voicePeriod = voicePeriod;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AudioRecordLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AudioRecordLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The root is added to it next only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AudioRecordLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.audioWave;
      // Looked up first, so when both views are missing the message names audioWave.
      AudioWaveView audioWave = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (audioWave == null) {
        break missingId;
      }

      id = R.id.voicePeriod;
      TextView voicePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voicePeriod == null) {
        break missingId;
      }

      return new AudioRecordLayoutBinding((LinearLayout) rootView, audioWave, voicePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
