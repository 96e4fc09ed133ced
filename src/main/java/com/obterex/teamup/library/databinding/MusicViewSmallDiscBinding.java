/*
 * Binds the small music disc view layout: inflate builds R.layout.music_view_small_disc and hands
 * the FrameLayout root to bind, which finds six required children. These are a LinearLayout
 * background, two FrameLayouts, two ImageViews and a MarqueeTextView. The lookups run in a fixed
 * order, and the first missing ID stops binding with a NullPointerException naming it.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.widget.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 音乐悬浮窗盘体试图
 *
 */
public final class MusicViewSmallDiscBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout viewBg;

  @NonNull
  public final FrameLayout viewClose;

  @NonNull
  public final ImageView viewCover;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final FrameLayout viewLeftBtn;

  @NonNull
  public final MarqueeTextView viewRoomName;

  /**
   * viewClose and viewLeftBtn are both FrameLayouts, and viewCover and viewIv are both ImageViews,
   * so swapping either pair at a call site compiles but binds the wrong views; keep this order in
   * step with bind.
   */
  private MusicViewSmallDiscBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout viewBg,
      @NonNull FrameLayout viewClose, @NonNull ImageView viewCover, @NonNull ImageView viewIv,
      @NonNull FrameLayout viewLeftBtn, @NonNull MarqueeTextView viewRoomName) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.viewClose = viewClose;
    this.viewCover = viewCover;
    this.viewIv = viewIv;
    this.viewLeftBtn = viewLeftBtn;
    this.viewRoomName = viewRoomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicViewSmallDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicViewSmallDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated FrameLayout; with attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.music_view_small_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicViewSmallDiscBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Order is view_bg, view_close, view_cover, view_iv, view_left_btn, view_room_name; id is
    // overwritten before each search.
    missingId: {
      id = R.id.view_bg;
      LinearLayout viewBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_close;
      FrameLayout viewClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_cover;
      ImageView viewCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_iv;
      ImageView viewIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.view_left_btn;
      FrameLayout viewLeftBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBtn == null) {
        break missingId;
      }

      id = R.id.view_room_name;
      // Throws ClassCastException if view_room_name is on a view that is not a MarqueeTextView or
      // a subclass of it.
      MarqueeTextView viewRoomName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoomName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MusicViewSmallDiscBinding((FrameLayout) rootView, viewBg, viewClose, viewCover,
          viewIv, viewLeftBtn, viewRoomName);
    }
    // Example: with view_bg and view_close found but view_cover missing, id is R.id.view_cover,
    // and the message ends with its resource name even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
