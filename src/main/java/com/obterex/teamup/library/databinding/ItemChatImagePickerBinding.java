/*
 * Holds the views of one image cell: a FrameLayout root with a circle button, a circle view, the
 * image, an overlay and an order TextView. The inflate overloads inflate item_chat_image_picker
 * and call bind. bind resolves five children by id in a fixed order and returns a binding whose
 * public fields give direct access to them. If a child is missing, it throws a
 * NullPointerException naming the first absent id instead.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;

/** Binding for {@code R.layout.item_chat_image_picker}. */
public final class ItemChatImagePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed FrameLayout, so the layout must declare btn_circle on a FrameLayout or subclass; the
   * typed assignment in bind would otherwise throw ClassCastException.
   */
  @NonNull
  public final FrameLayout btnCircle;

  @NonNull
  public final View ivCircle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvOrder;

  private ItemChatImagePickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnCircle, @NonNull View ivCircle, @NonNull ImageView ivImage,
      @NonNull View overlay, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.btnCircle = btnCircle;
    this.ivCircle = ivCircle;
    this.ivImage = ivImage;
    this.overlay = overlay;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image_picker, parent, false);
    // A null parent with attachToParent true fails here, because the null default only suits the
    // false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImagePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on the first miss the break leaves id naming that
      // view; if both btn_circle and tv_order were absent, the message would name btn_circle only.
      id = R.id.btn_circle;
      FrameLayout btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      View ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is cast without a check, so a
      // root of another type throws ClassCastException here.
      return new ItemChatImagePickerBinding((FrameLayout) rootView, btnCircle, ivCircle, ivImage,
          overlay, tvOrder);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/tv_order, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
