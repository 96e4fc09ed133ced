/*
 * Wraps the item_player_comment_tag_layout layout, whose root is a single TextView with no
 * children to look up. bind exposes that one view twice, as getRoot() and as textCommentTag. The
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayerCommentTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textCommentTag;

  private ItemPlayerCommentTagLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textCommentTag) {
    this.rootView = rootView;
    this.textCommentTag = textCommentTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_player_comment_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentTagLayoutBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null root fails here with the message "rootView" instead
    // of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag text; a root of another type throws ClassCastException.
    TextView textCommentTag = (TextView) rootView;

    return new ItemPlayerCommentTagLayoutBinding((TextView) rootView, textCommentTag);
  }
}
