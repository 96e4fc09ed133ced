/*
 * Wraps the inflated call-initiation layout, whose root is a ConstraintLayout, and exposes twelve
 * of its child views as final fields so callers can reach them without repeated lookups. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by ID
 * in a fixed order and builds the instance through the private constructor. The fields and root
 * are final, set once in the constructor and only read afterwards.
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

public final class FragmentInitiateCallBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same View that bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGiftIcon;

  @NonNull
  public final TextView addGiftText;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnText;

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
  public final LinearLayout submitButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  private FragmentInitiateCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGiftIcon, @NonNull TextView addGiftText, @NonNull TextView back,
      @NonNull TextView btnText, @NonNull ImageView gift, @NonNull LinearLayout giftBox,
      @NonNull TextView giftCount, @NonNull TextView giftName, @NonNull ImageView iconPhone,
      @NonNull LinearLayout submitButton, @NonNull TextView tip, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.addGiftIcon = addGiftIcon;
    this.addGiftText = addGiftText;
    this.back = back;
    this.btnText = btnText;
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
  public static FragmentInitiateCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitiateCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_initiate_call, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitiateCallBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early break it still names the view that
    // was not found.
    int id;
    // Each break below jumps past the return to the error path; reaching the constructor call
    // means all twelve lookups returned a view.
    missingId: {
      id = R.id.add_gift_icon;
      // If a view with this ID exists but is not an ImageView, the cast throws ClassCastException
      // instead of taking the missing-ID path.
      ImageView addGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addGiftIcon == null) {
        break missingId;
      }

      id = R.id.add_gift_text;
      TextView addGiftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addGiftText == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_box;
      LinearLayout giftBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LinearLayout submitButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast fails even though every
      // child lookup succeeded.
      return new FragmentInitiateCallBinding((ConstraintLayout) rootView, addGiftIcon, addGiftText,
          back, btnText, gift, giftBox, giftCount, giftName, iconPhone, submitButton, tip, tip2);
    }
    // Example: if add_gift_text is absent, add_gift_icon was found, id still holds
    // R.id.add_gift_text, and the message ends with that resource's full name in
    // package:id/add_gift_text form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind never returns a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
