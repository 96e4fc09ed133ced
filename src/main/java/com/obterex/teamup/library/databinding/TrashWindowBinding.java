/*
 * Binds the trash_window layout: a RelativeLayout that contains an image, a FloatWindowFanLayout
 * and a text view. The root is also exposed as viewMusicMiniLayout. inflate builds the tree and
 * passes it to bind, which searches for three children by id and returns a holder only when all
 * three are present.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.floatwindow.FloatWindowFanLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrashWindowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView musicIcTrash;

  /**
   * Because the field is typed as FloatWindowFanLayout, the view with music_trash_view must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  public final FloatWindowFanLayout musicTrashView;

  public final TextView musicTvTrash;

  /**
   * Always the same object as rootView, since bind assigns the root here without any lookup.
   */
  public final RelativeLayout viewMusicMiniLayout;

  private TrashWindowBinding(RelativeLayout rootView, ImageView musicIcTrash,
      FloatWindowFanLayout musicTrashView, TextView musicTvTrash,
      RelativeLayout viewMusicMiniLayout) {
    this.rootView = rootView;
    this.musicIcTrash = musicIcTrash;
    this.musicTrashView = musicTrashView;
    this.musicTvTrash = musicTvTrash;
    this.viewMusicMiniLayout = viewMusicMiniLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrashWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrashWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below, so the parent, when present, first only sets the layout
    // parameters.
    View root = inflater.inflate(R.layout.trash_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrashWindowBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.music_ic_trash;
      ImageView musicIcTrash = ViewBindings.findChildViewById(rootView, id);
      if (musicIcTrash == null) {
        break missingId;
      }

      id = R.id.music_trash_view;
      FloatWindowFanLayout musicTrashView = ViewBindings.findChildViewById(rootView, id);
      if (musicTrashView == null) {
        break missingId;
      }

      id = R.id.music_tv_trash;
      TextView musicTvTrash = ViewBindings.findChildViewById(rootView, id);
      if (musicTvTrash == null) {
        break missingId;
      }

      // This runs after the three lookups, so an unexpected root type shows up as
      // ClassCastException only once every child was found. The step never sets id, so the
      // missing-view message cannot name it.
      RelativeLayout viewMusicMiniLayout = (RelativeLayout) rootView;

      return new TrashWindowBinding((RelativeLayout) rootView, musicIcTrash, musicTrashView,
          musicTvTrash, viewMusicMiniLayout);
    }
    // id holds music_ic_trash, music_trash_view or music_tv_trash, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
