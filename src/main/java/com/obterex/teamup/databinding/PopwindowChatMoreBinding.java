/*
 * Binds the chat "more" popup: a LinearLayout root with two ImageViews, ivChatMoreEmoji and
 * ivChatMoreImage. A caller inflates it detached or into a parent and then reads the two image
 * views from the returned object. bind checks both ids and throws, naming the first missing one,
 * so a returned binding always holds both images.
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

public final class PopwindowChatMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatMoreEmoji;

  @NonNull
  public final ImageView ivChatMoreImage;

  private PopwindowChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatMoreEmoji, @NonNull ImageView ivChatMoreImage) {
    this.rootView = rootView;
    this.ivChatMoreEmoji = ivChatMoreEmoji;
    this.ivChatMoreImage = ivChatMoreImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without taking the view; attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.popwindow_chat_more, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChatMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivChatMoreEmoji;
      // The emoji view is checked first, so it is the id named when both image views are absent.
      ImageView ivChatMoreEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreEmoji == null) {
        break missingId;
      }

      id = R.id.ivChatMoreImage;
      ImageView ivChatMoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatMoreImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopwindowChatMoreBinding((LinearLayout) rootView, ivChatMoreEmoji, ivChatMoreImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
