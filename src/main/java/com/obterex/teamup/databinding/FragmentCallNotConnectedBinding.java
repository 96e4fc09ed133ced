/*
 * Binds the fragment_call_not_connected layout, a ConstraintLayout holding a submit Button and a
 * tip text view. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the two children and throws a NullPointerException naming the first one absent, or else returns
 * a binding that holds both with the root.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCallNotConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tip;

  private FragmentCallNotConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton, @NonNull TextView tip) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; keeping attachToRoot false ensures bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_call_not_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallNotConnectedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      // submit_button is searched first, so if both views are missing the error names
      // submit_button, not tip.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type raises
      // ClassCastException only when both children exist.
      return new FragmentCallNotConnectedBinding((ConstraintLayout) rootView, submitButton, tip);
    }
    // Reached only through a break, with id set to the failed lookup, so the message shows that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
