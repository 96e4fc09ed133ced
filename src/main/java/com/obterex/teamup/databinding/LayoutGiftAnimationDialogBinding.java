/*
 * Binds the gift animation dialog layout, whose ConstraintLayout root is also exposed as
 * wrapperDialog. It holds two FrameLayouts, an icon image, a Lottie animation view and a nested
 * binding for an included loading layout. The nested part is found as a plain view by id and then
 * handed to DialogLoadingBinding.bind, so callers reach its children through viewLoading. Any
 * missing id ends in an exception rather than a partly filled binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftAnimationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftAnim;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout layoutLottie;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A binding, not a view: the included loading layout's own fields are reached through it.
   */
  @NonNull
  public final DialogLoadingBinding viewLoading;

  @NonNull
  public final ConstraintLayout wrapperDialog;

  private LayoutGiftAnimationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftAnim, @NonNull ImageView imgIcon,
      @NonNull FrameLayout layoutLottie, @NonNull LottieAnimationView lottieView,
      @NonNull DialogLoadingBinding viewLoading, @NonNull ConstraintLayout wrapperDialog) {
    this.rootView = rootView;
    this.flGiftAnim = flGiftAnim;
    this.imgIcon = imgIcon;
    this.layoutLottie = layoutLottie;
    this.lottieView = lottieView;
    this.viewLoading = viewLoading;
    this.wrapperDialog = wrapperDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftAnimationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftAnimationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_animation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftAnimationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flGiftAnim;
      FrameLayout flGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (flGiftAnim == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_lottie;
      FrameLayout layoutLottie = ViewBindings.findChildViewById(rootView, id);
      if (layoutLottie == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The included layout's root is found first, so a missing include is reported by this
      // method. Checking the views inside it is left to DialogLoadingBinding.bind.
      DialogLoadingBinding binding_viewLoading = DialogLoadingBinding.bind(viewLoading);

      // Taken from the root by a cast after all lookups, so wrapperDialog and getRoot return the
      // same object.
      ConstraintLayout wrapperDialog = (ConstraintLayout) rootView;

      return new LayoutGiftAnimationDialogBinding((ConstraintLayout) rootView, flGiftAnim, imgIcon,
          layoutLottie, lottieView, binding_viewLoading, wrapperDialog);
    }
    // id is not updated by the DialogLoadingBinding.bind call or the cast. Any message here
    // therefore names one of the five lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
