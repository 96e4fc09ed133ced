/*
 * Holds typed references to the views of the item_view_entry_post_input layout, whose root is an
 * EntryPostContentView holding a TextView and an EditText. Callers either inflate the layout,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind
 * resolves each child by id and builds the binding only when every one is found, so a returned
 * binding never has a null field.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.EntryPostContentView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewEntryPostInputBinding implements ViewBinding {
  @NonNull
  private final EntryPostContentView rootView;

  @NonNull
  public final TextView contentSize;

  @NonNull
  public final EditText editInput;

  /**
   * Same object as rootView; the root is also exposed under its own id name.
   */
  @NonNull
  public final EntryPostContentView itemViewPostInput;

  private ItemViewEntryPostInputBinding(@NonNull EntryPostContentView rootView,
      @NonNull TextView contentSize, @NonNull EditText editInput,
      @NonNull EntryPostContentView itemViewPostInput) {
    this.rootView = rootView;
    this.contentSize = contentSize;
    this.editInput = editInput;
    this.itemViewPostInput = itemViewPostInput;
  }

  @Override
  @NonNull
  public EntryPostContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEntryPostInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEntryPostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached, so adding happens only on the next line when asked; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_view_entry_post_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEntryPostInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in field order and stop at the first absent view; e.g. with content_size present
    // and edit_input absent, id ends as R.id.edit_input.
    missingId: {
      id = R.id.content_size;
      TextView contentSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSize == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      EntryPostContentView itemViewPostInput = (EntryPostContentView) rootView;

      return new ItemViewEntryPostInputBinding((EntryPostContentView) rootView, contentSize,
          editInput, itemViewPostInput);
    }
    // getResourceName gives the full name, such as com.obterex.teamup:id/edit_input, so the
    // message names the id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
