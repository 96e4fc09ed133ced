/*
 * Wraps the item_player_comment_tags layout: a LinearLayout root with one RecyclerView child. bind
 * finds the RecyclerView by id and reuses the root as layoutTags, so layoutTags and getRoot() are
 * the same object. Both inflate overloads go through bind. If the RecyclerView is absent, bind
 * throws with its resource name.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlayerCommentTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView; the view found under layout_tag_list must be one, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView layoutTagList;

  @NonNull
  public final LinearLayout layoutTags;

  private ItemPlayerCommentTagsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView layoutTagList, @NonNull LinearLayout layoutTags) {
    this.rootView = rootView;
    this.layoutTagList = layoutTagList;
    this.layoutTags = layoutTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_comment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentTagsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.layout_tag_list;
      // id is set before the lookup so the code after the block can name it if the lookup returns
      // null.
      RecyclerView layoutTagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTagList == null) {
        break missingId;
      }

      // Reached only once the list is found; the root must be a LinearLayout or this cast throws.
      LinearLayout layoutTags = (LinearLayout) rootView;

      return new ItemPlayerCommentTagsBinding((LinearLayout) rootView, layoutTagList, layoutTags);
    }
    // Only layout_tag_list can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
