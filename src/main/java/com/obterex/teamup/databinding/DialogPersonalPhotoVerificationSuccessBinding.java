/*
 * Inflates the photo verification success dialog layout and binds 12 required descendants, plus
 * the root ConstraintLayout, into final fields. Both inflate overloads end in bind. bind looks
 * each id up in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so later ids are never checked. Only when every lookup succeeds does bind call the private
 * constructor, which gives each instance non-null references that are not reassigned. getRoot
 * returns the same root view bind received.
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

public final class DialogPersonalPhotoVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found beneath the root, not the root itself, because the lookup searches only the root's
   * children and their descendants.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView help;

  /**
   * iconFace, iconOrderIncrease and iconRecommendation are TextViews, while their _image partners
   * are ImageViews. A layout that swaps the two widget classes fails with ClassCastException at
   * bind's typed assignment.
   */
  @NonNull
  public final TextView iconFace;

  @NonNull
  public final ImageView iconFaceImage;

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
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Private, so bind is the only caller. Its positional arguments must follow this order, because
   * same-typed parameters could be swapped without a compile error.
   */
  private DialogPersonalPhotoVerificationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView close, @NonNull ImageView help,
      @NonNull TextView iconFace, @NonNull ImageView iconFaceImage,
      @NonNull TextView iconOrderIncrease, @NonNull ImageView iconOrderIncreaseImage,
      @NonNull TextView iconRecommendation, @NonNull ImageView iconRecommendationImage,
      @NonNull TextView name, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.close = close;
    this.help = help;
    this.iconFace = iconFace;
    this.iconFaceImage = iconFaceImage;
    this.iconOrderIncrease = iconOrderIncrease;
    this.iconOrderIncreaseImage = iconOrderIncreaseImage;
    this.iconRecommendation = iconRecommendation;
    this.iconRecommendationImage = iconRecommendationImage;
    this.name = name;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalPhotoVerificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container LayoutParams are generated and nothing is attached; the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the inflated layout rather than parent. The
    // optional attach below needs a non-null parent, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.dialog_personal_photo_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a layout that fails here has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPersonalPhotoVerificationSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // Example: if icon_order_increase were absent, the six lookups from clRoot through
      // icon_face_image pass, id is left as R.id.icon_order_increase, and the exception names it.
      // The four ids after it are not examined.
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

      // The root is only cast, so the layout's top-level element must be a ConstraintLayout;
      // otherwise this throws ClassCastException after all 12 lookups succeeded.
      return new DialogPersonalPhotoVerificationSuccessBinding((ConstraintLayout) rootView, clRoot,
          close, help, iconFace, iconFaceImage, iconOrderIncrease, iconOrderIncreaseImage,
          iconRecommendation, iconRecommendationImage, name, title, title2);
    }
    // Reached only through a break, so id is the single id whose lookup returned null, and its
    // resource name is resolved only in this failure case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
