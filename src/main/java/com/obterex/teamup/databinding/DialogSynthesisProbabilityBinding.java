/*
 * Binds the synthesis probability dialog layout to typed fields: a close image, the LinearLayout
 * root exposed publicly as dialogSynthesisProbability, and a LinearLayout main container. inflate
 * creates the tree and calls bind, which looks up two ids below the root and builds the binding
 * only when both exist.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSynthesisProbabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout dialogSynthesisProbability;

  @NonNull
  public final LinearLayout mainContainer;

  private DialogSynthesisProbabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout dialogSynthesisProbability,
      @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.close = close;
    this.dialogSynthesisProbability = dialogSynthesisProbability;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSynthesisProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSynthesisProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; attaching is
    // done by addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_synthesis_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSynthesisProbabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This is not a lookup: the root itself, cast to LinearLayout, is taken with no null check,
      // so dialogSynthesisProbability and getRoot() return the same object.
      LinearLayout dialogSynthesisProbability = (LinearLayout) rootView;

      // If close was found but main_container is not, id becomes R.id.main_container and the
      // thrown message names it.
      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      return new DialogSynthesisProbabilityBinding((LinearLayout) rootView, close,
          dialogSynthesisProbability, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
