/*
 * Binds the voice-call custom message layout: a LinearLayout root containing a LinearLayout named
 * content, an icon image and a message text view. Both inflate overloads end in bind. bind
 * resolves the three children in order and either builds the binding or throws naming the first
 * absent id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceCallCustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the content fields of the message bindings above, this one is a LinearLayout, matching
   * the cast applied in bind.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msgBodyTv;

  private VoiceCallCustomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView icon, @NonNull TextView msgBodyTv) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.msgBodyTv = msgBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCallCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCallCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's own root, not parent, which bind requires to
    // be a LinearLayout.
    View root = inflater.inflate(R.layout.voice_call_custom_message_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCallCustomMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If icon is absent, content has already been found, id is R.id.icon at the break, and
    // msg_body_tv is never searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg_body_tv;
      TextView msgBodyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new VoiceCallCustomMessageLayoutBinding((LinearLayout) rootView, content, icon,
          msgBodyTv);
    }
    // The id becomes its resource name, for example one ending in id/msg_body_tv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
