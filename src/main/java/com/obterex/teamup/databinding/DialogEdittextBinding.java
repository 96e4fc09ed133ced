package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_edittext. sliceRoomRankingList is not a separate child but the same
 * ConstraintLayout as the root returned by getRoot().
 */
public final class DialogEdittextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etInput;

  public final FrameLayout loading;

  public final ConstraintLayout sliceRoomRankingList;

  public final TextView text;

  public final TextView tvSubmit;

  private DialogEdittextBinding(ConstraintLayout rootView, EditText etInput, FrameLayout loading,
      ConstraintLayout sliceRoomRankingList, TextView text, TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.loading = loading;
    this.sliceRoomRankingList = sliceRoomRankingList;
    this.text = text;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Binds the child views of an inflated layout into a binding instance.
   *
   * @param rootView the root view of the inflated layout
   * @return binding instance
   */
  public static DialogEdittextBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is used as sliceRoomRankingList without a lookup, so that id is never reported
      // missing. A root of another type throws ClassCastException here, after etInput and loading
      // are found but before text and tvSubmit are checked.
      ConstraintLayout sliceRoomRankingList = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView and sliceRoomRankingList receive the same object.
      return new DialogEdittextBinding((ConstraintLayout) rootView, etInput, loading,
          sliceRoomRankingList, text, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates views from the layout file into the binding instance.
   *
   * @param inflater The inflater used to inflate the resources included in the layout
   * @return binding instance
   */
  public static DialogEdittextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views from the layout file into the binding instance.
   *
   * @param inflater The inflater used to inflate the resources included in the layout
   * @param parent Optional parent used for the layout params of the inflated hierarchy; must
   *     not be null if attachToParent is true
   * @param attachToParent If true, the inflated hierarchy is attached to the parent view
   *     group. If false, the inflated hierarchy is still returned to be added later.
   * @return binding instance
   */
  public static DialogEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind() casts.
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_edittext, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
