/*
 * Binds step_view_layout: a LinearLayout root with four child views named first to fourth, each
 * typed as plain View. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up all four by id and builds the binding or throws NullPointerException for the first one
 * missing.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class StepViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View fourth;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  /**
   * Parameters follow alphabetical name order, not step order, so fourth comes before second;
   * positional arguments must match this order.
   */
  private StepViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View first,
      @NonNull View fourth, @NonNull View second, @NonNull View third) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.step_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Lookup order is first, fourth, second, third; if second and fourth were both missing, the
    // error would name fourth because it is checked earlier.
    missingId: {
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // All four were found; the root must be a LinearLayout for this cast.
      return new StepViewLayoutBinding((LinearLayout) rootView, first, fourth, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
