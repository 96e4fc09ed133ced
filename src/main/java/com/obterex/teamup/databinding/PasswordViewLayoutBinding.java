/*
 * Binds the four child views of password_view_layout into final fields. inflate adds the layout's
 * views straight into a required parent and then binds that parent, so getRoot returns the
 * caller's ViewGroup; bind throws naming the first id it cannot find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordViewLayoutBinding implements ViewBinding {
  /**
   * Plain View because after inflate it is the caller's parent, not a root inside the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final EditText password;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final TextView passwordTip;

  private PasswordViewLayoutBinding(@NonNull View rootView, @NonNull ImageView eye,
      @NonNull EditText password, @NonNull View passwordDivider, @NonNull TextView passwordTip) {
    this.rootView = rootView;
    this.eye = eye;
    this.password = password;
    this.passwordDivider = passwordDivider;
    this.passwordTip = passwordTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at run time; the exception names the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the views to parent, so the returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.password_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.eye;
      ImageView eye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Looked up without a cast, so any view type with this id is accepted.
      id = R.id.passwordDivider;
      View passwordDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.passwordTip;
      TextView passwordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which matches the @NonNull marks on
      // the fields.
      return new PasswordViewLayoutBinding(rootView, eye, password, passwordDivider, passwordTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
