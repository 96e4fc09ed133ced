/*
 * Gives typed access to the views of the activity_anonymous_game_layout layout. Both inflate
 * overloads inflate it and then hand the root to bind, and bind can also be called on an existing
 * tree. bind finds each required child by id in declaration order and fills the immutable fields,
 * except rootView, which is the root itself. The first missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnonymousGameLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, because bind passes the
   * root view to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final FrameLayout flVideoPlayer;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final ImageView ivMute;

  /**
   * Declared as a plain View, so bind stores whatever view class carries this id, with no cast.
   */
  @NonNull
  public final View ivNotice;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ConstraintLayout layoutBaseTitle;

  /**
   * Filled without an id lookup: bind casts the root view it was given and stores it here and in
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Plain View like ivNotice, so any view class with this id is accepted.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityAnonymousGameLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView arrowUp, @NonNull FrameLayout flVideoPlayer,
      @NonNull FrameLayout gameContainer, @NonNull Guideline guideline,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView ivGift, @NonNull ImageView ivMute,
      @NonNull View ivNotice, @NonNull ImageView ivRecharge,
      @NonNull ConstraintLayout layoutBaseTitle, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvRechargeTip, @NonNull TextView tvRoomTitle, @NonNull View vBottom) {
    this.rootView_ = rootView_;
    this.arrowUp = arrowUp;
    this.flVideoPlayer = flVideoPlayer;
    this.gameContainer = gameContainer;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.ivGift = ivGift;
    this.ivMute = ivMute;
    this.ivNotice = ivNotice;
    this.ivRecharge = ivRecharge;
    this.layoutBaseTitle = layoutBaseTitle;
    this.rootView = rootView;
    this.tvRechargeTip = tvRechargeTip;
    this.tvRoomTitle = tvRoomTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAnonymousGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymousGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects,
    // not the parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_anonymous_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymousGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves id naming the first missing view.
    // For example, if arrow_up and flVideoPlayer exist but game_container does not, the exception
    // names game_container.
    missingId: {
      id = R.id.arrow_up;
      ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.flVideoPlayer;
      FrameLayout flVideoPlayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideoPlayer == null) {
        break missingId;
      }

      id = R.id.game_container;
      FrameLayout gameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivGift;
      // Cast to AppCompatImageView rather than ImageView, so this id must carry that class or a
      // subclass, or the cast throws ClassCastException.
      AppCompatImageView ivGift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      View ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.layout_base_title;
      ConstraintLayout layoutBaseTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }

      // Not a lookup: the root view itself becomes the public rootView field. This cast fails if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvRechargeTip;
      TextView tvRechargeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The first argument is the same root view as rootLayout, so getRoot and the public rootView
      // field return the same object.
      return new ActivityAnonymousGameLayoutBinding((ConstraintLayout) rootView, arrowUp,
          flVideoPlayer, gameContainer, guideline, imgBack, ivGift, ivMute, ivNotice, ivRecharge,
          layoutBaseTitle, rootLayout, tvRechargeTip, tvRoomTitle, vBottom);
    }
    // Reached only by a break; getResourceName converts the recorded id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
