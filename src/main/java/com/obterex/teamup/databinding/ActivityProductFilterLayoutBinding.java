/*
 * Holds typed references to the views of the product filter layout: two TagFlowLayout groups, a
 * RangeSeekBar and two FeedbackTextView buttons under a LinearLayout root. The inflate overloads
 * build the tree from R.layout.activity_product_filter_layout and pass its root to bind. bind
 * resolves every child by id and constructs the binding only when all five are found, so no field
 * of an instance is ever null.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.FeedbackTextView;
import com.jaygoo.widget.RangeSeekBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProductFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedbackTextView cancel;

  @NonNull
  public final TagFlowLayout gender;

  @NonNull
  public final TagFlowLayout level;

  @NonNull
  public final FeedbackTextView ok;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ActivityProductFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FeedbackTextView cancel, @NonNull TagFlowLayout gender,
      @NonNull TagFlowLayout level, @NonNull FeedbackTextView ok,
      @NonNull RangeSeekBar rangeSeekBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gender = gender;
    this.level = level;
    this.ok = ok;
    this.rangeSeekBar = rangeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout, which is the top of the layout rather
    // than any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityProductFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out to the shared error path while id still holds the id being
    // searched; if gender is absent, id is R.id.gender when the break runs, even when later views
    // are also missing.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches below rootView, so the root itself is never matched; a view
      // found with this id but of another class throws ClassCastException here.
      FeedbackTextView cancel = (FeedbackTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gender;
      TagFlowLayout gender = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.level;
      TagFlowLayout level = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ok;
      FeedbackTextView ok = (FeedbackTextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBar rangeSeekBar = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException, not the missing-view message.
      return new ActivityProductFilterLayoutBinding((LinearLayout) rootView, cancel, gender,
          level, ok, rangeSeekBar);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityProductFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with it true would return the parent
    // instead of the new root; parent still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_product_filter_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
