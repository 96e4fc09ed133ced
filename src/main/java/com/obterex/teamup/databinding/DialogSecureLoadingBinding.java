/*
 * Wraps the loading dialog layout, whose root is a LinearLayout, and exposes an image, a
 * RelativeLayout named loading and a tip text view as typed fields. inflate builds the tree from
 * R.layout.dialog_secure_loading and passes it to bind. bind finds each child and only then calls
 * the private constructor, so a returned binding never holds a null view.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSecureLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogloadingImg;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView textLoadingTip;

  private DialogSecureLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogloadingImg, @NonNull RelativeLayout loading,
      @NonNull TextView textLoadingTip) {
    this.rootView = rootView;
    this.ivDialogloadingImg = ivDialogloadingImg;
    this.loading = loading;
    this.textLoadingTip = textLoadingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecureLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller adds
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecureLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, because with attaching it would return the parent
    // rather than the layout's root; the addView below attaches instead, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_secure_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecureLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three lookups run in field order. If text_loading_tip is missing after the other two
      // are found, id is left at R.id.text_loading_tip, and getResourceName turns it into the
      // readable name placed in the NullPointerException message.
      id = R.id.iv_dialogloading_img;
      ImageView ivDialogloadingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogloadingImg == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_loading_tip;
      TextView textLoadingTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoadingTip == null) {
        break missingId;
      }

      return new DialogSecureLoadingBinding((LinearLayout) rootView, ivDialogloadingImg, loading,
          textLoadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
