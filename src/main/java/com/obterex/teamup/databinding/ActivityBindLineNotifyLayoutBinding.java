/*
 * Gives typed access to the views of the activity_bind_line_notify_layout layout, whose root is a
 * ScrollView. The inflate overloads inflate the layout and delegate to bind. bind resolves each
 * required child by id in order and wraps the title view in a nested BaseTitleBinding. It returns
 * the holder only when all children are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindLineNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View firstLine;

  @NonNull
  public final BaseTitleBinding layoutBaseTitle;

  /**
   * Typed as android.widget.Switch, so the layout must use that class or a subclass under this id,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Switch messageSwitch;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View titleLine;

  private ActivityBindLineNotifyLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView desc,
      @NonNull View firstLine, @NonNull BaseTitleBinding layoutBaseTitle,
      @NonNull Switch messageSwitch, @NonNull View secondLine, @NonNull View titleLine) {
    this.rootView = rootView;
    this.desc = desc;
    this.firstLine = firstLine;
    this.layoutBaseTitle = layoutBaseTitle;
    this.messageSwitch = messageSwitch;
    this.secondLine = secondLine;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindLineNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindLineNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Attaching happens
    // by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_bind_line_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindLineNotifyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search, so a break leaves id naming the first missing view. If
    // desc is present but firstLine is not, firstLine is reported.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      View layoutBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }
      // Only reached after the title view was found; the nested binding that BaseTitleBinding.bind
      // returns is stored instead of the raw view.
      BaseTitleBinding binding_layoutBaseTitle = BaseTitleBinding.bind(layoutBaseTitle);

      id = R.id.messageSwitch;
      Switch messageSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (messageSwitch == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ScrollView.
      return new ActivityBindLineNotifyLayoutBinding((ScrollView) rootView, desc, firstLine,
          binding_layoutBaseTitle, messageSwitch, secondLine, titleLine);
    }
    // Reached only through a break; the message uses the readable resource name of the recorded
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
