/*
 * Binds the e-mail login screen, rooted in a ConstraintLayout, to typed references for a send
 * control, an e-mail input, a content container and two text labels. inflate builds the layout and
 * hands its root to bind, which looks up the five required ids in a fixed order and stops at the
 * first one not found. Only when all are found does it build the binding; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmailLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the lookup's cast accepts any TextView subclass, Button included, that
   * carries this id.
   */
  @NonNull
  public final TextView btnSend;

  /**
   * The e-mail input; a view under this id that is not an EditText fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textTitle;

  private ActivityEmailLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull EditText editEmail, @NonNull FrameLayout layoutContent,
      @NonNull TextView textEmail, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editEmail = editEmail;
    this.layoutContent = layoutContent;
    this.textEmail = textEmail;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deliberately false here so bind always receives the layout's own root; attaching
    // happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so if edit_email is the first absent view, the error names
    // that id rather than any other.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all five lookups succeed.
      return new ActivityEmailLoginLayoutBinding((ConstraintLayout) rootView, btnSend, editEmail,
          layoutContent, textEmail, textTitle);
    }
    // getResourceName gives the readable resource name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
