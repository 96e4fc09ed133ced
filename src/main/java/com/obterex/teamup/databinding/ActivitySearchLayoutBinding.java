/*
 * Holds four required children of the activity_search_layout layout under a ConstraintLayout root:
 * a TextView, an ImageView, a FrameLayout and an EditText. Both inflate overloads reach bind. bind
 * looks the children up in the order cancel, clear, fragmentContent, search and throws at the
 * first one missing. The final fields are set only by the private constructor.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Typed as EditText, so a layout that uses a plain TextView for the search id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText search;

  private ActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView clear, @NonNull FrameLayout fragmentContent,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.fragmentContent = fragmentContent;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attachment is left to addView so bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // If ViewBindings.findChildViewById returns null for any id, control leaves the block, and id names that view in the
    // thrown message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // This id is fragmentContent in camel case, a separate resource from the fragment_content id
      // the schema debug binding looks up.
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivitySearchLayoutBinding((ConstraintLayout) rootView, cancel, clear,
          fragmentContent, search);
    }
    // Reached only through a break. For example, if cancel and clear are found but fragmentContent
    // is not, the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
