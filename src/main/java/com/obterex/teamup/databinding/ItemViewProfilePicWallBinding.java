/*
 * Binds the item_view_profile_pic_wall layout, rooted at a ProfilePictureWallView that also serves
 * as frameContainer and holds a RecyclerView and two TextViews. inflate builds the root and hands
 * it to bind, which looks the three children up by id in order and returns a binding only when all
 * are present. The first absent one ends the search with an exception naming its id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfilePictureWallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViewProfilePicWallBinding implements ViewBinding {
  @NonNull
  private final ProfilePictureWallView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ProfilePictureWallView frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView textTips;

  private ItemViewProfilePicWallBinding(@NonNull ProfilePictureWallView rootView,
      @NonNull ProfilePictureWallView frameContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView textAlbum, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.textAlbum = textAlbum;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ProfilePictureWallView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewProfilePicWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProfilePicWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params while false keeps the view detached; it is added only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_profile_pic_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProfilePicWallBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException regardless
    // of which children it has.
    ProfilePictureWallView frameContainer = (ProfilePictureWallView) rootView;

    // On a missing view, id holds the one that was not found.
    int id;
    // With recycler_view present and both text views absent, the search stops at R.id.text_album
    // and text_tips is never checked.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_album;
      TextView textAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new ItemViewProfilePicWallBinding((ProfilePictureWallView) rootView, frameContainer,
          recyclerView, textAlbum, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
