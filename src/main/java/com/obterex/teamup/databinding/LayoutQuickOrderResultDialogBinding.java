/*
 * Gives typed access to the quick order result dialog layout: cancel and confirm text buttons, an
 * icon, a background view, tip and title texts, and the root again as wrapperDialog. The inflate
 * overloads inflate the layout detached, optionally add it to the parent and pass the root to
 * bind. bind checks six children in order before building the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutQuickOrderResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSure;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as plain View, so any kind of view in the layout satisfies the lookup.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final ConstraintLayout wrapperDialog;

  private LayoutQuickOrderResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSure, @NonNull ImageView imgIcon,
      @NonNull View layoutBg, @NonNull TextView textTip, @NonNull TextView textTitle,
      @NonNull ConstraintLayout wrapperDialog) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.imgIcon = imgIcon;
    this.layoutBg = layoutBg;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.wrapperDialog = wrapperDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickOrderResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickOrderResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the ConstraintLayout root itself. Attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_order_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickOrderResultDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_sure;
      TextView buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it can never cause the
      // missing-view error.
      ConstraintLayout wrapperDialog = (ConstraintLayout) rootView;

      // The root field and wrapperDialog receive the same ConstraintLayout; a root of any other
      // type throws a ClassCastException.
      return new LayoutQuickOrderResultDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSure, imgIcon, layoutBg, textTip, textTitle, wrapperDialog);
    }
    // For example, with text_title absent and the other five present, id equals R.id.text_title
    // and its resource name forms the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
