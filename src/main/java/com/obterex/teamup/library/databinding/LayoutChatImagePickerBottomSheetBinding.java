/*
 * Holds the views of the chat image picker bottom sheet: a LinearLayout root with close and
 * confirm ImageViews, an inner container, a mask view, a RecyclerView and a count TextView.
 * inflate inflates layout_chat_image_picker_bottom_sheet and passes the root to bind. bind finds
 * six children by id and fails fast with the first missing one's resource name. Callers reach the
 * views through the public fields and the root through getRoot.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.library.R;

/** Binding for {@code R.layout.layout_chat_image_picker_bottom_sheet}. */
public final class LayoutChatImagePickerBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View mask;

  /**
   * The layout must declare recyclerView on a RecyclerView or subclass, since the typed assignment
   * in bind would otherwise throw ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  private LayoutChatImagePickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnConfirm, @NonNull LinearLayout container,
      @NonNull View mask, @NonNull RecyclerView recyclerView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.mask = mask;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImagePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatImagePickerBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_image_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImagePickerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Other bindings in this package also use btn_close and btn_confirm, with other view types.
      // R.id values are shared, so each layout's own XML decides which view and type is found.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new LayoutChatImagePickerBottomSheetBinding((LinearLayout) rootView, btnClose,
          btnConfirm, container, mask, recyclerView, tvCount);
    }
    // If mask is absent, id was last set to R.id.mask before the break, so the message names mask
    // even though recyclerView and tv_count were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
