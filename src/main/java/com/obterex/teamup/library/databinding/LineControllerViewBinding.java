/*
 * Gives typed access to the views of the line_controller_view layout: a LinearLayout root with a
 * plain View, a Switch, two TextViews, a RelativeLayout and an ImageView. Both inflate overloads
 * build the tree and hand it to bind. bind checks six ids in order and throws with the name of the
 * first one it cannot find. Fields are final and are set once in the private constructor.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, because this element is only referenced, not given a widget type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  private LineControllerViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull Switch btnSwitch, @NonNull TextView content, @NonNull RelativeLayout contentText,
      @NonNull TextView name, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineControllerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order bottomLine, btnSwitch, content, contentText, name, then
    // rightArrow. If content and name are both missing, the error names content.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      // The cast throws ClassCastException if the view with this id is not a Switch.
      Switch btnSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      RelativeLayout contentText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six lookups succeed.
      return new LineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch, content,
          contentText, name, rightArrow);
    }
    // The message uses the full resource name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
