/*
 * Wraps a layout inflated straight into a caller-supplied parent, holding typed references to its
 * refresh text, icon, content text and title text. inflate adds the layout's views to the parent
 * and then hands the parent itself to bind, so the parent becomes the binding root. bind looks up
 * each required child by ID and either builds the binding or fails with the name of the first ID
 * it could not find.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.library.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UiCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonRefresh;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewTitle;

  private UiCommonEmptyLayoutBinding(@NonNull View rootView, @NonNull TextView buttonRefresh,
      @NonNull ImageView imageviewIcon, @NonNull TextView textviewContent,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.imageviewIcon = imageviewIcon;
    this.textviewContent = textviewContent;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly to it and it then
    // serves as the root; there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.ui_common_empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UiCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // missing view; lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.button_refresh;
      TextView buttonRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.textview_content;
      TextView textviewContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewContent == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new UiCommonEmptyLayoutBinding(rootView, buttonRefresh, imageviewIcon,
          textviewContent, textviewTitle);
    }
    // For example, if imageview_icon is absent, id still holds R.id.imageview_icon here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
