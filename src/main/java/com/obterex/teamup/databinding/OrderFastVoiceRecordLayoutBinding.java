/*
 * Binds the eight child views of order_fast_voice_record_layout, of four view types, into final
 * fields. Unlike bindings that own their root, inflate here puts the layout's views straight into
 * the given parent and then binds that parent, so getRoot returns the caller's ViewGroup. bind
 * looks the ids up in a fixed order and throws, naming the first absent id, before any object is
 * built.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;
import com.obterex.teamup.library.audio.AudioPlayView;
import com.obterex.teamup.library.audio.RecordAudioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderFastVoiceRecordLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, so it is typed
   * as plain View and bind performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioPlayView audioPlay;

  @NonNull
  public final RecordAudioButton audioRecordBtn;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final FrameLayout layoutSpeakArea;

  @NonNull
  public final FrameLayout layoutTips;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textRecordTip;

  @NonNull
  public final TextView textTimeLimit;

  private OrderFastVoiceRecordLayoutBinding(@NonNull View rootView,
      @NonNull AudioPlayView audioPlay, @NonNull RecordAudioButton audioRecordBtn,
      @NonNull ImageView btnDelete, @NonNull FrameLayout layoutSpeakArea,
      @NonNull FrameLayout layoutTips, @NonNull TextView textPeriod,
      @NonNull TextView textRecordTip, @NonNull TextView textTimeLimit) {
    this.rootView = rootView;
    this.audioPlay = audioPlay;
    this.audioRecordBtn = audioRecordBtn;
    this.btnDelete = btnDelete;
    this.layoutSpeakArea = layoutSpeakArea;
    this.layoutTips = layoutTips;
    this.textPeriod = textPeriod;
    this.textRecordTip = textRecordTip;
    this.textTimeLimit = textTimeLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form exists, since the layout's views are added to parent directly and
   * need a ViewGroup to go into.
   */
  @NonNull
  public static OrderFastVoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation is not enforced at run time; failing here
    // names the parameter in the exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so the
    // view it returns is not needed and is dropped.
    inflater.inflate(R.layout.order_fast_voice_record_layout, parent);
    // bind runs on parent rather than on a view from the layout, which is why getRoot later
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static OrderFastVoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.audioPlay;
      AudioPlayView audioPlay = (AudioPlayView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.audioRecordBtn;
      // The lookup result is cast to the custom RecordAudioButton type, so a plain button with
      // this id would throw ClassCastException.
      RecordAudioButton audioRecordBtn =
          (RecordAudioButton) ViewBindings.findChildViewById(rootView, id);
      if (audioRecordBtn == null) {
        break missingId;
      }

      // Ids from here on are snake_case while fields are camelCase; e.g. btn_delete maps to
      // btnDelete, and a layout rename must be matched here.
      id = R.id.btn_delete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_speak_area;
      FrameLayout layoutSpeakArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeakArea == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      FrameLayout layoutTips = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.text_period;
      TextView textPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_record_tip;
      TextView textRecordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecordTip == null) {
        break missingId;
      }

      id = R.id.text_time_limit;
      TextView textTimeLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimeLimit == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root.
      return new OrderFastVoiceRecordLayoutBinding(rootView, audioPlay, audioRecordBtn, btnDelete,
          layoutSpeakArea, layoutTips, textPeriod, textRecordTip, textTimeLimit);
    }
    // Builds the message from the resource name of the id left by the break, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
