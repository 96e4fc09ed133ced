package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.audiowave.AudioWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioPlayBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioWaveView audioWave;

  @NonNull
  public final TextView voicePeriod;

  private AudioPlayBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AudioWaveView audioWave, @NonNull TextView voicePeriod) {
    this.rootView = rootView;
    this.audioWave = audioWave;
    this.voicePeriod = voicePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root joins parent only through the explicit
    // addView, and only when requested.
    View root = inflater.inflate(R.layout.audio_play_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayBtnLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.audioWave;
      // The cast means the view with id audioWave must be an AudioWaveView. A different view type
      // there throws ClassCastException.
      AudioWaveView audioWave = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (audioWave == null) {
        break missingId;
      }

      id = R.id.voicePeriod;
      TextView voicePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voicePeriod == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding holds non-null references to the root and both
      // child views.
      return new AudioPlayBtnLayoutBinding((LinearLayout) rootView, audioWave, voicePeriod);
    }
    // id is R.id.audioWave if the first lookup failed, otherwise R.id.voicePeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
