/*
 * Inflates the photo verification failure dialog layout and binds eight required descendants, plus
 * the root ConstraintLayout, into final public fields. Either inflate overload goes through bind,
 * which checks each id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only after all eight are found does the private constructor run, so an instance
 * never holds a null view.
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

public final class DialogPersonalPhotoVerificationFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView iconOrderIncreaseImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private, and bind supplies the arguments by position. This parameter list and that call must
   * stay in the same order, because same-typed views could be swapped without a compile error.
   */
  private DialogPersonalPhotoVerificationFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonConfirm, @NonNull ConstraintLayout clRoot, @NonNull ImageView close,
      @NonNull ImageView help, @NonNull ImageView iconOrderIncreaseImage, @NonNull TextView name,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.clRoot = clRoot;
    this.close = close;
    this.help = help;
    this.iconOrderIncreaseImage = iconOrderIncreaseImage;
    this.name = name;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalPhotoVerificationFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attaching; the caller adds getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout itself rather than parent.
    // Attaching, if asked for, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_personal_photo_verification_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationFailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Example: if the layout lacked R.id.help, the button_confirm, clRoot and close lookups pass,
    // id becomes R.id.help, and the lookup returns null. The exception message then ends with
    // id/help, and icon_order_increase_image and the rest go unchecked.
    missingId: {
      id = R.id.button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.icon_order_increase_image;
      ImageView iconOrderIncreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderIncreaseImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is only cast, never looked up by id, so the layout's top-level element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new DialogPersonalPhotoVerificationFailBinding((ConstraintLayout) rootView,
          buttonConfirm, clRoot, close, help, iconOrderIncreaseImage, name, title, title2);
    }
    // The resource name is resolved only on failure, from the id left by the last lookup
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
