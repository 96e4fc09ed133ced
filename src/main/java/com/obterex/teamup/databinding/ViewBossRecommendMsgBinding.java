/*
 * Wraps the view_boss_recommend_msg layout so callers reach its three named children through typed
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by ID in a fixed order and either returns a complete binding or throws, naming the
 * first absent ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class ViewBossRecommendMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout floatMessage;

  @NonNull
  public final ImageView portrait;

  private ViewBossRecommendMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout floatMessage, @NonNull ImageView portrait) {
    this.rootView = rootView;
    this.content = content;
    this.floatMessage = floatMessage;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBossRecommendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBossRecommendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_boss_recommend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBossRecommendMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.floatMessage;
      LinearLayout floatMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatMessage == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Example: if content and floatMessage are found but portrait is absent, id equals
      // R.id.portrait when the break lands, so that is the name reported.
      if (portrait == null) {
        break missingId;
      }

      return new ViewBossRecommendMsgBinding((FrameLayout) rootView, content, floatMessage,
          portrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
