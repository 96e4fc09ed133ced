/*
 * Binds the voice game layout, whose ConstraintLayout root contains a title bar, two FrameLayouts,
 * a message RecyclerView, an input area with an EditText, several icons and plain views. inflate
 * produces the view tree and passes it to bind, which resolves nineteen children by ID in a fixed
 * order and stops at the first one absent. The private rootView_ and the public rootView field
 * hold the same object, because bind passes the cast root to both. Instances are immutable and are
 * created only by bind.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityVoiceGameLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public rootView field; getRoot reads
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clInputParent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flVideoPlayer;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMute;

  /**
   * Typed as plain View, so no cast is applied and any widget class with this ID satisfies the
   * binding; the same holds for vBottom and vInputMark.
   */
  @NonNull
  public final View ivNotice;

  @NonNull
  public final ConstraintLayout layoutBaseTitle;

  @NonNull
  public final ConstraintLayout llInput;

  @NonNull
  public final RecyclerView recyclerViewMsg;

  /**
   * Refers to the same object as rootView_, because bind passes the root into both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vInputMark;

  /**
   * Parameters follow field order, and arguments of the same type could be swapped without a
   * compile error, for example flVideoPlayer and gameContainer, so the call in bind must keep this
   * order.
   */
  private ActivityVoiceGameLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clInputParent, @NonNull EditText etInput,
      @NonNull FrameLayout flVideoPlayer, @NonNull FrameLayout gameContainer,
      @NonNull ImageView imgBack, @NonNull ImageView imgMore, @NonNull ImageView ivFace,
      @NonNull AppCompatImageView ivGift, @NonNull ImageView ivImage, @NonNull ImageView ivMute,
      @NonNull View ivNotice, @NonNull ConstraintLayout layoutBaseTitle,
      @NonNull ConstraintLayout llInput, @NonNull RecyclerView recyclerViewMsg,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvNewMessage, @NonNull TextView tvRoomTitle, @NonNull View vBottom,
      @NonNull View vInputMark) {
    this.rootView_ = rootView_;
    this.clInputParent = clInputParent;
    this.etInput = etInput;
    this.flVideoPlayer = flVideoPlayer;
    this.gameContainer = gameContainer;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivImage = ivImage;
    this.ivMute = ivMute;
    this.ivNotice = ivNotice;
    this.layoutBaseTitle = layoutBaseTitle;
    this.llInput = llInput;
    this.recyclerViewMsg = recyclerViewMsg;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvNewMessage = tvNewMessage;
    this.tvRoomTitle = tvRoomTitle;
    this.vBottom = vBottom;
    this.vInputMark = vInputMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVoiceGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching, if requested,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceGameLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // On any break, control leaves this block with id still set to the failed lookup, so the order
    // of the assignments below decides which name the exception reports; if both etInput and
    // ivMute were absent, etInput is reported because it is looked up first.
    missingId: {
      id = R.id.clInputParent;
      ConstraintLayout clInputParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInputParent == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ivFace;
      ImageView ivFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivGift;
      // Cast to the AppCompat subclass, so a plain ImageView with this ID would throw
      // ClassCastException here.
      AppCompatImageView ivGift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.layout_base_title;
      ConstraintLayout layoutBaseTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }

      id = R.id.llInput;
      ConstraintLayout llInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.recyclerViewMsg;
      RecyclerView recyclerViewMsg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMsg == null) {
        break missingId;
      }

      // The root is not searched for by ID; it is cast directly and cannot trigger the
      // missing-view path, though a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNewMessage;
      TextView tvNewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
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

      id = R.id.vInputMark;
      View vInputMark = ViewBindings.findChildViewById(rootView, id);
      if (vInputMark == null) {
        break missingId;
      }

      // rootLayout and the first argument are the same root object, one backing getRoot and one
      // backing the public rootView field.
      return new ActivityVoiceGameLayoutBinding((ConstraintLayout) rootView, clInputParent, etInput,
          flVideoPlayer, gameContainer, imgBack, imgMore, ivFace, ivGift, ivImage, ivMute, ivNotice,
          layoutBaseTitle, llInput, recyclerViewMsg, rootLayout, tvMessage, tvNewMessage,
          tvRoomTitle, vBottom, vInputMark);
    }
    // Builds the message from the full resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
