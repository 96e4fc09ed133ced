/*
 * Wraps the simple_text_bubble layout, whose only bound view is its root BubbleTextView. bind does
 * no child lookup: it checks rootView for null and casts it, so getRoot and popupBubble return the
 * same object.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.obterex.teamup.R;

public final class SimpleTextBubbleBinding implements ViewBinding {
  @NonNull
  private final BubbleTextView rootView;

  @NonNull
  public final BubbleTextView popupBubble;

  private SimpleTextBubbleBinding(@NonNull BubbleTextView rootView,
      @NonNull BubbleTextView popupBubble) {
    this.rootView = rootView;
    this.popupBubble = popupBubble;
  }

  @Override
  @NonNull
  public BubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBubbleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bubble; a root of another type throws ClassCastException.
    BubbleTextView popupBubble = (BubbleTextView) rootView;

    return new SimpleTextBubbleBinding((BubbleTextView) rootView, popupBubble);
  }
}
