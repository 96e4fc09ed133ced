/*
 * Binds the quick-order grab layout: a LinearLayout root holding a floatMessage container, a
 * portrait image and three text views. inflate builds the tree from the layout resource and passes
 * it to bind. bind resolves the five children in declaration order and throws naming the first
 * absent id. Only after all five are found is the root cast and the binding built, so every public
 * field is non-null for the binding's lifetime.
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

public final class ViewQuickOrderGrabLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout floatMessage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all five children have been found.
   */
  private ViewQuickOrderGrabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout floatMessage, @NonNull TextView nickName,
      @NonNull ImageView portrait, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.floatMessage = floatMessage;
    this.nickName = nickName;
    this.portrait = portrait;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickOrderGrabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickOrderGrabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout's own root, not parent, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.view_quick_order_grab_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickOrderGrabLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If content and floatMessage are found but nickName is not, id is R.id.nickName when the
    // break fires, and portrait and title are never searched.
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

      id = R.id.nickName;
      TextView nickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewQuickOrderGrabLayoutBinding((LinearLayout) rootView, content, floatMessage,
          nickName, portrait, title);
    }
    // Reports the failing child by its resource name, for example one ending in id/nickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
