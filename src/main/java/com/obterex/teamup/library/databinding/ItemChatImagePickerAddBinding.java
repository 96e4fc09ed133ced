/*
 * Wraps the view tree of item_chat_image_picker_add, holding its FrameLayout root and the
 * ImageView with id icon_add. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds the child and builds the instance. bind can also take a view inflated elsewhere.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;

/** Binding for {@code R.layout.item_chat_image_picker_add}. */
public final class ItemChatImagePickerAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconAdd;

  private ItemChatImagePickerAddBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconAdd) {
    this.rootView = rootView;
    this.iconAdd = iconAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemChatImagePickerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImagePickerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, and false stops it from attaching, so
    // the optional addView below does the attaching; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_image_picker_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImagePickerAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup, so if icon_add is absent the break leaves id naming it, and
      // the exception message reports that id's resource name.
      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemChatImagePickerAddBinding((FrameLayout) rootView, iconAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
