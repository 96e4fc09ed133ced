/*
 * Binds the float_view_voice_call_layout layout: a ConstraintLayout holding accept and cancel text
 * views, a portrait image, a userName text view and a BlurLayout background. The inflate overloads
 * produce the root and delegate to bind, which looks up the five children in order. bind throws on
 * the first missing id and otherwise builds a binding whose final fields keep those views for the
 * caller.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.library.blurkit.BlurLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatViewVoiceCallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final BlurLayout background;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView userName;

  private FloatViewVoiceCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accept, @NonNull BlurLayout background, @NonNull TextView cancel,
      @NonNull ImageView portrait, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accept = accept;
    this.background = background;
    this.cancel = cancel;
    this.portrait = portrait;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewVoiceCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewVoiceCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so bind gets the
    // inflated root; attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.float_view_voice_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewVoiceCallLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The label marks the failure path: each null lookup breaks here, leaving id on the view that
    // was not found.
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.background;
      // The lookup is typed as BlurLayout, so the view with this id must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      BlurLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so the missing-view error takes
      // precedence over a wrong root type.
      return new FloatViewVoiceCallLayoutBinding((ConstraintLayout) rootView, accept, background,
          cancel, portrait, userName);
    }
    // If accept is present but background is absent, id equals R.id.background at the break and
    // its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
