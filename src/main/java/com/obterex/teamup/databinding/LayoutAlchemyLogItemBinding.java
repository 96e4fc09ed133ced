/*
 * Binds the alchemy log item layout: a LinearLayout root, also exposed as alchemyLogBox, plus five
 * TextViews and one ImageView found by id. Callers inflate or bind once and then read the public
 * final fields. bind guarantees those fields are non-null by throwing as soon as any lookup fails.
 * The order of lookups in bind decides which missing view is named when several are absent.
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

public final class LayoutAlchemyLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alchemyLogBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userName;

  private LayoutAlchemyLogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alchemyLogBox, @NonNull TextView count, @NonNull TextView imageCount,
      @NonNull ImageView imageUrl, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.alchemyLogBox = alchemyLogBox;
    this.count = count;
    this.imageCount = imageCount;
    this.imageUrl = imageUrl;
    this.time = time;
    this.type = type;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlchemyLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent layout params applied; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlchemyLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. Attachment is decided by the flag on the
    // next line, which dereferences parent.
    View root = inflater.inflate(R.layout.layout_alchemy_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlchemyLogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is bound as alchemyLogBox by a cast. A layout whose root is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-id exception.
      LinearLayout alchemyLogBox = (LinearLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageCount;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      // findChildViewById returns its result cast to the declared type, so the view with this id
      // must be an ImageView or a ClassCastException is raised.
      id = R.id.imageUrl;
      ImageView imageUrl = ViewBindings.findChildViewById(rootView, id);
      if (imageUrl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LayoutAlchemyLogItemBinding((LinearLayout) rootView, alchemyLogBox, count,
          imageCount, imageUrl, time, type, userName);
    }
    // Only reached through a break, with id holding the failed lookup; the thrown message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
