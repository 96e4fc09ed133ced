/*
 * Inflates the item_room_message_layout resource and keeps typed references to its
 * ConstraintLayout root and thirty-two descendant views, so callers reach each view through a
 * field instead of repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves every child by id and throws if any is absent; otherwise it calls
 * the private constructor, which only stores the references. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.BubbleIconsFrameLayout;
import com.obterex.teamup.widget.ChatTextView;
import com.obterex.teamup.widget.OvalImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is non-null once construction succeeds, because bind refuses to build an
 * instance while any lookup has returned null.
 */
public final class ItemRoomMessageLayoutBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, which satisfies the ViewBinding
   * contract with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final FrameLayout flPictureContainer;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility changes to the
   * views it references, so toggling gpBox or gpGift shows or hides several views at once.
   */
  @NonNull
  public final Group gpBox;

  @NonNull
  public final Group gpGift;

  @NonNull
  public final OvalImageView ivAvatar;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final OvalImageView ivRedAvatar;

  @NonNull
  public final AppCompatImageView ivRedFrame;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayoutCompat llNameInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftBoxNum;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftOpen;

  @NonNull
  public final TextView tvGiftSend;

  @NonNull
  public final TextView tvGiftUserName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedContent;

  @NonNull
  public final TextView tvRedName;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final ChatTextView tvText;

  @NonNull
  public final BubbleIconsFrameLayout vEmoji;

  @NonNull
  public final BubbleIconsFrameLayout vPicture;

  @NonNull
  public final BubbleIconsFrameLayout vText;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null; the constructor does no checking of its own and just stores each reference.
   */
  private ItemRoomMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRedPacket,
      @NonNull FrameLayout flEmojiContainer, @NonNull FrameLayout flPictureContainer,
      @NonNull Group gpBox, @NonNull Group gpGift, @NonNull OvalImageView ivAvatar,
      @NonNull ImageView ivEmoji, @NonNull AppCompatImageView ivFrame,
      @NonNull ImageView ivGiftBox, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivLevel,
      @NonNull ImageView ivPendant, @NonNull ImageView ivPicture,
      @NonNull OvalImageView ivRedAvatar, @NonNull AppCompatImageView ivRedFrame,
      @NonNull ImageView ivTitle, @NonNull LinearLayoutCompat llNameInfo,
      @NonNull TextView tvContent, @NonNull TextView tvGiftBoxNum, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftOpen, @NonNull TextView tvGiftSend, @NonNull TextView tvGiftUserName,
      @NonNull TextView tvName, @NonNull TextView tvRedContent, @NonNull TextView tvRedName,
      @NonNull TextView tvSystem, @NonNull ChatTextView tvText,
      @NonNull BubbleIconsFrameLayout vEmoji, @NonNull BubbleIconsFrameLayout vPicture,
      @NonNull BubbleIconsFrameLayout vText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRedPacket = clRedPacket;
    this.flEmojiContainer = flEmojiContainer;
    this.flPictureContainer = flPictureContainer;
    this.gpBox = gpBox;
    this.gpGift = gpGift;
    this.ivAvatar = ivAvatar;
    this.ivEmoji = ivEmoji;
    this.ivFrame = ivFrame;
    this.ivGiftBox = ivGiftBox;
    this.ivGiftIcon = ivGiftIcon;
    this.ivLevel = ivLevel;
    this.ivPendant = ivPendant;
    this.ivPicture = ivPicture;
    this.ivRedAvatar = ivRedAvatar;
    this.ivRedFrame = ivRedFrame;
    this.ivTitle = ivTitle;
    this.llNameInfo = llNameInfo;
    this.tvContent = tvContent;
    this.tvGiftBoxNum = tvGiftBoxNum;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftOpen = tvGiftOpen;
    this.tvGiftSend = tvGiftSend;
    this.tvGiftUserName = tvGiftUserName;
    this.tvName = tvName;
    this.tvRedContent = tvRedContent;
    this.tvRedName = tvRedName;
    this.tvSystem = tvSystem;
    this.tvText = tvText;
    this.vEmoji = vEmoji;
    this.vPicture = vPicture;
    this.vText = vText;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to build LayoutParams from, and
   * nothing is attached, so the caller must add the view somewhere.
   */
  @NonNull
  public static ItemRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the inflater uses parent only to build the root's
    // LayoutParams, and the returned view is the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_room_message_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; that root must be a ConstraintLayout and contain every
   * id below as a descendant, or this method throws.
   */
  @NonNull
  public static ItemRoomMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id it just tried, and
    // the code after the block turns that id into the error message; reaching the return means
    // every view was found.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // field order, so when several views are missing only the first is reported; for example,
      // with ivLevel and tvName both absent the message names ivLevel.
      id = R.id.clContent;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of yielding null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clRedPacket;
      ConstraintLayout clRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket == null) {
        break missingId;
      }

      id = R.id.flEmojiContainer;
      FrameLayout flEmojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEmojiContainer == null) {
        break missingId;
      }

      id = R.id.flPictureContainer;
      FrameLayout flPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPictureContainer == null) {
        break missingId;
      }

      id = R.id.gpBox;
      Group gpBox = ViewBindings.findChildViewById(rootView, id);
      if (gpBox == null) {
        break missingId;
      }

      id = R.id.gpGift;
      Group gpGift = ViewBindings.findChildViewById(rootView, id);
      if (gpGift == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      OvalImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivGiftBox;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivPendant;
      ImageView ivPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivRedAvatar;
      OvalImageView ivRedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRedAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedFrame;
      AppCompatImageView ivRedFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRedFrame == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llNameInfo;
      LinearLayoutCompat llNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNameInfo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiftBoxNum;
      TextView tvGiftBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBoxNum == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvGiftOpen;
      TextView tvGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOpen == null) {
        break missingId;
      }

      id = R.id.tvGiftSend;
      TextView tvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSend == null) {
        break missingId;
      }

      id = R.id.tvGiftUserName;
      TextView tvGiftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUserName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRedContent;
      TextView tvRedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedContent == null) {
        break missingId;
      }

      id = R.id.tvRedName;
      TextView tvRedName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedName == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tvText;
      ChatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vEmoji;
      BubbleIconsFrameLayout vEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vEmoji == null) {
        break missingId;
      }

      id = R.id.vPicture;
      BubbleIconsFrameLayout vPicture = ViewBindings.findChildViewById(rootView, id);
      if (vPicture == null) {
        break missingId;
      }

      id = R.id.vText;
      BubbleIconsFrameLayout vText = ViewBindings.findChildViewById(rootView, id);
      if (vText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ItemRoomMessageLayoutBinding((ConstraintLayout) rootView, clContent, clRedPacket,
          flEmojiContainer, flPictureContainer, gpBox, gpGift, ivAvatar, ivEmoji, ivFrame,
          ivGiftBox, ivGiftIcon, ivLevel, ivPendant, ivPicture, ivRedAvatar, ivRedFrame, ivTitle,
          llNameInfo, tvContent, tvGiftBoxNum, tvGiftNum, tvGiftOpen, tvGiftSend, tvGiftUserName,
          tvName, tvRedContent, tvRedName, tvSystem, tvText, vEmoji, vPicture, vText);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvText is reported as
    // the message text followed by a name ending in id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field of a returned
    // binding non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
