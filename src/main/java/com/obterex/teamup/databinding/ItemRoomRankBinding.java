/*
 * Wraps the item_room_rank layout, a LinearLayout root, with typed references to a head
 * FrameLayout, a crown ImageView and an OvalImageView. Either inflate overload inflates the layout
 * and hands the root to bind. bind finds the three views in that order and throws, naming the
 * first absent id. Otherwise it builds the binding through the private constructor, which only
 * stores the references.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idFlHead;

  @NonNull
  public final ImageView idIvCrown;

  @NonNull
  public final OvalImageView idIvHead;

  private ItemRoomRankBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout idFlHead,
      @NonNull ImageView idIvCrown, @NonNull OvalImageView idIvHead) {
    this.rootView = rootView;
    this.idFlHead = idFlHead;
    this.idIvCrown = idIvCrown;
    this.idIvHead = idIvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The layout's ids use snake_case, so R.id.id_fl_head maps to the field idFlHead; a missing
      // view is reported by its snake_case name.
      id = R.id.id_fl_head;
      FrameLayout idFlHead = ViewBindings.findChildViewById(rootView, id);
      if (idFlHead == null) {
        break missingId;
      }

      id = R.id.id_iv_crown;
      ImageView idIvCrown = ViewBindings.findChildViewById(rootView, id);
      if (idIvCrown == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      OvalImageView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the three views must be
      // descendants of it, since the root itself is never matched.
      return new ItemRoomRankBinding((LinearLayout) rootView, idFlHead, idIvCrown, idIvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
