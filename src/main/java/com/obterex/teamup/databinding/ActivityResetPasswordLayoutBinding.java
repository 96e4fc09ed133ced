/*
 * Holds typed references to the reset password screen under a ConstraintLayout root: a next
 * button, two EditTextWithTipsView fields for the new and repeated password, a title text and a
 * nested binding for an included title bar. The inflate overloads build the tree from
 * R.layout.activity_reset_password_layout and hand it to bind, which checks each child in order
 * and wraps the title bar view with BaseTitleBinding.bind before finding the title text. A missing
 * child ends bind with a NullPointerException naming its id, so an instance never has a null
 * field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.EditTextWithTipsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityResetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditTextWithTipsView editNewPwd;

  @NonNull
  public final EditTextWithTipsView editRePwd;

  /**
   * A nested binding; the title bar's children are reached through this object, not as Views here.
   */
  @NonNull
  public final BaseTitleBinding layoutTitleBar;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind calls it with already-checked views.
   */
  private ActivityResetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull EditTextWithTipsView editNewPwd,
      @NonNull EditTextWithTipsView editRePwd,
      @NonNull BaseTitleBinding layoutTitleBar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editNewPwd = editNewPwd;
    this.editRePwd = editRePwd;
    this.layoutTitleBar = layoutTitleBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the failed lookup; if edit_re_pwd is missing, id is R.id.edit_re_pwd
    // and the title bar is never searched.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_new_pwd;
      // Both password fields use the same custom class; a view of another class under either id
      // throws ClassCastException on its cast.
      EditTextWithTipsView editNewPwd = (EditTextWithTipsView) ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.edit_re_pwd;
      EditTextWithTipsView editRePwd = (EditTextWithTipsView) ViewBindings.findChildViewById(rootView, id);
      if (editRePwd == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Runs right after the title bar is found and before text_title is checked, so a failure
      // inside BaseTitleBinding.bind appears ahead of a missing title text.
      BaseTitleBinding layoutTitleBarBinding = BaseTitleBinding.bind(layoutTitleBar);

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast is checked only after every child is found.
      return new ActivityResetPasswordLayoutBinding((ConstraintLayout) rootView, btnNext,
          editNewPwd, editRePwd, layoutTitleBarBinding, textTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; passing true would return parent, which bind
    // cannot use.
    View root = inflater.inflate(R.layout.activity_reset_password_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
