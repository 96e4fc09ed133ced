/*
 * Binds the dialog_update layout, a LinearLayout root with four text views (bugFix, feature, tip,
 * update) and the imgClose image. The inflate overloads create the layout and pass its root to
 * bind, which checks the five children in declaration order. It stops at the first absent one and
 * reports that id, otherwise it passes all five to the private constructor. The fields are final,
 * so a binding keeps the views it was built with.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bugFix;

  @NonNull
  public final TextView feature;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView update;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView bugFix,
      @NonNull TextView feature, @NonNull ImageView imgClose, @NonNull TextView tip,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.bugFix = bugFix;
    this.feature = feature;
    this.imgClose = imgClose;
    this.tip = tip;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only to build layout params; attachToRoot false
    // keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The lookups run in a fixed order: bugFix, feature, img_close, tip, update. When several
    // views are missing, the earliest one in this order is the one reported.
    missingId: {
      id = R.id.bugFix;
      TextView bugFix = ViewBindings.findChildViewById(rootView, id);
      if (bugFix == null) {
        break missingId;
      }

      id = R.id.feature;
      TextView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a wrongly typed
      // root gives ClassCastException rather than the missing-view error.
      return new DialogUpdateBinding((LinearLayout) rootView, bugFix, feature, imgClose, tip,
          update);
    }
    // id holds the lookup that failed; for example, with tip absent, bugFix, feature and img_close
    // pass, id becomes R.id.tip, and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
