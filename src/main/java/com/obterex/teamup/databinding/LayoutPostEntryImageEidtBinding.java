/*
 * Binds a layout that is inflated straight into a caller-supplied container, with a back button, a
 * delete button and a page label. The container doubles as the binding root: inflate attaches the
 * layout into parent and then binds parent. As a result, getRoot returns the container rather than
 * a view built from this layout.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPostEntryImageEidtBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, that is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView textPageLabel;

  private LayoutPostEntryImageEidtBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextView textPageLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.textPageLabel = textPageLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostEntryImageEidtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite @NonNull, since the annotation is not enforced at runtime. A null
    // parent fails with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent. That is why there is no attach
    // flag and why bind then searches parent.
    inflater.inflate(R.layout.layout_post_entry_image_eidt, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPostEntryImageEidtBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.textPageLabel;
      TextView textPageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPageLabel == null) {
        break missingId;
      }

      return new LayoutPostEntryImageEidtBinding(rootView, btnBack, btnDelete, textPageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
