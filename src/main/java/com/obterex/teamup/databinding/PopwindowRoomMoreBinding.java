/*
 * Gives typed access to the ten text views of the popwindow_room_more layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or hand an already inflated root to bind directly. bind looks up every
 * required child by id and either returns a binding holding all of them or throws, so a returned
 * instance holds no null field. The object only keeps view references and has no other state.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class PopwindowRoomMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHidden;

  @NonNull
  public final TextView tvMoreBlack;

  @NonNull
  public final TextView tvMoreClearCharm;

  @NonNull
  public final TextView tvMoreDown;

  @NonNull
  public final TextView tvMoreGiftEffect;

  @NonNull
  public final TextView tvMoreManager;

  @NonNull
  public final TextView tvMoreMute;

  @NonNull
  public final TextView tvMoreQuit;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvMoreShare;

  private PopwindowRoomMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHidden,
      @NonNull TextView tvMoreBlack, @NonNull TextView tvMoreClearCharm,
      @NonNull TextView tvMoreDown, @NonNull TextView tvMoreGiftEffect,
      @NonNull TextView tvMoreManager, @NonNull TextView tvMoreMute, @NonNull TextView tvMoreQuit,
      @NonNull TextView tvMoreReport, @NonNull TextView tvMoreShare) {
    this.rootView = rootView;
    this.tvHidden = tvHidden;
    this.tvMoreBlack = tvMoreBlack;
    this.tvMoreClearCharm = tvMoreClearCharm;
    this.tvMoreDown = tvMoreDown;
    this.tvMoreGiftEffect = tvMoreGiftEffect;
    this.tvMoreManager = tvMoreManager;
    this.tvMoreMute = tvMoreMute;
    this.tvMoreQuit = tvMoreQuit;
    this.tvMoreReport = tvMoreReport;
    this.tvMoreShare = tvMoreShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopwindowRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false makes inflate
    // return the layout's own root instead of parent, which is what bind expects; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.popwindow_room_more, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowRoomMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // Lookups run in the order below, and the first id that is not found leaves the block; if
    // tvMoreBlack and tvMoreShare were both absent, the error would name tvMoreBlack because it is
    // checked earlier.
    missingId: {
      id = R.id.tvHidden;
      TextView tvHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvHidden == null) {
        break missingId;
      }

      id = R.id.tvMoreBlack;
      TextView tvMoreBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBlack == null) {
        break missingId;
      }

      id = R.id.tvMoreClearCharm;
      TextView tvMoreClearCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreClearCharm == null) {
        break missingId;
      }

      id = R.id.tvMoreDown;
      TextView tvMoreDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDown == null) {
        break missingId;
      }

      id = R.id.tvMoreGiftEffect;
      TextView tvMoreGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGiftEffect == null) {
        break missingId;
      }

      id = R.id.tvMoreManager;
      TextView tvMoreManager = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreManager == null) {
        break missingId;
      }

      id = R.id.tvMoreMute;
      TextView tvMoreMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMute == null) {
        break missingId;
      }

      id = R.id.tvMoreQuit;
      TextView tvMoreQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreQuit == null) {
        break missingId;
      }

      id = R.id.tvMoreReport;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tvMoreShare;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new PopwindowRoomMoreBinding((LinearLayout) rootView, tvHidden, tvMoreBlack,
          tvMoreClearCharm, tvMoreDown, tvMoreGiftEffect, tvMoreManager, tvMoreMute, tvMoreQuit,
          tvMoreReport, tvMoreShare);
    }
    // getResourceName gives the full package:type/entry name, so with tvHidden absent the message
    // ends in id/tvHidden.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
