/*
 * Inflates or wraps the forgot-password layout and exposes its next button, email field, tip and
 * title texts, divider view and a nested title-bar binding as typed non-null fields. Both inflate
 * overloads end in bind, which resolves seven ids in a fixed order. It builds the object through
 * the private constructor only when every lookup returns a view. The first id that comes back
 * empty ends the lookup, and its resource name goes into the thrown NullPointerException.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForgetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText editEmail;

  /**
   * A nested binding for the title bar rather than a raw view, built in bind from the view with id
   * layout_title_bar.
   */
  @NonNull
  public final BaseTitleBinding layoutTitleBar;

  @NonNull
  public final TextView textEnterTips;

  @NonNull
  public final TextView textErrorTips;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so a view of any class with id view_line satisfies bind; no cast is made
   * for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind constructs this, passing views that have all been found.
   */
  private ActivityForgetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull EditText editEmail,
      @NonNull BaseTitleBinding layoutTitleBar, @NonNull TextView textEnterTips,
      @NonNull TextView textErrorTips, @NonNull TextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editEmail = editEmail;
    this.layoutTitleBar = layoutTitleBar;
    this.textEnterTips = textEnterTips;
    this.textErrorTips = textErrorTips;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes layout params here; addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Wrapping happens before text_enter_tips and the later ids are looked up, so a failure
      // inside BaseTitleBinding.bind surfaces ahead of any later missing view.
      BaseTitleBinding binding_layoutTitleBar = BaseTitleBinding.bind(layoutTitleBar);

      id = R.id.text_enter_tips;
      TextView textEnterTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterTips == null) {
        break missingId;
      }

      id = R.id.text_error_tips;
      TextView textErrorTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textErrorTips == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityForgetPasswordLayoutBinding((ConstraintLayout) rootView, btnNext, editEmail,
          binding_layoutTitleBar, textEnterTips, textErrorTips, textTitle, viewLine);
    }
    // For a missing edit_email, the message ends in that id's resource name as produced by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
