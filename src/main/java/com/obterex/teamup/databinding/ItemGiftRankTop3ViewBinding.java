/*
 * Binds the item_gift_rank_top3_view layout, which holds three parallel slots with the prefixes
 * first, second and third. Each slot has an avatar image, a contribution image, a flag image, a
 * name text and a contribution text. Alongside these are three LinearLayouts whose IDs carry no
 * slot prefix. inflate builds the tree and calls bind. bind resolves all eighteen children in a
 * fixed order and either constructs the binding or throws, naming the first ID it could not find.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftRankTop3ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields for each slot share a prefix. Code that fills the three slots can take the first,
   * second or third group of five and treat them the same way.
   */
  @NonNull
  public final ImageView imgFirstAvatar;

  @NonNull
  public final ImageView imgFirstContribution;

  @NonNull
  public final ImageView imgFirstFlag;

  @NonNull
  public final ImageView imgSecondAvatar;

  @NonNull
  public final ImageView imgSecondContribution;

  @NonNull
  public final ImageView imgSecondFlag;

  @NonNull
  public final ImageView imgThirdAvatar;

  @NonNull
  public final ImageView imgThirdContribution;

  @NonNull
  public final ImageView imgThirdFlag;

  /**
   * The names of these three LinearLayouts do not tie them to a slot. Which of them belongs to
   * which part of the layout cannot be read from the lookups here.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textFirstContribution;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textSecondContribution;

  @NonNull
  public final TextView textSecondName;

  @NonNull
  public final TextView textThirdContribution;

  @NonNull
  public final TextView textThirdName;

  /**
   * Many parameters share a type, so a caller that swaps two ImageView or TextView arguments still
   * compiles but stores the wrong view in a field. bind must pass arguments in exactly this order.
   */
  private ItemGiftRankTop3ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFirstAvatar, @NonNull ImageView imgFirstContribution,
      @NonNull ImageView imgFirstFlag, @NonNull ImageView imgSecondAvatar,
      @NonNull ImageView imgSecondContribution, @NonNull ImageView imgSecondFlag,
      @NonNull ImageView imgThirdAvatar, @NonNull ImageView imgThirdContribution,
      @NonNull ImageView imgThirdFlag, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textFirstContribution, @NonNull TextView textFirstName,
      @NonNull TextView textSecondContribution, @NonNull TextView textSecondName,
      @NonNull TextView textThirdContribution, @NonNull TextView textThirdName) {
    this.rootView = rootView;
    this.imgFirstAvatar = imgFirstAvatar;
    this.imgFirstContribution = imgFirstContribution;
    this.imgFirstFlag = imgFirstFlag;
    this.imgSecondAvatar = imgSecondAvatar;
    this.imgSecondContribution = imgSecondContribution;
    this.imgSecondFlag = imgSecondFlag;
    this.imgThirdAvatar = imgThirdAvatar;
    this.imgThirdContribution = imgThirdContribution;
    this.imgThirdFlag = imgThirdFlag;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textFirstContribution = textFirstContribution;
    this.textFirstName = textFirstName;
    this.textSecondContribution = textSecondContribution;
    this.textSecondName = textSecondName;
    this.textThirdContribution = textThirdContribution;
    this.textThirdName = textThirdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankTop3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRankTop3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout's own root. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gift_rank_top3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankTop3ViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Because every step overwrites it before searching, its
    // value after a break identifies exactly the view that was absent.
    int id;
    // Lookups run as all images (first, second and third slot), then the three LinearLayouts, then
    // all texts. A layout missing both img_third_flag and text_first_name reports only
    // img_third_flag.
    missingId: {
      id = R.id.img_first_avatar;
      ImageView imgFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstAvatar == null) {
        break missingId;
      }

      id = R.id.img_first_contribution;
      ImageView imgFirstContribution = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstContribution == null) {
        break missingId;
      }

      id = R.id.img_first_flag;
      ImageView imgFirstFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstFlag == null) {
        break missingId;
      }

      id = R.id.img_second_avatar;
      ImageView imgSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondAvatar == null) {
        break missingId;
      }

      id = R.id.img_second_contribution;
      ImageView imgSecondContribution = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondContribution == null) {
        break missingId;
      }

      id = R.id.img_second_flag;
      ImageView imgSecondFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondFlag == null) {
        break missingId;
      }

      id = R.id.img_third_avatar;
      ImageView imgThirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdAvatar == null) {
        break missingId;
      }

      id = R.id.img_third_contribution;
      ImageView imgThirdContribution = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdContribution == null) {
        break missingId;
      }

      id = R.id.img_third_flag;
      ImageView imgThirdFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdFlag == null) {
        break missingId;
      }

      // These IDs use camel case, unlike the underscored IDs around them. A rename in the layout
      // must be matched here, or bind fails with this ID in the message.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.text_first_contribution;
      TextView textFirstContribution = ViewBindings.findChildViewById(rootView, id);
      if (textFirstContribution == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_second_contribution;
      TextView textSecondContribution = ViewBindings.findChildViewById(rootView, id);
      if (textSecondContribution == null) {
        break missingId;
      }

      id = R.id.text_second_name;
      TextView textSecondName = ViewBindings.findChildViewById(rootView, id);
      if (textSecondName == null) {
        break missingId;
      }

      id = R.id.text_third_contribution;
      TextView textThirdContribution = ViewBindings.findChildViewById(rootView, id);
      if (textThirdContribution == null) {
        break missingId;
      }

      id = R.id.text_third_name;
      TextView textThirdName = ViewBindings.findChildViewById(rootView, id);
      if (textThirdName == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter order one for one. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemGiftRankTop3ViewBinding((ConstraintLayout) rootView, imgFirstAvatar,
          imgFirstContribution, imgFirstFlag, imgSecondAvatar, imgSecondContribution, imgSecondFlag,
          imgThirdAvatar, imgThirdContribution, imgThirdFlag, linearLayout, linearLayout2,
          linearLayout3, textFirstContribution, textFirstName, textSecondContribution,
          textSecondName, textThirdContribution, textThirdName);
    }
    // Converts the stored integer ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
