/*
 * Binds the third-party register layout to typed fields so that callers can use its views without
 * id lookups. A call to inflate creates the tree and hands its root to bind. bind fetches each
 * required view in turn and then builds the binding through the private constructor. A missing
 * view stops bind with a NullPointerException that names the view, so a binding that is returned
 * never holds a null field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.PasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThirdRegisterLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView close;

  public final TextView email;

  public final View emailDivider;

  public final TextView emailTip;

  public final ImageView imgLeftBack;

  public final TextView login;

  public final PasswordView passwordView;

  /**
   * Points to the same view as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  public final RelativeLayout root;

  public final TextView welcome;

  /**
   * Only bind calls this constructor. It stores the references as given, relying on bind's null
   * checks.
   */
  private ActivityThirdRegisterLayoutBinding(RelativeLayout rootView, ImageView close,
      TextView email, View emailDivider, TextView emailTip, ImageView imgLeftBack, TextView login,
      PasswordView passwordView, RelativeLayout root, TextView welcome) {
    this.rootView = rootView;
    this.close = close;
    this.email = email;
    this.emailDivider = emailDivider;
    this.emailTip = emailTip;
    this.imgLeftBack = imgLeftBack;
    this.login = login;
    this.passwordView = passwordView;
    this.root = root;
    this.welcome = welcome;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityThirdRegisterLayoutBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout params of the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityThirdRegisterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root and not the parent. A true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_third_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThirdRegisterLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null jumps past the return to the throw, with id naming that
    // view. The order runs from close to welcome.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.emailTip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.img_left_back;
      ImageView imgLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBack == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.passwordView;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // No lookup is needed for this field. The cast sits between the passwordView and welcome
      // checks, so a non-RelativeLayout root throws ClassCastException before welcome is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      return new ActivityThirdRegisterLayoutBinding((RelativeLayout) rootView, close, email,
          emailDivider, emailTip, imgLeftBack, login, passwordView, root, welcome);
    }
    // getResourceName gives a string such as com.obterex.teamup:id/welcome, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
