/*
 * Binds the synthesis-probability item, a LinearLayout root holding a level text view and a
 * percent text view. inflate creates the tree and passes its root to bind, which looks up both
 * children by id and returns a binding only when both exist.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSynthesisProbabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView percent;

  private ItemSynthesisProbabilityBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull TextView percent) {
    this.rootView = rootView;
    this.level = level;
    this.percent = percent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynthesisProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynthesisProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root instead of parent. parent only
    // supplies layout params here, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_synthesis_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynthesisProbabilityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.level;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // If level was found but percent is missing, id is R.id.percent when the block is left.
      id = R.id.percent;
      TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since getRoot returns that type. Any other root throws
      // ClassCastException here, after both children were found.
      return new ItemSynthesisProbabilityBinding((LinearLayout) rootView, level, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
