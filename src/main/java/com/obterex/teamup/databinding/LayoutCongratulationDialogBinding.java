/*
 * Gives callers typed access to the five views of the congratulation dialog layout under its
 * RelativeLayout root. The inflate overloads create the view tree, optionally attach it and hand
 * it to bind. bind looks up btnYes, the two congratulat texts, imgMedals and viewBackground by id
 * and throws on the first one absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCongratulationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so the view with id btn_yes must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView congratulatTip;

  @NonNull
  public final TextView congratulatTitle;

  @NonNull
  public final ImageView imgMedals;

  @NonNull
  public final View viewBackground;

  private LayoutCongratulationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnYes, @NonNull TextView congratulatTip,
      @NonNull TextView congratulatTitle, @NonNull ImageView imgMedals,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.congratulatTip = congratulatTip;
    this.congratulatTitle = congratulatTitle;
    this.imgMedals = imgMedals;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root whose XML layout params are ignored, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params.
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_congratulation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCongratulationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here is for a required view; the first null jumps past the constructor call to
    // the exception.
    missingId: {
      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.congratulat_tip;
      TextView congratulatTip = ViewBindings.findChildViewById(rootView, id);
      if (congratulatTip == null) {
        break missingId;
      }

      id = R.id.congratulat_title;
      TextView congratulatTitle = ViewBindings.findChildViewById(rootView, id);
      if (congratulatTitle == null) {
        break missingId;
      }

      id = R.id.img_medals;
      ImageView imgMedals = ViewBindings.findChildViewById(rootView, id);
      if (imgMedals == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a missing id is reported before a
      // wrong root type would be.
      return new LayoutCongratulationDialogBinding((RelativeLayout) rootView, btnYes,
          congratulatTip, congratulatTitle, imgMedals, viewBackground);
    }
    // The message carries the resource name of id, the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
