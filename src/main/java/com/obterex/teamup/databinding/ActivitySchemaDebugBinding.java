/*
 * Gives typed access to two required children of the activity_schema_debug layout: a FrameLayout
 * content area and a CustomTitleBarItem. inflate funnels into bind, which finds both by id and
 * throws naming the first absent one. Otherwise it builds the binding around a LinearLayout root.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.CustomTitleBarItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySchemaDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final CustomTitleBarItem titleBar;

  private ActivitySchemaDebugBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull CustomTitleBarItem titleBar) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemaDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemaDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater, so bind gets the layout's
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_schema_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemaDebugBinding bind(@NonNull View rootView) {
    int id;
    // fragment_content is checked before title_bar, so when both are absent the error names
    // fragment_content.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBarItem titleBar = (CustomTitleBarItem) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new ActivitySchemaDebugBinding((LinearLayout) rootView, fragmentContent, titleBar);
    }
    // Converts the id kept from the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
