/*
 * Binds the item_gift_record_view layout: two images and three text views for count, name and
 * time, under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves each child by ID in a fixed order and constructs the binding only when all five exist.
 * Otherwise it throws NullPointerException with the name of the first missing ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemGiftRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgGift, @NonNull TextView textCount,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.textCount = textCount;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only. Attaching happens next so that bind
    // receives the layout's root.
    View root = inflater.inflate(R.layout.item_gift_record_view, parent, false);
    // attachToParent set to true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img_avatar, img_gift, text_count, text_name, text_time. Only the first
    // absent one reaches the message, because the break skips the rest.
    missingId: {
      // These IDs also appear in other bindings, such as img_avatar in ItemGiftRankViewBinding.
      // Each search is scoped to this rootView, so the shared IDs do not collide.
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemGiftRecordViewBinding((ConstraintLayout) rootView, imgAvatar, imgGift,
          textCount, textName, textTime);
    }
    // Reached only after a break. It resolves the numeric ID to a name such as package:id/img_gift
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
