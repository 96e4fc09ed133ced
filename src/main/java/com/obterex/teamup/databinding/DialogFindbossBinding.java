/*
 * Holds typed references to the views of the dialog_findboss layout, whose root is a LinearLayout,
 * including views of the app widget types RadiusCardView and AutoNextLineLinearLayout. The inflate
 * overloads build the hierarchy and pass its root to bind, which resolves eleven required children
 * by id in declaration order. Any absent id aborts bind with a NullPointerException naming that
 * id, and a root that is not a LinearLayout fails the final cast. The resulting fields are final
 * and fixed for the life of the binding.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.AutoNextLineLinearLayout;
import com.obterex.teamup.widget.RadiusCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFindbossBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView bgCardView;

  /**
   * Typed as RadiusCardView, so the layout must declare that widget, or a subclass of it, under
   * bg_cardView2; a plain CardView there fails the cast in bind.
   */
  public final RadiusCardView bgCardView2;

  public final LinearLayout genderLayout;

  public final ImageView imgClose;

  public final ImageView ivGender;

  public final ImageView playerAvatar;

  public final TextView replyNow;

  /**
   * Typed as AutoNextLineLinearLayout, so a plain LinearLayout under skill_layout would fail the
   * cast in bind.
   */
  public final AutoNextLineLinearLayout skillLayout;

  public final TextView textNickName;

  public final TextView tvAge;

  public final TextView tvChat;

  private DialogFindbossBinding(LinearLayout rootView, CardView bgCardView,
      RadiusCardView bgCardView2, LinearLayout genderLayout, ImageView imgClose, ImageView ivGender,
      ImageView playerAvatar, TextView replyNow, AutoNextLineLinearLayout skillLayout,
      TextView textNickName, TextView tvAge, TextView tvChat) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.bgCardView2 = bgCardView2;
    this.genderLayout = genderLayout;
    this.imgClose = imgClose;
    this.ivGender = ivGender;
    this.playerAvatar = playerAvatar;
    this.replyNow = replyNow;
    this.skillLayout = skillLayout;
    this.textNickName = textNickName;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
  }

  public static DialogFindbossBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw; a normal pass through it
    // always returns the new binding.
    missingId: {
      id = R.id.bg_cardView;
      CardView bgCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bgCardView == null) {
        break missingId;
      }

      id = R.id.bg_cardView2;
      RadiusCardView bgCardView2 = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (bgCardView2 == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.player_avatar;
      ImageView playerAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.reply_now;
      TextView replyNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyNow == null) {
        break missingId;
      }

      id = R.id.skill_layout;
      AutoNextLineLinearLayout skillLayout = (AutoNextLineLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.text_nickName;
      TextView textNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a layout whose root is not a
      // LinearLayout reports ClassCastException, not a missing id.
      return new DialogFindbossBinding((LinearLayout) rootView, bgCardView, bgCardView2,
          genderLayout, imgClose, ivGender, playerAvatar, replyNow, skillLayout, textNickName,
          tvAge, tvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogFindbossBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFindbossBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that root is the layout's own root; with attachToParent true the view
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_findboss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
