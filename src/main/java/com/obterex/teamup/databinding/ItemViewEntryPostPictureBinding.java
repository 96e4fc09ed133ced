/*
 * Binds the item_view_entry_post_picture layout, whose root is an EntryPostPictureView that also
 * serves as frameContainer and holds one RecyclerView. Inflation creates the root and passes it to
 * bind, which looks up the RecyclerView by id and either returns a binding with all fields set or
 * throws naming the absent id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.EntryPostPictureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewEntryPostPictureBinding implements ViewBinding {
  @NonNull
  private final EntryPostPictureView rootView;

  @NonNull
  public final EntryPostPictureView frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemViewEntryPostPictureBinding(@NonNull EntryPostPictureView rootView,
      @NonNull EntryPostPictureView frameContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EntryPostPictureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEntryPostPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEntryPostPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached here; it is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_entry_post_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEntryPostPictureBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when recyclerView is present.
    EntryPostPictureView frameContainer = (EntryPostPictureView) rootView;

    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemViewEntryPostPictureBinding((EntryPostPictureView) rootView, frameContainer,
          recyclerView);
    }
    // Reached only after the break, when recyclerView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
