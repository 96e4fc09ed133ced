/*
 * Binds the album entry layout: inflate loads it and bind resolves an included title bar, a
 * preloading recycler and an empty-state text under a RelativeLayout root. The included layout is
 * wrapped in its own LayoutAlbumTitleBarBinding, so its views are reached through includedToor
 * rather than as fields here. Lookups run in order and the first missing id aborts bind with an
 * exception.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.album.view.RecyclerPreloadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEntryAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind sets it by casting the root and not
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Nested binding for the included title bar layout; its child views are accessed through this
   * object.
   */
  @NonNull
  public final LayoutAlbumTitleBarBinding includedToor;

  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final TextView tvEmpty;

  private FragmentEntryAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LayoutAlbumTitleBarBinding includedToor,
      @NonNull RecyclerPreloadView pictureRecycler, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.includedToor = includedToor;
    this.pictureRecycler = pictureRecycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attach stays false so bind receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_entry_album, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for container, so it can never be the missing view; a root of another
      // type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.includedToor;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // typed wrapper is made on the next step.
      View includedToor = ViewBindings.findChildViewById(rootView, id);
      if (includedToor == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      LayoutAlbumTitleBarBinding binding_includedToor = LayoutAlbumTitleBarBinding.bind(includedToor);

      id = R.id.picture_recycler;
      RecyclerPreloadView pictureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView and container are passed as the same object.
      return new FragmentEntryAlbumBinding((RelativeLayout) rootView, container,
          binding_includedToor, pictureRecycler, tvEmpty);
    }
    // Reports the first failed lookup; with the include and tv_empty both absent, only
    // includedToor is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
