/*
 * Binds the item_view_entry_post_title layout, rooted at an EntryPostTitleBarView with an
 * ImageView for btnClose and TextViews for btnPublish and textTitle. inflate creates the root from
 * the layout and passes it to bind, which resolves each child by id and returns a binding with
 * every field set, or throws on the first id it cannot find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.module.entrypost.view.EntryPostTitleBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewEntryPostTitleBinding implements ViewBinding {
  @NonNull
  private final EntryPostTitleBarView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPublish;

  /**
   * Same object as rootView, exposed under the root's own field name.
   */
  @NonNull
  public final EntryPostTitleBarView itemPostTitle;

  @NonNull
  public final TextView textTitle;

  private ItemViewEntryPostTitleBinding(@NonNull EntryPostTitleBarView rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnPublish,
      @NonNull EntryPostTitleBarView itemPostTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPublish = btnPublish;
    this.itemPostTitle = itemPostTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public EntryPostTitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEntryPostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEntryPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it only when attachToParent is
    // true, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_view_entry_post_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEntryPostTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // The cast sits between lookups: if btnClose or btnPublish is absent, the
      // NullPointerException comes first; otherwise a root of another type throws
      // ClassCastException before textTitle is checked.
      EntryPostTitleBarView itemPostTitle = (EntryPostTitleBarView) rootView;

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemViewEntryPostTitleBinding((EntryPostTitleBarView) rootView, btnClose,
          btnPublish, itemPostTitle, textTitle);
    }
    // Resolves id to its resource name, so the message reads as an id name rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
