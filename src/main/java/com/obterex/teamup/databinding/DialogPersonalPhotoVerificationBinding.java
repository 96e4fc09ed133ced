/*
 * Inflates the personal photo verification dialog layout and holds 20 named descendant views, plus
 * the root ConstraintLayout, in final fields. Both inflate overloads end in bind. bind looks each
 * id up in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. Only bind reaches the private
 * constructor, so every instance it returns holds non-null references that are never reassigned.
 * getRoot hands back the same root view that bind received.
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

public final class DialogPersonalPhotoVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, while every
   * child reference below is public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonConfirm;

  /**
   * A ConstraintLayout found by id beneath the root, separate from rootView.
   * ViewBindings.findChildViewById searches only the root's children and their descendants, never
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView faceInfo;

  @NonNull
  public final TextView faceTitle;

  @NonNull
  public final ImageView help;

  /**
   * iconFace is a TextView while iconFaceImage is an ImageView. Each such pair shares a base name
   * but needs a different widget class under its id, or the lookup's typed assignment fails.
   */
  @NonNull
  public final TextView iconFace;

  @NonNull
  public final ImageView iconFaceImage;

  @NonNull
  public final ImageView iconHeart;

  @NonNull
  public final TextView iconOrderIncrease;

  @NonNull
  public final ImageView iconOrderIncreaseImage;

  @NonNull
  public final TextView iconRecommendation;

  @NonNull
  public final ImageView iconRecommendationImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView officialRecommendationInfo;

  @NonNull
  public final TextView officialRecommendationTitle;

  @NonNull
  public final TextView orderIncreaseInfo;

  @NonNull
  public final TextView orderIncreaseTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private, so bind is the only way an instance is built. Many parameters share the TextView or
   * ImageView type, so a reordering here or in the call at the end of bind would still compile
   * while wiring fields to the wrong views.
   */
  private DialogPersonalPhotoVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonConfirm, @NonNull ConstraintLayout clRoot, @NonNull ImageView close,
      @NonNull TextView faceInfo, @NonNull TextView faceTitle, @NonNull ImageView help,
      @NonNull TextView iconFace, @NonNull ImageView iconFaceImage, @NonNull ImageView iconHeart,
      @NonNull TextView iconOrderIncrease, @NonNull ImageView iconOrderIncreaseImage,
      @NonNull TextView iconRecommendation, @NonNull ImageView iconRecommendationImage,
      @NonNull TextView name, @NonNull TextView officialRecommendationInfo,
      @NonNull TextView officialRecommendationTitle, @NonNull TextView orderIncreaseInfo,
      @NonNull TextView orderIncreaseTitle, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.clRoot = clRoot;
    this.close = close;
    this.faceInfo = faceInfo;
    this.faceTitle = faceTitle;
    this.help = help;
    this.iconFace = iconFace;
    this.iconFaceImage = iconFaceImage;
    this.iconHeart = iconHeart;
    this.iconOrderIncrease = iconOrderIncrease;
    this.iconOrderIncreaseImage = iconOrderIncreaseImage;
    this.iconRecommendation = iconRecommendation;
    this.iconRecommendationImage = iconRecommendationImage;
    this.name = name;
    this.officialRecommendationInfo = officialRecommendationInfo;
    this.officialRecommendationTitle = officialRecommendationTitle;
    this.orderIncreaseInfo = orderIncreaseInfo;
    this.orderIncreaseTitle = orderIncreaseTitle;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static DialogPersonalPhotoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are generated for the root and nothing
    // is attached. The caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams for the root from it, but attach is
    // always false. With true, LayoutInflater would return parent instead of the inflated layout,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_personal_photo_verification, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that fails binding has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Ids are checked in field order and the first absent one wins. If icon_heart were absent, the
    // eight lookups before it succeed, id stays R.id.icon_heart, and name and the later ids are
    // never examined.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById returns null, rather than throwing, both when the id is absent and when
      // rootView is not a ViewGroup. A view found under the id but of another class fails with
      // ClassCastException at this typed assignment instead.
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.face_info;
      TextView faceInfo = ViewBindings.findChildViewById(rootView, id);
      if (faceInfo == null) {
        break missingId;
      }

      id = R.id.face_title;
      TextView faceTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceTitle == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.icon_face;
      TextView iconFace = ViewBindings.findChildViewById(rootView, id);
      if (iconFace == null) {
        break missingId;
      }

      id = R.id.icon_face_image;
      ImageView iconFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (iconFaceImage == null) {
        break missingId;
      }

      id = R.id.icon_heart;
      ImageView iconHeart = ViewBindings.findChildViewById(rootView, id);
      if (iconHeart == null) {
        break missingId;
      }

      id = R.id.icon_order_increase;
      TextView iconOrderIncrease = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderIncrease == null) {
        break missingId;
      }

      id = R.id.icon_order_increase_image;
      ImageView iconOrderIncreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (iconOrderIncreaseImage == null) {
        break missingId;
      }

      id = R.id.icon_recommendation;
      TextView iconRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (iconRecommendation == null) {
        break missingId;
      }

      id = R.id.icon_recommendation_image;
      ImageView iconRecommendationImage = ViewBindings.findChildViewById(rootView, id);
      if (iconRecommendationImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.official_recommendation_info;
      TextView officialRecommendationInfo = ViewBindings.findChildViewById(rootView, id);
      if (officialRecommendationInfo == null) {
        break missingId;
      }

      id = R.id.official_recommendation_title;
      TextView officialRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (officialRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.order_increase_info;
      TextView orderIncreaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderIncreaseInfo == null) {
        break missingId;
      }

      id = R.id.order_increase_title;
      TextView orderIncreaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIncreaseTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root itself is only cast, never looked up, so the layout's top-level element must be a
      // ConstraintLayout. Any other root type throws ClassCastException here, after all ids were
      // found.
      return new DialogPersonalPhotoVerificationBinding((ConstraintLayout) rootView, buttonConfirm,
          clRoot, close, faceInfo, faceTitle, help, iconFace, iconFaceImage, iconHeart,
          iconOrderIncrease, iconOrderIncreaseImage, iconRecommendation, iconRecommendationImage,
          name, officialRecommendationInfo, officialRecommendationTitle, orderIncreaseInfo,
          orderIncreaseTitle, title, title2);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/icon_heart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
