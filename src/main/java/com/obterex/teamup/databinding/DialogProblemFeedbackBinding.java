/*
 * Binds the dialog_problem_feedback layout: a cancel button, a submit button, a text input, a
 * list, a title, and the root FrameLayout again as layoutRoot. Both inflate methods inflate the
 * layout and pass its root to bind. bind checks each required child in field order and throws as
 * soon as one is absent, so every binding it returns carries non-null views.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProblemFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editTextProblem;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogProblemFeedbackBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText editTextProblem,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editTextProblem = editTextProblem;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the view that could not
    // be found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editTextProblem;
      EditText editTextProblem = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextProblem == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so this step sets no id and cannot leave
      // the block. A root that is not a FrameLayout fails with ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogProblemFeedbackBinding((FrameLayout) rootView, btnCancel, btnSubmit,
          editTextProblem, layoutRoot, recyclerView, title);
    }
    // For example, with both buttons present but editTextProblem absent, the message names
    // editTextProblem's resource, and recyclerView and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
