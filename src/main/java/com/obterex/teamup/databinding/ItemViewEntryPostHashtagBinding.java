/*
 * Binds the entry-post hashtag item, whose root is an EntryPostTalkView holding an edit text and
 * an image view. inflate creates the tree and passes its root to bind. bind looks up the two
 * children by id and throws a NullPointerException naming the first missing one. itemViewPostHash
 * is the root itself, so it and getRoot() return the same object.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.EntryPostTalkView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewEntryPostHashtagBinding implements ViewBinding {
  @NonNull
  private final EntryPostTalkView rootView;

  @NonNull
  public final EditText editTalk;

  @NonNull
  public final ImageView imgTalk;

  @NonNull
  public final EntryPostTalkView itemViewPostHash;

  private ItemViewEntryPostHashtagBinding(@NonNull EntryPostTalkView rootView,
      @NonNull EditText editTalk, @NonNull ImageView imgTalk,
      @NonNull EntryPostTalkView itemViewPostHash) {
    this.rootView = rootView;
    this.editTalk = editTalk;
    this.imgTalk = imgTalk;
    this.itemViewPostHash = itemViewPostHash;
  }

  @Override
  @NonNull
  public EntryPostTalkView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEntryPostHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEntryPostHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root depends on attachToRoot being false. Attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_entry_post_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEntryPostHashtagBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.edit_talk;
      // The view with this id must be an EditText or a subclass, or this cast throws
      // ClassCastException before the null check.
      EditText editTalk = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTalk == null) {
        break missingId;
      }

      id = R.id.img_talk;
      ImageView imgTalk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTalk == null) {
        break missingId;
      }

      // No lookup happens here because the root serves as itemViewPostHash, so id keeps
      // R.id.img_talk. A root that is not an EntryPostTalkView throws ClassCastException here.
      EntryPostTalkView itemViewPostHash = (EntryPostTalkView) rootView;

      return new ItemViewEntryPostHashtagBinding((EntryPostTalkView) rootView, editTalk, imgTalk,
          itemViewPostHash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
