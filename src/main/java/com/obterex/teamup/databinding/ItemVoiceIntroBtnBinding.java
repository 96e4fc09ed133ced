/*
 * Binds the item_voice_intro_btn layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent and the binding never creates its root. bind
 * resolves nine children by id in field order, from img_loading to view_audio_wave, and returns
 * only when all are found. The first absent id ends the search with a NullPointerException naming
 * it.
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

public final class ItemVoiceIntroBtnBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into; bind makes
   * no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ConstraintLayout layoutAddVoice;

  @NonNull
  public final ConstraintLayout layoutVoiceContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textAddVoice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final AudioWaveView viewAudioWave;

  private ItemVoiceIntroBtnBinding(@NonNull View rootView, @NonNull ImageView imgLoading,
      @NonNull ImageView imgPlay, @NonNull ImageView imgVoice,
      @NonNull ConstraintLayout layoutAddVoice, @NonNull ConstraintLayout layoutVoiceContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView textAddVoice, @NonNull TextView textTime,
      @NonNull AudioWaveView viewAudioWave) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgPlay = imgPlay;
    this.imgVoice = imgVoice;
    this.layoutAddVoice = layoutAddVoice;
    this.layoutVoiceContainer = layoutVoiceContainer;
    this.progressBar = progressBar;
    this.textAddVoice = textAddVoice;
    this.textTime = textTime;
    this.viewAudioWave = viewAudioWave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceIntroBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws even though parent is marked @NonNull, since that annotation is not checked at run
    // time; the message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent and the returned view is ignored.
    inflater.inflate(R.layout.item_voice_intro_btn, parent);
    // Binding parent means the lookups search parent's children, including any that were there
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ItemVoiceIntroBtnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Nine lookups run in fixed order; with img_play present and img_voice absent, id is
    // R.id.img_voice when the block exits and later ids are never checked.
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

      id = R.id.img_voice;
      ImageView imgVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.layout_add_voice;
      ConstraintLayout layoutAddVoice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVoice == null) {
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

      id = R.id.text_add_voice;
      TextView textAddVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddVoice == null) {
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

      // rootView goes in uncast and unchanged, so getRoot returns exactly the view given to bind.
      return new ItemVoiceIntroBtnBinding(rootView, imgLoading, imgPlay, imgVoice, layoutAddVoice,
          layoutVoiceContainer, progressBar, textAddVoice, textTime, viewAudioWave);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
