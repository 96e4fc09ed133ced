/*
 * Maps the fragment_phone_calling layout onto typed fields. Its ConstraintLayout root has twelve
 * required children: three ImageViews, six TextViews, two LinearLayouts and a RippleWaveView.
 * inflate builds the tree unattached and passes the root to bind. bind looks up each ID in a fixed
 * order and builds the binding only when all twelve are found; otherwise it throws, naming the
 * first absent ID. The fields are public and final, and the instance holds no state besides these
 * views.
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
import com.obterex.teamup.widget.RippleWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhoneCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  /**
   * Typed as TextView, so image-specific methods are not available through this field.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final RippleWaveView callRippleView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LinearLayout giftBox;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView iconPhone;

  /**
   * Typed as LinearLayout, so only View and LinearLayout methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Argument order must match the call in bind. Six parameters are TextView and three are
   * ImageView, so swapping two of the same type would compile and put views in the wrong fields.
   */
  private FragmentPhoneCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowUp, @NonNull TextView back, @NonNull TextView btnText,
      @NonNull RippleWaveView callRippleView, @NonNull ImageView gift,
      @NonNull LinearLayout giftBox, @NonNull TextView giftName, @NonNull ImageView iconPhone,
      @NonNull LinearLayout submitButton, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tip3) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.back = back;
    this.btnText = btnText;
    this.callRippleView = callRippleView;
    this.gift = gift;
    this.giftBox = giftBox;
    this.giftName = giftName;
    this.iconPhone = iconPhone;
    this.submitButton = submitButton;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached; attaching happens only in the
    // addView step below.
    View root = inflater.inflate(R.layout.fragment_phone_calling, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCallingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Twelve lookups run from arrow_up to tip3. If both gift and tip3 are absent, the block is
    // left at gift, the fifth check, so the message names gift.
    missingId: {
      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.callRippleView;
      RippleWaveView callRippleView = ViewBindings.findChildViewById(rootView, id);
      if (callRippleView == null) {
        break missingId;
      }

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
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPhoneCallingBinding((ConstraintLayout) rootView, arrowUp, back, btnText,
          callRippleView, gift, giftBox, giftName, iconPhone, submitButton, tip, tip2, tip3);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, and that
    // exception is raised instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name, e.g. "com.obterex.teamup:id/tip2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
