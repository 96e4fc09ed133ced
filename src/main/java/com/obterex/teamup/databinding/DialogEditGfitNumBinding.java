package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_edit_gfit_num. getRoot() returns the private rootView_, and the public
 * rootView field holds the very same ConstraintLayout, the layout root.
 */
public final class DialogEditGfitNumBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  public final EditText etInput;

  public final ConstraintLayout llInput;

  public final ConstraintLayout rootView;

  public final TextView tvOK;

  private DialogEditGfitNumBinding(ConstraintLayout rootView_, EditText etInput,
      ConstraintLayout llInput, ConstraintLayout rootView, TextView tvOK) {
    this.rootView_ = rootView_;
    this.etInput = etInput;
    this.llInput = llInput;
    this.rootView = rootView;
    this.tvOK = tvOK;
  }

  /**
   * Binds the child views of an inflated layout into a binding instance.
   *
   * @param rootView the root view of the inflated layout
   * @return binding instance
   */
  public static DialogEditGfitNumBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llInput;
      ConstraintLayout llInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      // The view named rootView is the layout root itself, so it needs no lookup and its id is
      // never the one reported missing. If the root is not a ConstraintLayout, the cast throws
      // here, before tvOK is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvOK;
      TextView tvOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object. The first becomes rootView_ and the
      // fourth becomes the public rootView.
      return new DialogEditGfitNumBinding((ConstraintLayout) rootView, etInput, llInput, rootView_,
          tvOK);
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
  public static DialogEditGfitNumBinding inflate(LayoutInflater inflater) {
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
  public static DialogEditGfitNumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachment the inflater would return parent rather than the layout root, so attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.dialog_edit_gfit_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }
}
