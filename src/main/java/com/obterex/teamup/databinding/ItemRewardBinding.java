/*
 * Binds the reward item layout: a ConstraintLayout root with seven required children covering the
 * image container and image, the name and level texts, and the cost row with its icon and value.
 * inflate builds R.layout.item_reward and passes the view to bind, which resolves the children in
 * a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first absent ID.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * costIcon is a TextView, not an ImageView, so bind's cast throws ClassCastException if the
   * layout declares this ID on a view that is not a TextView.
   */
  @NonNull
  public final TextView costIcon;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final FrameLayout imageBox;

  @NonNull
  public final LinearLayout rewardCost;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final TextView rewardLevel;

  @NonNull
  public final TextView rewardName;

  private ItemRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costIcon,
      @NonNull TextView costValue, @NonNull FrameLayout imageBox,
      @NonNull LinearLayout rewardCost, @NonNull ImageView rewardImg,
      @NonNull TextView rewardLevel, @NonNull TextView rewardName) {
    this.rootView = rootView;
    this.costIcon = costIcon;
    this.costValue = costValue;
    this.imageBox = imageBox;
    this.rewardCost = rewardCost;
    this.rewardImg = rewardImg;
    this.rewardLevel = rewardLevel;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added with addView after inflation
   * rather than by the inflater, so bind always receives the inflated root.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is cost_icon, cost_value, image_box, reward_cost, reward_img, reward_level,
   * reward_name; if reward_cost and reward_name were both absent, the break at reward_cost leaves
   * id set to it and only that ID is reported.
   */
  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cost_icon;
      TextView costIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.cost_value;
      TextView costValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.image_box;
      FrameLayout imageBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.reward_cost;
      LinearLayout rewardCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardCost == null) {
        break missingId;
      }

      id = R.id.reward_img;
      ImageView rewardImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.reward_level;
      TextView rewardLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardLevel == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to ConstraintLayout to match getRoot's
      // return type.
      return new ItemRewardBinding((ConstraintLayout) rootView, costIcon, costValue, imageBox,
          rewardCost, rewardImg, rewardLevel, rewardName);
    }
    // Turns the ID into its resource name so the message reads as a layout entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
