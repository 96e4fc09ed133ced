/*
 * Binds view_mic_info, a ConstraintLayout tree that mixes AnimationView, OvalImageView and
 * WaveView with plain image and text views. It has twelve public view fields: eleven found by ID
 * and one, layoutFolder, taken from the root, so layoutFolder and getRoot return the same object.
 * bind looks the children up in a fixed order and aborts with the first absent ID. The binding
 * keeps no state other than these final references.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.AnimationView;
import com.obterex.teamup.widget.OvalImageView;
import com.obterex.teamup.widget.WaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationView avEmotion;

  @NonNull
  public final AppCompatImageView ivEmotion;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final OvalImageView ivPicture;

  /**
   * Refers to the same ConstraintLayout as rootView; no R.id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout layoutFolder;

  @NonNull
  public final TextView tvHostNameLabel;

  @NonNull
  public final TextView tvHot;

  /**
   * tvHotBox is a ConstraintLayout and tvHotIcon an ImageView whatever their names suggest; of the
   * three hot views only tvHot is a TextView.
   */
  @NonNull
  public final ConstraintLayout tvHotBox;

  @NonNull
  public final ImageView tvHotIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final WaveView waveView;

  /**
   * Takes thirteen views by position, so bind must pass them in exactly this order. Several share
   * a type (three ConstraintLayout, two AppCompatImageView, four TextView), so a swap would still
   * compile.
   */
  private ViewMicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationView avEmotion, @NonNull AppCompatImageView ivEmotion,
      @NonNull AppCompatImageView ivFrame, @NonNull OvalImageView ivPicture,
      @NonNull ConstraintLayout layoutFolder, @NonNull TextView tvHostNameLabel,
      @NonNull TextView tvHot, @NonNull ConstraintLayout tvHotBox, @NonNull ImageView tvHotIcon,
      @NonNull TextView tvName, @NonNull TextView tvStatue, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.avEmotion = avEmotion;
    this.ivEmotion = ivEmotion;
    this.ivFrame = ivFrame;
    this.ivPicture = ivPicture;
    this.layoutFolder = layoutFolder;
    this.tvHostNameLabel = tvHostNameLabel;
    this.tvHot = tvHot;
    this.tvHotBox = tvHotBox;
    this.tvHotIcon = tvHotIcon;
    this.tvName = tvName;
    this.tvStatue = tvStatue;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent still gives the root layout params from that parent;
    // the explicit addView below then attaches it.
    View root = inflater.inflate(R.layout.view_mic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMicInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.avEmotion;
      AnimationView avEmotion = (AnimationView) ViewBindings.findChildViewById(rootView, id);
      if (avEmotion == null) {
        break missingId;
      }

      id = R.id.ivEmotion;
      // Cast to AppCompatImageView, not ImageView, so a plain ImageView under this ID would fail
      // with ClassCastException.
      AppCompatImageView ivEmotion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      AppCompatImageView ivFrame = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      OvalImageView ivPicture = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // This step cannot fail and never changes id, so a failure on tvHostNameLabel next still
      // reports that ID.
      ConstraintLayout layoutFolder = (ConstraintLayout) rootView;

      id = R.id.tvHostNameLabel;
      TextView tvHostNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHostNameLabel == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHotBox;
      ConstraintLayout tvHotBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvHotBox == null) {
        break missingId;
      }

      id = R.id.tvHotIcon;
      ImageView tvHotIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatue;
      TextView tvStatue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatue == null) {
        break missingId;
      }

      // The ID is wave_view while the field is waveView; only the ID matters for the lookup, so
      // renaming the field alone does not affect binding.
      id = R.id.wave_view;
      WaveView waveView = (WaveView) ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new ViewMicInfoBinding((ConstraintLayout) rootView, avEmotion, ivEmotion, ivFrame,
          ivPicture, layoutFolder, tvHostNameLabel, tvHot, tvHotBox, tvHotIcon, tvName, tvStatue,
          waveView);
    }
    // Example: if every lookup up to tvName succeeds and tvStatue is absent, id is R.id.tvStatue
    // here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
