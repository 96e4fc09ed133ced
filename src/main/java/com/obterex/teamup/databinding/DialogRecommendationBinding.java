/*
 * Binds the dialog_recommendation layout. It holds an avatar image in its own container, a
 * background image, a mask view, a follow button, a nickname text, a recommendation tag, and a
 * newbie-king tag frame with its text. bind resolves ten children by id in field order and adds
 * the root itself as dialogRoot. It then hands the root and all eleven fields to the private
 * constructor. Both inflate methods finish in bind, so a missing or wrongly typed child shows up
 * when the layout is inflated, not when a field is first used.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout dialogContainer;

  /**
   * This is the same object as rootView, so changes made through dialogRoot and through getRoot
   * affect one view.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final Button followButton;

  /**
   * It is typed as plain View, so bind applies no cast, and any view class with this id satisfies
   * it.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final FrameLayout newbieKingTag;

  @NonNull
  public final TextView newbieKingTagText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView recommendationTag;

  private DialogRecommendationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarImage,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout dialogContainer,
      @NonNull FrameLayout dialogRoot, @NonNull Button followButton, @NonNull View maskView,
      @NonNull FrameLayout newbieKingTag, @NonNull TextView newbieKingTagText,
      @NonNull TextView nicknameText, @NonNull ImageView recommendationTag) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.dialogContainer = dialogContainer;
    this.dialogRoot = dialogRoot;
    this.followButton = followButton;
    this.maskView = maskView;
    this.newbieKingTag = newbieKingTag;
    this.newbieKingTagText = newbieKingTagText;
    this.nicknameText = nicknameText;
    this.recommendationTag = recommendationTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes go unresolved when no parent is given; pass a container
    // through the other overload when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so addView below is the only attach. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the first view in field
    // order that was not found.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      RelativeLayout dialogContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // Unlike the other fields, this needs no lookup and sets no id, so it can never cause the
      // missing-view error. A non-FrameLayout root throws ClassCastException instead.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.follow_button;
      Button followButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // There is no cast here because the field is declared as View.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.newbie_king_tag;
      FrameLayout newbieKingTag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (newbieKingTag == null) {
        break missingId;
      }

      id = R.id.newbie_king_tag_text;
      TextView newbieKingTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newbieKingTagText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.recommendation_tag;
      ImageView recommendationTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationTag == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type, such as the two TextViews, would still compile but
      // wire the fields wrongly.
      return new DialogRecommendationBinding((FrameLayout) rootView, avatarContainer, avatarImage,
          backgroundImage, dialogContainer, dialogRoot, followButton, maskView, newbieKingTag,
          newbieKingTagText, nicknameText, recommendationTag);
    }
    // For example, if every view through follow_button exists but mask_view does not, the
    // exception names mask_view, and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
