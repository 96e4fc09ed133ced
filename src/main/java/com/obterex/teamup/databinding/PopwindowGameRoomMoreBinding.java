/*
 * Binds the game-room "more" popup: five TextViews under a LinearLayout root, for closing the
 * room, the gift effect setting, quitting, reporting and sharing. The inflate overloads create the
 * root and optionally add it to a parent, then pass it to bind. bind looks up each id in field
 * order and throws at the first absent one, so callers can use every field without null checks.
 * The binding attaches no click handling; callers wire the text views themselves.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopwindowGameRoomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseRoom;

  @NonNull
  public final TextView tvMoreGiftEffect;

  @NonNull
  public final TextView tvMoreQuit;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvMoreShare;

  private PopwindowGameRoomMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCloseRoom, @NonNull TextView tvMoreGiftEffect,
      @NonNull TextView tvMoreQuit, @NonNull TextView tvMoreReport, @NonNull TextView tvMoreShare) {
    this.rootView = rootView;
    this.tvCloseRoom = tvCloseRoom;
    this.tvMoreGiftEffect = tvMoreGiftEffect;
    this.tvMoreQuit = tvMoreQuit;
    this.tvMoreReport = tvMoreReport;
    this.tvMoreShare = tvMoreShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowGameRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowGameRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; parent only supplies layout
    // parameters at this point.
    View root = inflater.inflate(R.layout.popwindow_game_room_more, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here, so a parent is a precondition for
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowGameRoomMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvCloseRoom;
      // tvCloseRoom is looked up first, so if it and any later view are missing, the error names
      // tvCloseRoom.
      TextView tvCloseRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRoom == null) {
        break missingId;
      }

      id = R.id.tvMoreGiftEffect;
      TextView tvMoreGiftEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGiftEffect == null) {
        break missingId;
      }

      id = R.id.tvMoreQuit;
      TextView tvMoreQuit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreQuit == null) {
        break missingId;
      }

      // If only tvMoreReport were absent, bind would stop here, and the message would name that id
      // even though tvMoreShare is never checked.
      id = R.id.tvMoreReport;
      TextView tvMoreReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tvMoreShare;
      TextView tvMoreShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new PopwindowGameRoomMoreBinding((LinearLayout) rootView, tvCloseRoom,
          tvMoreGiftEffect, tvMoreQuit, tvMoreReport, tvMoreShare);
    }
    // The id of the view that ended the lookups is turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
