/*
 * Binds the voice called chat layout: a LinearLayout root holding four ImageViews, three TextViews
 * and a nested LinearLayout, each exposed as a final public field. inflate turns the layout
 * resource into a view tree and hands it to bind. bind resolves the eight children by ID in a
 * fixed order and builds the holder only when all of them are found. Callers then reach the views
 * through the fields and getRoot without repeating lookups.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityVoiceCalledChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final ImageView reject;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPortrait;

  @NonNull
  public final LinearLayout waiting;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityVoiceCalledChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accept, @NonNull TextView callStatus, @NonNull ImageView hangup,
      @NonNull ImageView reject, @NonNull TextView timeTv, @NonNull TextView userName,
      @NonNull ImageView userPortrait, @NonNull LinearLayout waiting) {
    this.rootView = rootView;
    this.accept = accept;
    this.callStatus = callStatus;
    this.hangup = hangup;
    this.reject = reject;
    this.timeTv = timeTv;
    this.userName = userName;
    this.userPortrait = userPortrait;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCalledChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so the caller attaches getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCalledChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means bind always
    // receives the layout's own root rather than the parent; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_voice_called_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCalledChatLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break out of this labeled block skips the return and falls to the error path with id still
    // holding the ID that failed; for example, if accept is found but callStatus is not, id is
    // R.id.callStatus and the message names that resource.
    missingId: {
      id = R.id.accept;
      ImageView accept = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.callStatus;
      TextView callStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.hangup;
      ImageView hangup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.reject;
      ImageView reject = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPortrait;
      ImageView userPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.waiting;
      LinearLayout waiting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The root cast, like the child casts above, assumes the layout declares that view type; a
      // mismatch raises ClassCastException rather than the missing-view error.
      return new ActivityVoiceCalledChatLayoutBinding((LinearLayout) rootView, accept, callStatus,
          hangup, reject, timeTv, userName, userPortrait, waiting);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
