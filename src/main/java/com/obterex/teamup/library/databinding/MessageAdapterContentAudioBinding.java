/*
 * Binds the audio message content layout: inflate builds the view tree from
 * R.layout.message_adapter_content_audio and passes its root to bind, which finds the duration
 * TextView and the AudioWaveView and keeps them with the root. The root LinearLayout is stored
 * twice, as rootView and as audioContentLl, so both fields refer to one view object.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.widget.audiowave.AudioWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 音频消息内容
 *
 */
public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments;
   * changing this view's layout also changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final TextView audioMessageDuration;

  @NonNull
  public final AudioWaveView audioWave;

  private MessageAdapterContentAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull TextView audioMessageDuration,
      @NonNull AudioWaveView audioWave) {
    this.rootView = rootView;
    this.audioContentLl = audioContentLl;
    this.audioMessageDuration = audioMessageDuration;
    this.audioWave = audioWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so root is the inflated layout and not parent, while parent
    // still supplies layout parameters; attaching by hand afterwards means attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // The root view itself serves as the audio content container.
    LinearLayout audioContentLl = (LinearLayout) rootView;
    // Breaks out with the ID of the first missing child view.
    int id;
    // Duration is looked up before the wave, and id is overwritten before each search.
    missingId: {
      id = R.id.audioMessageDuration;
      TextView audioMessageDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioMessageDuration == null) {
        break missingId;
      }

      id = R.id.audioWave;
      AudioWaveView audioWave = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (audioWave == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding(audioContentLl, audioContentLl,
          audioMessageDuration, audioWave);
    }
    // Reached only through a break, so id holds the ID that first returned null; if both views are
    // missing, the message names audioMessageDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
