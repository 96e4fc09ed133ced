/*
 * Binds the item_view_entry_post_video layout, whose root is an EntryPostVideoView holding one
 * ImageView preview. inflate creates the root and passes it to bind. bind finds imgPreview by id
 * and returns a binding whose itemViewEntryVideo and root are the same view, or throws naming the
 * absent id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.EntryPostVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewEntryPostVideoBinding implements ViewBinding {
  @NonNull
  private final EntryPostVideoView rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final EntryPostVideoView itemViewEntryVideo;

  private ItemViewEntryPostVideoBinding(@NonNull EntryPostVideoView rootView,
      @NonNull ImageView imgPreview, @NonNull EntryPostVideoView itemViewEntryVideo) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.itemViewEntryVideo = itemViewEntryVideo;
  }

  @Override
  @NonNull
  public EntryPostVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEntryPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEntryPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_view_entry_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEntryPostVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.imgPreview;
      ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // Runs only once imgPreview is found, so a root that lacks the preview fails with a
      // NullPointerException even when it is also of the wrong type.
      EntryPostVideoView itemViewEntryVideo = (EntryPostVideoView) rootView;

      return new ItemViewEntryPostVideoBinding((EntryPostVideoView) rootView, imgPreview,
          itemViewEntryVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
