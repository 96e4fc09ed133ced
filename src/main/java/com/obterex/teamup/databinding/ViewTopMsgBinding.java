/*
 * Binds the top-message layout, a FrameLayout root with a content text, a floatMessage container
 * and a portrait image. Its child ids match some in the quick-order grab binding, but each binding
 * searches only inside the root passed to its own bind. bind checks the three children in order
 * and throws on the first absent one; otherwise it builds the binding.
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

public final class ViewTopMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout floatMessage;

  @NonNull
  public final ImageView portrait;

  private ViewTopMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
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
  public static ViewTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the result, which
    // bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.view_top_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a break, id holds the lookup that failed. For example, if portrait is missing, content
    // and floatMessage were found and id is R.id.portrait.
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
      if (portrait == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ViewTopMsgBinding((FrameLayout) rootView, content, floatMessage, portrait);
    }
    // The resource name, not the integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
