/*
 * Inflates the photo verification review dialog layout and binds six required descendants, plus
 * the root ConstraintLayout, into final fields. Both inflate overloads defer to bind, which looks
 * the ids up in order and throws a NullPointerException naming the first missing one. Any instance
 * bind returns therefore has every field set. This layout needs no button_confirm view, and bind
 * never looks one up.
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

public final class DialogPersonalPhotoVerificationReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Only bind calls this private constructor. Its argument order must match that call, since
   * several parameters share a type.
   */
  private DialogPersonalPhotoVerificationReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView close, @NonNull ImageView help,
      @NonNull TextView name, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.close = close;
    this.help = help;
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
  public static DialogPersonalPhotoVerificationReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater generates no container LayoutParams for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflated layout, not parent, comes back and is handed to
    // bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_personal_photo_verification_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationReviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // clRoot must be a nested view with this id. The lookup searches the root's descendants
      // only, even though the root is also a ConstraintLayout.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: if title were missing, clRoot, close, help and name pass, id is left as
      // R.id.title, and title2 is never checked.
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

      // Throws ClassCastException if the layout's top-level element is not a ConstraintLayout,
      // even when all six ids were found.
      return new DialogPersonalPhotoVerificationReviewBinding((ConstraintLayout) rootView, clRoot,
          close, help, name, title, title2);
    }
    // Runs only after a break, so id holds exactly the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
