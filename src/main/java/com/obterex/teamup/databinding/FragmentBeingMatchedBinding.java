/*
 * Binds the fragment_being_matched layout under a ConstraintLayout root. The views are two images
 * (gift, iconPhone), the giftBox LinearLayout, four text views (giftCount, giftName, tip, tip2)
 * and a submit Button. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks the eight ids in a fixed order and either throws for the first missing one or passes all
 * eight to the private constructor. The fields are final and public, so callers read the views
 * directly from the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBeingMatchedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LinearLayout giftBox;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  private FragmentBeingMatchedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gift,
      @NonNull LinearLayout giftBox, @NonNull TextView giftCount, @NonNull TextView giftName,
      @NonNull ImageView iconPhone, @NonNull Button submitButton, @NonNull TextView tip,
      @NonNull TextView tip2) {
    this.rootView = rootView;
    this.gift = gift;
    this.giftBox = giftBox;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.iconPhone = iconPhone;
    this.submitButton = submitButton;
    this.tip = tip;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeingMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeingMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_being_matched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeingMatchedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The lookups run in the order gift, gift_box, gift_count, gift_name, icon_phone,
    // submit_button, tip, tip2, and each one breaks out on null. Views after the first failure are
    // not searched.
    missingId: {
      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_box;
      LinearLayout giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The found view is assigned to a Button, so the view with this id must be a Button or a
      // subclass of it.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight children are found, so a
      // missing child is always reported before a wrong root type.
      return new FragmentBeingMatchedBinding((ConstraintLayout) rootView, gift, giftBox, giftCount,
          giftName, iconPhone, submitButton, tip, tip2);
    }
    // id keeps the last attempted lookup; for example, if gift_name and tip2 are both missing, the
    // block breaks at gift_name and only it is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
