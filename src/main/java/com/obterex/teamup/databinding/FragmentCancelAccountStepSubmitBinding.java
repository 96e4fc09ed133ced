/*
 * Binds the fragment_cancel_account_step_submit layout: a LinearLayout root with btnCancel and
 * btnNext text views and the content7 DrawableAlignFirstLineTextView. Both inflate overloads route
 * through bind. bind looks up the three children in order, throws for the first missing one, and
 * otherwise stores all three with the root in final fields.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.DrawableAlignFirstLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCancelAccountStepSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DrawableAlignFirstLineTextView content7;

  private FragmentCancelAccountStepSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNext,
      @NonNull DrawableAlignFirstLineTextView content7) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.content7 = content7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAccountStepSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAccountStepSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching happens by hand below, so
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_cancel_account_step_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAccountStepSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content7;
      // The view with id content7 must be a DrawableAlignFirstLineTextView or a subclass, because
      // the lookup result is assigned to that type.
      DrawableAlignFirstLineTextView content7 = ViewBindings.findChildViewById(rootView, id);
      if (content7 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so the missing-view error is
      // raised before any ClassCastException from a wrong root type.
      return new FragmentCancelAccountStepSubmitBinding((LinearLayout) rootView, btnCancel, btnNext,
          content7);
    }
    // With btn_cancel present but btn_next absent, the break leaves id at R.id.btn_next, and that
    // resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
