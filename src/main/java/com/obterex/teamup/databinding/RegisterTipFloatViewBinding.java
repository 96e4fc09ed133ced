/*
 * Holds the root ConstraintLayout of register_tip_float_view together with its two children, a
 * plain background view and a register image. inflate turns the layout into views and hands the
 * root to bind, which looks up both children and builds the binding or throws NullPointerException
 * if either is absent.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class RegisterTipFloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView register;

  private RegisterTipFloatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView register) {
    this.rootView = rootView;
    this.background = background;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterTipFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the view is added to it only when
   * attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static RegisterTipFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_tip_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTipFloatViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.background;
      // Typed as View, so any widget with this id satisfies the lookup.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.register;
      // A child with this id that is not an ImageView fails with ClassCastException at this
      // assignment, not with the missing-view message below.
      ImageView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      return new RegisterTipFloatViewBinding((ConstraintLayout) rootView, background, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
