/*
 * Inflates or wraps a small layout holding an open button and a URL input field, and exposes both
 * as typed non-null fields. bind looks up the button first and then the input, and reports the
 * first id it cannot find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button open;

  @NonNull
  public final EditText urlInput;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityGameEntryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button open,
      @NonNull EditText urlInput) {
    this.rootView = rootView;
    this.open = open;
    this.urlInput = urlInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameEntryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.open;
      Button open = (Button) ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // This id is urlInput in camelCase, unlike the snake_case ids elsewhere, so the lookup must
      // use R.id.urlInput exactly.
      id = R.id.urlInput;
      EditText urlInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      return new ActivityGameEntryLayoutBinding((ConstraintLayout) rootView, open, urlInput);
    }
    // If open is absent, urlInput is never checked; id is then R.id.open and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
