/*
 * Binds the item_gift_rank_view layout: two avatar-related images, a contribution image, a plain
 * view, and text views for contribution, name and ranking, all under a ConstraintLayout root.
 * Either inflate overload builds the tree and defers to bind. bind looks up each child by ID in
 * turn and returns a binding only when all seven are present. If any is absent, it throws
 * NullPointerException carrying the resource name of the first missing ID.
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

public final class ItemGiftRankViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarHolder;

  @NonNull
  public final ImageView imgContribution;

  /**
   * Typed as a plain View, so only the View API is available through this field, whatever class
   * the layout declares for it.
   */
  @NonNull
  public final View layoutClickHolder;

  @NonNull
  public final TextView textContribution;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRanking;

  /**
   * Private; bind is the only caller and supplies the views in this parameter order.
   */
  private ItemGiftRankViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgAvatarHolder, @NonNull ImageView imgContribution,
      @NonNull View layoutClickHolder, @NonNull TextView textContribution,
      @NonNull TextView textName, @NonNull TextView textRanking) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarHolder = imgAvatarHolder;
    this.imgContribution = imgContribution;
    this.layoutClickHolder = layoutClickHolder;
    this.textContribution = textContribution;
    this.textName = textName;
    this.textRanking = textRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The view is attached afterwards if
    // requested, so bind works on the row's root rather than on the parent.
    View root = inflater.inflate(R.layout.item_gift_rank_view, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankViewBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching. A break leaves id set to the failed lookup, and the
    // code after the block reports it.
    missingId: {
      // The IDs img_avatar and text_name are also looked up by ItemGiftRecordViewBinding. Because
      // the search starts at this rootView, each binding finds the view inside its own tree.
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_holder;
      ImageView imgAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarHolder == null) {
        break missingId;
      }

      id = R.id.img_contribution;
      ImageView imgContribution = ViewBindings.findChildViewById(rootView, id);
      if (imgContribution == null) {
        break missingId;
      }

      id = R.id.layout_click_holder;
      View layoutClickHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickHolder == null) {
        break missingId;
      }

      id = R.id.text_contribution;
      TextView textContribution = ViewBindings.findChildViewById(rootView, id);
      if (textContribution == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_ranking;
      TextView textRanking = ViewBindings.findChildViewById(rootView, id);
      if (textRanking == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemGiftRankViewBinding((ConstraintLayout) rootView, imgAvatar, imgAvatarHolder,
          imgContribution, layoutClickHolder, textContribution, textName, textRanking);
    }
    // Turns the integer ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
